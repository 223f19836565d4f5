package com.obdevo.todayplay.business.videolist;

/**
 * Gets every video list result of VideoListManager, for all types, on the main thread.
 */
public interface ResultListener {

  void onResult(LoadResult result);
}
