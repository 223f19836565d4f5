/*
 * Ends the ad with status 5 on uiHandler's thread.
 */
package com.adsdk.launcher;

final class TimeoutRunnable implements Runnable {

    private TimeoutTask task;

    TimeoutRunnable(TimeoutTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.adView.finish(5);
        // finish already cancelled this timer; a second cancel has no effect.
        task.adView.timeoutTimer.cancel();
    }

}
