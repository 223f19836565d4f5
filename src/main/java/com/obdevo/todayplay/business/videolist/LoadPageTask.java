package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.business.TaskBody;

import java.util.List;

/**
 * Runs one load on a type's cache and returns its LoadResult.
 */
class LoadPageTask implements TaskBody {

  final VideoListCache cache;
  final LoadType loadType;

  LoadPageTask(VideoListCache cache, LoadType loadType) {
    super();
    this.cache = cache;
    this.loadType = loadType;
  }

  @Override
  public Object call() {
    // Loads of one type may run on two pool threads at once; the lock keeps them in turn.
    synchronized (cache) {
      List<VideoBean> videos;
      if (loadType == LoadType.load) {
        videos = cache.getSecondaryList();
      } else if (loadType == LoadType.refresh) {
        videos = cache.getTertiaryList();
      } else {
        videos = cache.getPrimaryList();
      }
      return new LoadResult(cache.getType(), videos, loadType, cache.hasMore(), cache.getStatus());
    }
  }
}
