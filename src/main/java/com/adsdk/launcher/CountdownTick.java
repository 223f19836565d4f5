/*
 * Runnable posted by CountdownTask that calls tick on the launcher view from uiHandler's thread.
 */
package com.adsdk.launcher;

final class CountdownTick implements Runnable {

    private CountdownTask task;

    CountdownTick(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.adView.tick();
    }

}
