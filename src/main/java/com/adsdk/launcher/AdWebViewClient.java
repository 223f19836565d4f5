/*
 * Forwards every finished page load in the ad's web view to the AdLauncherView this client was
 * created with.
 */
package com.adsdk.launcher;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient extends WebViewClient {

    private AdLauncherView adView;

    AdWebViewClient(AdLauncherView adView) {
        this.adView = adView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        adView.onAdPageLoaded();
    }
}
