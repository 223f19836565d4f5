/*
 * Turns a parsed ad response into AdInfo and a countdown on the adView, then sends what 1 to the
 * handler, or 0 when the status means no ad or a required key is missing.
 */
package com.adsdk.launcher;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class AdParseTask implements Runnable {

    private AdResponseCallback callback;
    private final JSONObject json;
    private final Handler responseHandler;

    AdParseTask(AdResponseCallback callback, JSONObject json, Handler responseHandler) {
        this.callback = callback;
        this.json = json;
        this.responseHandler = responseHandler;
    }

    @Override
    public void run() {
        try {
            // Both launcher_url and detail_url are required; a missing key throws JSONException,
            // which reports 0.
            callback.adView.adInfo = new AdInfo(json.getString("launcher_url"),
                    json.getString("detail_url"));

            callback.adView.adInfo.setStatus(json.getInt("status"));
            // Replaces the default 3-second countdown.
            callback.adView.countdown = json.getInt("show_time");
            Message msg = responseHandler.obtainMessage();
            if (callback.adView.adInfo.getStatus() == AdInfo.STATUS_NO_AD) {
                msg.what = 0;
            } else {
                msg.what = 1;
            }
            msg.sendToTarget();
        } catch (JSONException e) {
            e.printStackTrace();
            Message msg = responseHandler.obtainMessage();
            msg.what = 0;
            msg.sendToTarget();
        }
    }
}
