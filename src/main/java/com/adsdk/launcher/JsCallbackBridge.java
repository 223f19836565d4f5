package com.adsdk.launcher;

import android.content.Context;

public class JsCallbackBridge {

    private AdLauncherView adView;

    JsCallbackBridge(AdLauncherView adView, Context mContext) {
        this.adView = adView;
    }
}
