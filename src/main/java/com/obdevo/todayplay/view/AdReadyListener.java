/*
 * Marks the ad screen's ad as loaded, ignoring the SDK's int argument, then tries to open the main
 * page.
 */
package com.obdevo.todayplay.view;

import com.adsdk.launcher.AdLoadListener;

class AdReadyListener implements AdLoadListener {

    final AdActivity activity;

    AdReadyListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(int i) {
        activity.adReady = true;
        activity.startMainIfReady();
    }
}
