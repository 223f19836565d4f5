/*
 * Runs on the countdown Timer's thread and only posts a CountdownTick to uiHandler, so tick
 * updates the skip button on the UI thread.
 */
package com.adsdk.launcher;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {

    AdLauncherView adView;

    CountdownTask(AdLauncherView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void run() {
        adView.uiHandler.post(new CountdownTick(this));
    }
}
