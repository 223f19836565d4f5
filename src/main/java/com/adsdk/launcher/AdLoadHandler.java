/*
 * Receives the ad-load outcome on the looper of the thread that created it. A what of 1 loads the
 * ad page and enables the detail button; any other value ends the ad with status 1.
 */
package com.adsdk.launcher;

import android.os.Handler;
import android.os.Message;

final class AdLoadHandler extends Handler {

    private AdLauncherView adView;

    AdLoadHandler(AdLauncherView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (!AdManager.closed)
            if (msg.what == 1) {
                // 同步cookie
                AdLauncherView.syncCookies(adView.getContext(),
                        adView.adInfo.getLauncherUrl());
                adView.webView.loadUrl(adView.adInfo.getLauncherUrl());
                adView.detailButton.setEnabled(true);
                adView.detailButton.requestFocus();
            } else {
                adView.finish(1);
            }
    }
}
