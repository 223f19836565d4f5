package com.obdevo.todayplay.business.videolist;

import com.xiaobai.protocol.NotConfusedField;

/**
 * 视频列表加载状态
 */
public enum LoadStatus implements NotConfusedField{

  /**
   * 正常
   */
  normal,

  /**
   * 服务器不可用
   */
  serverUnavailable,

  /**
   * 离线
   */
  offLine,

  /**
   * 重置
   */
  reset
}
