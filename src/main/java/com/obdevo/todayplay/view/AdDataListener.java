/*
 * Marks the ad screen's data as ready once the video load returns, ignoring the result, then tries
 * to open the main page.
 */
package com.obdevo.todayplay.view;

import com.obdevo.todayplay.business.ResultCallback;

class AdDataListener implements ResultCallback {

    final AdActivity activity;

    AdDataListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        activity.dataReady = true;
        activity.startMainIfReady();
    }
}
