package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.business.ResultCallback;

/**
 * Passes a finished LoadPageTask's result to the manager's listeners, on the main thread.
 */
class LoadResultCallback implements ResultCallback {

  final VideoListManager manager;

  LoadResultCallback(VideoListManager manager) {
    super();
    this.manager = manager;
  }

  @Override
  public void onResult(Object result) {
    // null when the task failed; the listeners ignore it.
    manager.deliver((LoadResult) result);
  }
}
