package com.obdevo.todayplay.business.download;

import com.obdevo.todayplay.util.EventTracker;

import java.util.TimerTask;

/**
 * Timer tick that copies the current task's progress into the dialog, and fails the task after
 * more than 1000 ticks in a row without any change.
 */
class ProgressTimeoutTask extends TimerTask {

    final DownloadQueue task;

    ProgressTimeoutTask(DownloadQueue task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Nothing to watch when no dialog is shown or no task is running.
        if (task.progressDialog == null || task.currentTask == null) return;
        int curProgress = task.getProgress(task.currentTask.name);
        task.progressDialog.setProgress(curProgress);

        // retryCount keeps the progress seen on the previous tick, so equal means no movement.
        if (task.retryCount == curProgress) {
            // task is probably dead
            if (task.attempts++ > 1000) {
                EventTracker.track("down", "error", "TIMEOUT");
                task.cancelTask(task.currentTask);
                task.startNext();
            }
        } else {
            task.retryCount = curProgress;
            task.attempts = 0;
        }
    }
}
