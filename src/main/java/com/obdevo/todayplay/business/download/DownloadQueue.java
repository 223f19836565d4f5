/*
 * Serializes download requests so that only one runs at a time, shown in a single shared progress
 * dialog. enqueue starts a request at once when nothing is current; otherwise it queues it,
 * skipping a URL that is current or already queued. Starting a task posts a DownloadStartTask,
 * which shows or updates the dialog, starts the 500 ms progress timer and asks DownloadService to
 * download into a hash-named .apk path. When a download event for the current URL arrives,
 * startNext takes the next entry. With the queue empty, startNext stops the timer, closes the
 * dialog and clears currentTask.
 */
package com.obdevo.todayplay.business.download;

import android.text.TextUtils;

import com.obdevo.todayplay.GlobalApplication;
import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.util.HashUtil;
import com.obdevo.todayplay.util.StorageUtil;
import com.obdevo.todayplay.business.BaseTaskRunner;
import com.obdevo.todayplay.business.event.DownloadEvent;
import com.obdevo.todayplay.business.event.EventPoster;
import com.obdevo.todayplay.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;

/**
 * 下载请求队列，用于需要排队的下载请求
 *
 * 注意： 队列中的可下载apk
 *
 */
public class DownloadQueue extends BaseTaskRunner {

  private static DownloadQueue instance = new DownloadQueue();

  private final Queue<TaskEntry> queue = new LinkedList<TaskEntry>();

  /**
   * Entry whose download is in progress. Null means idle, which makes the next enqueue start
   * immediately instead of queuing.
   */
  TaskEntry currentTask;
  int lastProgress;
  /**
   * Shared with DownloadStartTask, which creates it for the first task and reuses it for later
   * ones. startNext closes it only when the queue runs dry.
   */
  LoadingDialog progressDialog;
  int stalledTicks;

  @Subscribe
  public void onEvent(DownloadEvent event) {
    // Success and failure events both arrive here, so a failed download also advances the queue.
    // Events for other URLs are ignored.
    if (currentTask != null) {
      if (event.url.equals(currentTask.url)) {
        startNext();
      }
    }
  }

  private DownloadQueue() {
    //自身侦听
    EventPoster.registerLater(this);
  }

  public static DownloadQueue getInstance() {
    return instance;
  }

  /**
   * Returns false for an empty url or name, or when starting or queuing throws. A URL that is
   * already current or queued still returns true even though nothing is added.
   */
  public synchronized boolean enqueue(String url, String name) {
    boolean result = false;

    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
      try {
        if (currentTask == null) {
          currentTask = new TaskEntry(this, url, name);
          startTask(currentTask);
        } else {
          addToQueue(url, name);
        }
        result = true;
      } catch (Exception e) {
        ErrorReporter.report(e);
      }
    }

    return result;
  }

  private void startTask(TaskEntry task) {
    if (task != null) {
      //提示准备启动下载
      GlobalApplication.post(new DownloadStartTask(this, task));
    }
  }

  /**
   * Stops, then cancels through the manager with temp-file deletion. It does not call startNext,
   * so the queue does not advance from here.
   */
  void cancelTask(TaskEntry task) {
    if (task != null) {
      //停止下载
      DownloadManager.getInstance().stopDownload(task.url);
      DownloadManager.getInstance().cancelDownload(task.url, true);
    }
  }

  private Timer timer;
  /**
   * Does nothing while a timer already exists. The first call runs ProgressTimeoutTask every 500
   * ms after a 500 ms delay. Only startNext clears the timer, through stopTimer.
   */
  final void startTimer() {
    if (timer == null) {
      timer = new Timer();
      timer.schedule(new ProgressTimeoutTask(this), 500, 500);
    }
  }

  private void stopTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  /**
   * 获取指定下载链接的百分比进度
   */
  public int getProgress(String url) {
    DownloadInfo task = DownloadManager.getInstance().getTask(url);
    return task == null ? 0 : task.getProgress();
  }

  /**
   * The same URL always maps to the same file under the download folder's down directory. A
   * re-queued URL therefore reuses its earlier file and any leftover temp file.
   */
  String getDownloadPath(String url) {
    String hash = HashUtil.md5(url);
    return StorageUtil.joinPath(DownloadManager.getInstance().getDownloadDir(), "/down", hash + ".apk");
  }

  private void addToQueue(String url, String name) {
    synchronized (queue) {
      // Only reached while currentTask is non-null, because enqueue queues only in that case.
      if (!url.equals(currentTask.url)) {
        if (!isQueued(url)) {
          queue.add(new TaskEntry(this, url, name));
        }
      }
    }
  }

  private boolean isQueued(String url) {
    synchronized (queue) {
      boolean ret = false;
      for (TaskEntry entry : queue) {
        if (entry.url.equals(url)) {
          ret = true;
          break;
        }
      }
      return ret;
    }
  }

  /**
   * Takes this object's lock and then the queue lock, the same order enqueue uses through
   * addToQueue, so the two paths never wait on each other's lock in opposite order.
   */
  final synchronized void startNext() {
    synchronized (queue) {
      if (queue.size() > 0) {
        currentTask = queue.poll();
        startTask(currentTask);
      } else {
        stopTimer();
        if (progressDialog != null) {
          progressDialog.finishLoading();
          progressDialog = null;
        }
        currentTask = null;
      }
    }
  }
}
