/*
 * Holds one finished list load as LoadPageTask builds it: the type id, the list to show, the kind
 * of load, whether older rows remain, and the cache's status after the load.
 */
package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.bean.VideoBean;

import java.util.List;

/**
 * One load of a type's list. videos is the whole list to show, never null.
 */
public class LoadResult {

  private final int typeId;
  private final List<VideoBean> videos;
  private final LoadType loadType;
  /**
   * True when the server or the type's table still has rows older than the list shown.
   */
  private final boolean hasMore;
  private final LoadStatus status;

  public LoadResult(int typeId, List<VideoBean> videos, LoadType loadType, boolean hasMore, LoadStatus status) {
    this.typeId = typeId;
    this.videos = videos;
    this.loadType = loadType;
    this.hasMore = hasMore;
    this.status = status;
  }

  public int getTypeId() {
    return typeId;
  }

  public List<VideoBean> getVideos() {
    return videos;
  }

  public LoadType getLoadType() {
    return loadType;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public LoadStatus getStatus() {
    return status;
  }
}
