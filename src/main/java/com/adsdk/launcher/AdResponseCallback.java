/*
 * Parses the raw response body and hands the JSON to AdParseTask on a new thread. A body that
 * isn't valid JSON reports what 0 directly, which ends the ad.
 */
package com.adsdk.launcher;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class AdResponseCallback implements ResponseCallback {

    AdLauncherView adView;

    private final Handler responseHandler;

    AdResponseCallback(AdLauncherView adView, Handler responseHandler) {
        this.adView = adView;
        this.responseHandler = responseHandler;
    }

    @Override
    public void onResponse(final String responseBody) {
        // Once the view is closed, the response is dropped and no message is sent.
        if (!adView.closed) {
            try {
                // An empty object such as {} parses here and fails later in AdParseTask.
                JSONObject json = new JSONObject(responseBody);
                new Thread(new AdParseTask(this, json, responseHandler)).start();
            } catch (JSONException e) {
                e.printStackTrace();
                Message msg = responseHandler.obtainMessage();
                msg.what = 0;
                msg.sendToTarget();
            }

        }
    }

}
