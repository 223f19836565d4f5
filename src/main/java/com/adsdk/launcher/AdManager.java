package com.adsdk.launcher;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Entry point of the SDK: shows the launcher ad and tells the listener when it has ended.
 */
public class AdManager {

    public static int launcherResId;

    public static Drawable launcherDrawable;

    static boolean closed;

    private static AdLoadListener listener;

    private static AdLauncherView adView;

    /**
     * Sets the image shown while the ad loads.
     */
    public static void setLogo(int resId) {
        launcherResId = resId;
    }

    public static void setAdLoadListener(AdLoadListener adLoadListener) {
        listener = adLoadListener;
    }

    /**
     * Shows the ad as the content of the activity and requests it from the ad server.
     */
    public static void show(Activity activity) {
        closed = false;
        adView = new AdLauncherView(activity);
        adView.requestAd();
    }

    /**
     * Ends the shown ad, as the skip button does; nothing once it has ended.
     */
    public static void skip() {
        if (!closed) {
            adView.finish(0);
        }
    }

    /**
     * Called by the view when the ad has ended.
     */
    static void onFinish(int status) {
        closed = true;
        listener.onAdLoaded(status);
    }
}
