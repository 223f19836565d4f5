/*
 * Sends a parameter object by POST as a JSON body and turns the answer into an object of a given
 * Type with Gson. Each fetch opens its own HttpURLConnection, writes the body, checks the status,
 * buffers the whole answer in memory, parses it, and always disconnects in the finally block. I/O
 * and JSON errors are rewrapped as HttpException carrying the url and the cause.
 */
package com.obdevo.todayplay.util.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obdevo.todayplay.util.http.protocol.request.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpException;

/**
 * Posts request parameters as JSON and parses the JSON answer.
 */
public class JsonClient<T> {

    /**
     * POSTs params as a JSON body to url and parses the 200 answer into type. Any failure (I/O,
     * another status, bad JSON) throws HttpException.
     */
    public T fetch(String url, RequestParams params, Type type) throws HttpException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");

            // Gson serializes the runtime class's fields, so a subclass such as BaseRequest sends
            // its own fields. The bytes are UTF-8 to match the charset in the Content-Type.
            byte[] body = new Gson().toJson(params).getBytes("UTF-8");
            OutputStream output = connection.getOutputStream();
            try {
                output.write(body);
            } finally {
                output.close();
            }

            int status = connection.getResponseCode();
            // Any status but 200, other 2xx codes such as 204 included, is a failure. This
            // HttpException is not an IOException, so it skips the catch blocks below and leaves
            // only through the finally.
            if (status != 200) {
                throw new HttpException("HTTP status " + status + " for " + url);
            }

            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            InputStream input = connection.getInputStream();
            try {
                byte[] buf = new byte[4096];
                int len;
                while ((len = input.read(buf)) != -1) {
                    answer.write(buf, 0, len);
                }
            } finally {
                input.close();
            }

            // The body is decoded as UTF-8 whatever charset the server declares.
            return new Gson().fromJson(new String(answer.toByteArray(), "UTF-8"), type);
        } catch (IOException e) {
            // Failures from getOutputStream, getResponseCode and read all land here, as does an
            // UnsupportedEncodingException from getBytes.
            throw new HttpException("request to " + url + " failed: " + e, e);
        } catch (JsonParseException e) {
            throw new HttpException("bad JSON from " + url + ": " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
