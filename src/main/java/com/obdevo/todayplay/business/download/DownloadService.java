/*
 * Sticky service that turns intents into DownloadManager calls, reading the action from the
 * down_action extra. Action 2 starts downloading down_url into down_path, 3 stops and then
 * cancels, and 4 only cancels; both cancel paths delete the temp file. A missing action defaults
 * to 1, which matches no case.
 */
package com.obdevo.todayplay.business.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obdevo.todayplay.util.ErrorReporter;

public class DownloadService extends Service {

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      try {
        int action = intent.getIntExtra("down_action", 1);
        switch (action) {
          case 2:
            String url = intent.getStringExtra("down_url");
            String path = intent.getStringExtra("down_path");
            DownloadManager.getInstance().startDownload(url, path);
            break;
          case 3:
            url = intent.getStringExtra("down_url");
            DownloadManager.getInstance().stopDownload(url);
            DownloadManager.getInstance().cancelDownload(url, true);
            break;
          case 4:
            url = intent.getStringExtra("down_url");
            DownloadManager.getInstance().cancelDownload(url, true);
            break;
        }
      } catch (Exception e) {
        ErrorReporter.report(e);
      }
    }
    // START_STICKY asks the system to recreate the service after it is killed; the null-intent
    // check above covers the restart call that arrives without an intent.
    return START_STICKY;
  }
}
