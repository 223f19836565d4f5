/*
 * Timer tick that pushes the current download's progress into the queue's dialog and counts
 * unchanged ticks in the queue's stalledTicks field. It does nothing while the dialog or the
 * current task is null.
 */
package com.obdevo.todayplay.business.download;

import com.obdevo.todayplay.util.EventTracker;

import java.util.TimerTask;

class ProgressTimeoutTask extends TimerTask {

    final DownloadQueue queue;

    ProgressTimeoutTask(DownloadQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        if (queue.progressDialog == null || queue.currentTask == null) return;
        int curProgress = queue.getProgress(queue.currentTask.url);
        queue.progressDialog.setProgress(curProgress);

        // Equal to the progress seen on the previous tick means no movement.
        if (queue.lastProgress == curProgress) {
            // task is probably dead
            if (queue.stalledTicks++ > 1000) {
                EventTracker.track("down", "error", "TIMEOUT");
                queue.cancelTask(queue.currentTask);
                queue.startNext();
            }
        } else {
            queue.lastProgress = curProgress;
            queue.stalledTicks = 0;
        }
    }
}
