/*
 * Process-wide registry of download tasks keyed by URL, so each URL maps to at most one task at a
 * time. Start, stop, cancel and lookup all go through one Hashtable. Starting a URL whose task is
 * still Pending or Running is ignored; otherwise a fresh task replaces the old entry. Callers in
 * this package stop a task before cancelling it, because cancel only deletes the temp file and
 * drops the entry. The manager also listens for download events and, when an auto-start event
 * names an .apk file, schedules an install 100 ms later.
 */
package com.obdevo.todayplay.business.download;

import android.util.Log;

import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.util.ShellUtil;
import com.obdevo.todayplay.util.StorageUtil;
import com.obdevo.todayplay.bean.down.DownloadBean;
import com.obdevo.todayplay.business.event.DownloadEvent;
import com.obdevo.todayplay.business.event.EventPoster;

import java.io.File;
import org.greenrobot.eventbus.Subscribe;

import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;

public class DownloadManager {

  private static final DownloadManager instance;
  private static final String TAG = com.obdevo.pushsdk.tv.core.download.DownloadHelper.class.getSimpleName();

  static {
    instance = new DownloadManager();
  }

  /**
   * Keyed by download URL. Entries stay after a stop, failure or success until cancelDownload
   * removes them, which is what lets getTask and isDownloaded still report a finished task.
   */
  private Map<String, DownloadTask> tasks = new Hashtable<String, DownloadTask>();

  private DownloadManager() {
    // Registration is what lets onEvent below receive DownloadEvents.
    EventPoster.registerLater(this);
  }

  public static synchronized DownloadManager getInstance() {
    return instance;
  }

  public String getDownloadDir() {
    return StorageUtil.getRootDir() + "/";
  }

  /**
   * Only paths under the storage root are changed. It sets the path itself to 775, then walks up
   * through its parents and sets each one to 775. It stops once a parent string equals the root
   * exactly, or after ten parent steps. For example, root/down/x.apk changes x.apk, then down,
   * then root, and stops there.
   */
  public void chmodParents(String path) {
    String rootDir = StorageUtil.getRootDir();
    if (path.startsWith(rootDir)) {
      ShellUtil.exec("chmod 775 " + path, false);
      int count = 10;
      while (count > 0) {
        path = new File(path).getParent();
        ShellUtil.exec("chmod 775 " + path, false);
        if (path.equals(rootDir)) {
          break;
        }
        count--;
      }
    }
  }

  /**
   * A URL that is already Pending or Running is left alone. Any other existing task (stopped,
   * failed or succeeded) is replaced by a new task built from a fresh bean, and that task starts
   * at once.
   */
  public void startDownload(String url, String filePath) {
    logAction("start");
    try {
      DownloadTask task = tasks.get(url);
      if (task != null) {
        if (task.getState() == DownloadState.Running || task.getState() == DownloadState.Pending) {
          //正在下载
          return;
        }
      }

      DownloadBean bean = new DownloadBean();
      bean.setUrl(url);
      bean.setFilePath(filePath);

      task = new DownloadTask(bean);
      tasks.put(url, task);
      task.start();
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
  }

  public void stopDownload(String url) {
    logAction("stop");
    try {
      DownloadTask task = tasks.get(url);
      if (task != null) {
        task.stop();
      } else {
        Log.e(TAG, "not find task " + url);
      }
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
  }

  /**
   * This does not stop a running transfer, which is why the service and the queue call
   * stopDownload first. The temp file is deleted only when deleteTempFile is true; the map entry
   * is removed either way.
   */
  public void cancelDownload(String url, boolean deleteTempFile) {
    try {
      DownloadTask task = tasks.get(url);
      if (task != null) {
        //删除临时文件并移除任务
        task.deleteTempFile(deleteTempFile);
        tasks.remove(url);
      } else {
        Log.e(TAG, "not find task " + url);
      }
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
  }

  /**
   * Returns null for an unknown URL. The object returned is the live task, so its state and
   * progress keep changing after the call.
   */
  public DownloadInfo getTask(String url) {
    DownloadInfo task = null;
    try {
      task = tasks.get(url);
    } catch (Exception e) {
      ErrorReporter.report(e);
    }

    return task;
  }

  /**
   * True only when the task is in Success state and its file exists and is not a directory.
   * Removing the file by hand makes this false even though the task still reports Success.
   */
  public boolean isDownloaded(String url) {
    boolean ret = false;

    DownloadInfo info = getTask(url);
    if (info != null && info.getState() == DownloadState.Success) {
      //判断文件是否存在
      File file = new File(info.getFilePath());
      ret = (file.exists() && !file.isDirectory());
    }

    return ret;
  }

  private void logAction(String action) {
  }
  
  @Subscribe
  public void onEvent(DownloadEvent event) {
    // DownloadTask posts autoStart true only after a successful rename and false on failure, so
    // only completed downloads reach this check. The extension test ignores case, and each event
    // gets its own Timer.
    if (event.autoStart) {
      String fileName = event.downloadInfo.getFilePath();
      if (fileName.toLowerCase().endsWith(".apk")) {
        //是apk文件，需要弹出安装界面
        new Timer().schedule(new DownloadCompleteTask(this, event), 100);
      }
    }
  }
}
