package com.obdevo.todayplay.util.http.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The answer of a request; its body is read in pieces and it must be closed.
 */
public class HttpResponse {

    private final HttpURLConnection connection;

    private final int statusCode;

    private InputStream body;

    /**
     * Waits for the status line of the connection's answer.
     */
    public HttpResponse(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        statusCode = connection.getResponseCode();
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Reads the next bytes of the body into buf; returns how many, or -1 at the end.
     */
    public int read(byte[] buf) throws IOException {
        if (body == null) {
            body = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (body == null) {
                return -1;
            }
        }
        return body.read(buf);
    }

    public void close() throws IOException {
        try {
            if (body != null) {
                body.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
