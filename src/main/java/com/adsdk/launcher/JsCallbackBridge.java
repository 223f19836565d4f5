package com.adsdk.launcher;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class JsCallbackBridge {

    private AdLauncherView adView;

    JsCallbackBridge(AdLauncherView adView, Context mContext) {
        this.adView = adView;
    }

    /**
     * Called by the ad page, on the WebView's thread, to play its video.
     */
    @JavascriptInterface
    public void playVideo(final String url) {
        adView.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                adView.playVideo(url);
            }
        });
    }
}
