package com.obdevo.todayplay.business.download;

public enum DownloadState {
  //准备下载
  Pending,
  //正在下载
  Running,
  //下载成功
  Success,
  //下载失败
  Fail,
  //未知
  Unknown;
}
