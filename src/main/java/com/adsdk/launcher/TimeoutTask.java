/*
 * Runs on the timeout Timer's thread and posts a TimeoutRunnable to uiHandler, so finish runs on
 * the UI thread.
 */
package com.adsdk.launcher;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {

    AdLauncherView adView;

    TimeoutTask(AdLauncherView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void run() {
        adView.uiHandler.post(new TimeoutRunnable(this));
    }
}
