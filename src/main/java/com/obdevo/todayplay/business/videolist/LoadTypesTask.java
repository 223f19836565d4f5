package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.bean.VideoTypeBean;
import com.obdevo.todayplay.business.TaskBody;

import java.util.List;

/**
 * Loads the video types, keeps them on the manager and returns them; null when there are none.
 */
class LoadTypesTask implements TaskBody {

  final VideoListManager manager;

  LoadTypesTask(VideoListManager manager) {
    super();
    this.manager = manager;
  }

  @Override
  public Object call() {
    List<VideoTypeBean> types = new VideoTypeLoader().loadVideoTypes();
    if (types != null && types.size() == 0) {
      types = null;
    }
    manager.types = types;
    return types;
  }
}
