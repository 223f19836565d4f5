/*
 * Runnable that DownloadQueue posts for each task reaching the head of the queue. For the first
 * task it creates the shared loading dialog and starts the queue's progress timer, so the timer
 * starts only when the dialog is created. For later tasks it reuses the dialog, rewriting the
 * message with the task name and resetting progress to 0. It then sends DownloadService a start
 * intent (action 2) with the URL and the hash-derived target path.
 */
package com.obdevo.todayplay.business.download;

import android.content.Intent;

import com.obdevo.todayplay.GlobalApplication;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.view.dialog.LoadingDialog;

class DownloadStartTask implements Runnable {

  final DownloadQueue owner;
  final TaskEntry task;

  DownloadStartTask(final DownloadQueue owner,
                    final TaskEntry task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    if (owner.progressDialog == null) {
      owner.progressDialog = LoadingDialog.showLoading(GlobalApplication.context,
          String.format(GlobalApplication.context.getString(R.string.toast_downloading), task.name));
      owner.startTimer();
    } else {
      owner.progressDialog.setMessage(String.format(GlobalApplication.context.getString(R.string.toast_downloading), task.name));
      owner.progressDialog.setProgress(0);
    }
    String path = owner.getDownloadPath(task.url);
    //提示启动下载
    Intent intent = new Intent(GlobalApplication.context, DownloadService.class);
    intent.putExtra("down_action", 2);
    intent.putExtra("down_url", task.url);
    intent.putExtra("down_path", path);
    GlobalApplication.context.startService(intent);
  }
}
