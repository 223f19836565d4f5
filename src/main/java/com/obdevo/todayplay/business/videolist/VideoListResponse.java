/*
 * Data holder for a video list response, parsed through VideoListTypeToken. It carries the videos,
 * whether more pages exist (true unless the payload says otherwise), a version number and a load
 * status that defaults to normal. Only list and isMore have setters.
 */
package com.obdevo.todayplay.business.videolist;

import com.xiaobai.protocol.NotConfusedField;
import com.obdevo.todayplay.bean.VideoBean;

public class VideoListResponse implements NotConfusedField {

  private VideoBean[] list;
  private boolean isMore = true;
  private int ver;
  
  private LoadStatus status = LoadStatus.normal;
  
  public VideoListResponse() {
    super();
  }

  public VideoBean[] getList() {
    return list;
  }

  public void setList(VideoBean[] list) {
    this.list = list;
  }

  public boolean isMore() {
    return isMore;
  }

  public void setMore(boolean isMore) {
    this.isMore = isMore;
  }

  public LoadStatus getStatus() {
    return status;
  }

  public int getVer() {
    return ver;
  }
}
