/*
 * Executes one HTTP GET and posts the response body as a string in msg.obj to the given handler.
 * On a protocol or I/O error it posts {} instead, so the handler still gets one message in those
 * cases.
 */
package com.adsdk.launcher;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

final class HttpFetchTask implements Runnable {

    private final HttpClient client;
    private final HttpGet request;
    private final Handler responseHandler;

    HttpFetchTask(HttpClient client, HttpGet request, Handler responseHandler) {
        this.client = client;
        this.request = request;
        this.responseHandler = responseHandler;
    }

    @Override
    public void run() {
        try {
            HttpResponse response = client.execute(request);
            // Reads the whole entity into memory, using its declared charset or the library
            // default when none is given.
            String resultString = EntityUtils.toString(response.getEntity());
            Message msg = responseHandler.obtainMessage();
            msg.obj = resultString;
            msg.sendToTarget();
        } catch (ClientProtocolException e) {
            Message msg = responseHandler.obtainMessage();
            // {} is valid JSON with no keys, so a JSON consumer can parse it and then treat the
            // missing fields as a failure.
            msg.obj = "{}";
            msg.sendToTarget();
            e.printStackTrace();
        } catch (IOException e) {
            Message msg = responseHandler.obtainMessage();
            msg.obj = "{}";
            msg.sendToTarget();
            e.printStackTrace();
        }
    }

}
