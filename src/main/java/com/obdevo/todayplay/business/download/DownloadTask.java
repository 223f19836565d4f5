/*
 * One HTTP download of a URL into a file, driven by the shared HttpClient2 through HttpTask
 * callbacks. start sets Pending, makes the parent directory and begins downloading into the file
 * path plus "_tmp". onStart moves the task to Running and onProgress tracks size and percentage.
 * onFinished checks the temp file's size, renames it over the final path, marks Success and posts
 * a success DownloadEvent. Size, rename and directory failures, and failures of a live request, go
 * through markFailed, which deletes the temp file and posts a failure event. State is kept in the
 * bean as an enum ordinal, and getTempPath picks its file from that state.
 */
package com.obdevo.todayplay.business.download;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.util.ToastUtil;
import com.obdevo.todayplay.util.http.HttpClient2;
import com.obdevo.todayplay.util.http.core.HttpRequest;
import com.obdevo.todayplay.util.http.core.HttpResult;
import com.obdevo.todayplay.util.http.core.callback.HttpTask;
import com.obdevo.todayplay.bean.down.DownloadBean;
import com.obdevo.todayplay.business.event.DownloadEvent;
import com.obdevo.todayplay.business.event.EventPoster;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.http.HttpException;

/**
 *  下载任务
 */
public class DownloadTask extends HttpTask<File> implements DownloadInfo {

  private DownloadBean downloadBean;
  //进度百分比（0-100）
  private int progress = 0;
  private HttpRequest<File> request;

  /**
   * Shared by all tasks, so the user agent set in start applies to every download made through
   * this client.
   */
  private static HttpClient2 httpClient = new HttpClient2();
  
  /**
   * Seeds progress from the size of a leftover temp file, measured against the bean's stored
   * total; with a total of 0, progress stays 0.
   */
  public DownloadTask(DownloadBean bean) {
    if (bean != null) {
      downloadBean = bean;

      File file = new File(getTempPath());
      long tempFileSize = 0;
      if (file.exists()) {
        tempFileSize = file.length();
      }
      
      updateProgress(bean.getTotalSize(), tempFileSize);
    }
  }

  /**
   * 获取下载进度
   */
  @Override
  public int getProgress() {
    return progress;
  }

  @Override
  public String getFilePath() {
    return (downloadBean == null) ? "" : downloadBean.getFilePath();
  }
  
  /**
   * Divides by total/100.0 in floating point. For example, 2,500 of 10,000 bytes gives 2500 /
   * 100.0 = 25. A zero total leaves the previous value unchanged.
   */
  private void updateProgress(long totalSize, long downloadSize) {
    if (totalSize != 0){
      //计算进度百分比，百分比扩大100倍
      progress = (int) (downloadSize / (totalSize / 100.0));
    }
  }
  
  @Override
  public DownloadState getState() {
    // A negative stored value maps to Unknown. Any other value is used as an index into the enum's
    // declared order (Pending=0 through Unknown=4), which matches the ordinal() values this class
    // writes.
    return downloadBean.getState()  < 0 ? DownloadState.Unknown : DownloadState.values()[downloadBean.getState()];
  }
  
  private void notifyEvent(String name) {
  }
  
  private void notifyError(String name) {
  }

  @Override
  public void onFinished(HttpResult<File> result) {
    //判断文件大小是否正确
    if (!isSizeValid(result)) {
      markFailed();
      notifyError("SIZE_FAIL");
      return;
    }

    //重命名临时文件
    if (!renameTempFile()) {
      markFailed();
      notifyError("RENAME_FAIL");
      return;
    }
    
    downloadBean.setState(DownloadState.Success.ordinal());
    request = null;
    notifyEvent("SUCCESS");
    //通知下载完成
    EventPoster.post(new DownloadEvent(downloadBean.getUrl(), this, true));
  }

  /**
   * A non-positive content length skips the check. Otherwise the temp file must be exactly that
   * many bytes long.
   */
  private boolean isSizeValid(HttpResult<File> result) {
    //检查文件大小是否合法
    return result.contentLength <= 0 || result.contentLength == new File(getTempPath()).length();
  }

  /**
   * Fails when the temp file is missing or renameTo refuses; an existing destination file is
   * deleted first. On success the manager sets the new file and its parents under the storage root
   * to 775.
   */
  private boolean renameTempFile() {
    try {
      File tmp = new File(getTempPath());
      if (tmp.exists()) {
        //重命名文件
        File dest = new File(downloadBean.getFilePath());
        if (dest.exists()) {
          //存在，先删除
          dest.delete();
        }
        if (tmp.renameTo(dest)) {
          //成功重命名，需要将其上级目录权限设置为775
          DownloadManager.getInstance().chmodParents(dest.getPath());
          return true;
        }
      }
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    
    return false;
  }

  @Override
  public void cancel() {
    notifyEvent("CANCEL");
  }

  @Override
  public void onFailure(HttpException e, String message) {
    // request is null after stop or markFailed, so a failure reported for a cancelled request is
    // not marked failed, shown as a toast or posted as an event. Only a live request's failure
    // gets that handling.
    if (request == null) {
      notifyError("CANCEL_FAIL");
    } else {
      markFailed();
      //显示下载失败提示
      ToastUtil.showToast(R.string.toast_download_fail);
      notifyError("OTHERS");
    }
  }

  /**
   * State is set to Fail before the deletion so that getTempPath resolves to the _tmp file, not
   * the final file. The event posted has autoStart false: it still advances DownloadQueue but
   * never triggers an install.
   */
  private void markFailed() {
    request = null;
    downloadBean.setState(DownloadState.Fail.ordinal());
    notifyEvent("FAIL");
    try {
      deleteTempFile(true);
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    
    //通知下载完成
    EventPoster.post(new DownloadEvent(downloadBean.getUrl(), this, false));
  }

  @Override
  public void onStart() {
    downloadBean.setState(DownloadState.Running.ordinal());
  }

  @Override
  public void onProgress(long total, long current, boolean isDownloading) {
    //检查总文件大小是否有变化
    if (downloadBean.getTotalSize() != total) {
      downloadBean.setTotalSize(total);
      //检查剩余空间是否足够
      File tmp = new File(getTempPath());
      long availableSize = tmp.getFreeSpace();
      if (availableSize - total < 1024 * 1024) {
        //剩余空间不足1M，报错
        notifyError("SPACE_FAIL");
        ToastUtil.showToast(R.string.toast_download_space_fail);
        stop();
        return;
      }
    }
    
    updateProgress(total, current);
  }

  /**
   * Sets Pending and clears request first, so getTempPath yields the _tmp path even when the bean
   * had previously reached Success. A parent directory that cannot be created fails the task
   * through markFailed before any request is made.
   */
  public synchronized void start() {
    downloadBean.setState(DownloadState.Pending.ordinal());
    request = null;
    //检查是否存在文件保存目录
    File tmp = new File(getTempPath());
    File parent = tmp.getParentFile();
    if (!parent.exists()) {
      if (!parent.mkdirs()) {
        //创建目录失败，提示
        markFailed();
        notifyError("PATH_INVALID");
        ToastUtil.showToast(R.string.toast_download_path_invalid);
        return;
      }
    }

    httpClient.setUserAgent("Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10_6_8; en-us) " +
            "AppleWebKit/534.50 (KHTML, like Gecko) Version/5.1 Safari/534.50");
    request = httpClient.download(downloadBean.getUrl(), getTempPath(), this);
    request.getHandle().setPriority(200);
  }

  /**
   * Once the task is in Success, this returns the final path. deleteTempFile on a finished task
   * therefore deletes the downloaded file itself, which is what cancelDownload with true does to a
   * completed download.
   */
  private String getTempPath() {
    return downloadBean.getState() == DownloadState.Success.ordinal() ? downloadBean.getFilePath() :
        downloadBean.getFilePath() + "_tmp";
  }
  
  /**
   * Sets Unknown rather than Fail and posts no event, so a stop alone does not advance
   * DownloadQueue. Progress resets to 0.
   */
  public synchronized void stop() {
    downloadBean.setState(DownloadState.Unknown.ordinal());
    progress = 0;
    if (request != null) {
      //未完成的请求中止
      request.cancel();
      request = null;
    }
  }

  /**
   * With false this does nothing. Deletion errors are reported to ErrorReporter rather than
   * thrown.
   */
  public synchronized void deleteTempFile(boolean isCancel) {
    //删除临时文件
    if (isCancel) {
      try {
        File tmp = new File(getTempPath());
        if (tmp.exists()) {
          FileUtils.forceDelete(tmp);
        }
      } catch (Exception e) {
        ErrorReporter.report(e);
      }
    }
  }
}
