package com.obdevo.todayplay.util.http.core;

/**
 * The outcome of a finished request.
 */
public class HttpResult<T> {

    /**
     * The response's Content-Length, or -1 when it did not say.
     */
    public long contentLength;

    public T result;

    public HttpResult(long contentLength, T result) {
        this.contentLength = contentLength;
        this.result = result;
    }
}
