/*
 * Read-only view of a download's percentage progress, target file path and state, implemented by
 * DownloadTask.
 */
package com.obdevo.todayplay.business.download;

public interface DownloadInfo {

  /**
   * 获取当前已下载百分比（0-100）
   */
  public int getProgress();

  /**
   * 获取路径
   */
  public String getFilePath();

  /**
   * 获取下载状态
   */
  public DownloadState getState();
}
