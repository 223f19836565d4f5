package com.obdevo.todayplay.util.http.core.callback;

import com.obdevo.todayplay.util.http.core.HttpResult;

import org.apache.http.HttpException;

/**
 * Callbacks of a background request; they are called on the request's own thread.
 */
public abstract class HttpTask<T> {

    /**
     * Called once before the request is sent.
     */
    public void onStart() {
    }

    /**
     * Called as bytes arrive; total is -1 when the size is unknown.
     */
    public void onProgress(long total, long current, boolean isDownloading) {
    }

    public abstract void onFinished(HttpResult<T> result);

    public abstract void onFailure(HttpException e, String message);

    public void cancel() {
    }
}
