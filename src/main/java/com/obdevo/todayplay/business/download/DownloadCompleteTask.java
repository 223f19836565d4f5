/*
 * Timer task that DownloadManager schedules after a finished .apk download; when it runs, it
 * passes the downloaded file's path and the application context to the app utility's APK
 * installer.
 */
package com.obdevo.todayplay.business.download;

import com.obdevo.todayplay.GlobalApplication;
import com.obdevo.todayplay.util.AppUtil;
import com.obdevo.todayplay.business.event.DownloadEvent;

import java.util.TimerTask;

class DownloadCompleteTask extends TimerTask {

  final DownloadManager owner;
  final DownloadEvent event;

  DownloadCompleteTask(final  DownloadManager owner,
                        final DownloadEvent event) {
    this.owner = owner;
    this.event = event;
  }

  @Override
  public void run() {
    AppUtil.installApk(GlobalApplication.context,
        event.downloadInfo.getFilePath());
  }
}
