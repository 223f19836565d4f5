package com.adsdk.launcher;

/**
 * Receives the body of an HTTP answer on the main thread.
 */
public interface ResponseCallback {

    void onResponse(String responseBody);
}
