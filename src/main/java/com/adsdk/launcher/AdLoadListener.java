package com.adsdk.launcher;

/**
 * Told when the ad has ended, with the status it ended with.
 */
public interface AdLoadListener {

    void onAdLoaded(int status);
}
