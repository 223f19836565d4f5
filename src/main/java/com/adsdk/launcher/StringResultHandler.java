/*
 * Passes a message's obj, converted to a string, to the ResponseCallback on the looper of the
 * thread that created this handler.
 */
package com.adsdk.launcher;

import android.os.Handler;
import android.os.Message;

final class StringResultHandler extends Handler {

    private final ResponseCallback callback;

    StringResultHandler(ResponseCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void handleMessage(final Message msg) {
        callback.onResponse(msg.obj.toString());
    }

}
