package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.bean.VideoTypeBean;
import com.obdevo.todayplay.business.BaseTaskRunner;
import com.obdevo.todayplay.business.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton that loads the video types and each type's list in the background. A list load runs
 * as a task keyed by its type id and its LoadResult goes to every listener registered when it
 * arrives, on the main thread.
 */
public class VideoListManager extends BaseTaskRunner {

  private static final VideoListManager instance = new VideoListManager();

  /**
   * Set by the background type load; null when none were found.
   */
  volatile List<VideoTypeBean> types;

  /**
   * Added, removed and called on the main thread only.
   */
  private final List<ResultListener> listeners = new ArrayList<ResultListener>();

  /**
   * One cache per type id, created on first use.
   */
  private final Map<Integer, VideoListCache> caches = new HashMap<Integer, VideoListCache>();

  /**
   * Grid position to restore on resume, set to the played index.
   */
  private int currentPosition;

  private VideoListManager() {
    super();
  }

  public static VideoListManager getInstance() {
    return instance;
  }

  /**
   * Called on every tab switch. The stored position belongs to the previous tab's grid, so it is
   * cleared and not applied to the new tab.
   */
  public void init() {
    currentPosition = 0;
  }

  /**
   * Loads the types in the background; the callback gets the list, or null when there is none.
   */
  public void loadData(ResultCallback callback) {
    execute(new LoadTypesTask(this), callback);
  }

  public List<VideoTypeBean> getTypes() {
    return types;
  }

  public void addListener(ResultListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeListener(ResultListener listener) {
    listeners.remove(listener);
  }

  public void loadFirstPage(int typeId) {
    loadPage(typeId, LoadType.first);
  }

  /**
   * Does nothing while a load of this type is pending; its result is delivered instead.
   */
  public void loadMoreIfIdle(int typeId) {
    if (!hasTask(typeId)) {
      loadPage(typeId, LoadType.load);
    }
  }

  public void refreshPage(int typeId) {
    loadPage(typeId, LoadType.refresh);
  }

  public void setCurrentPosition(int currentPosition) {
    this.currentPosition = currentPosition;
  }

  public int getCurrentPosition() {
    return currentPosition;
  }

  private void loadPage(int typeId, LoadType loadType) {
    executeKeyed(new LoadPageTask(getCache(typeId), loadType), new LoadResultCallback(this), typeId, false);
  }

  private VideoListCache getCache(int typeId) {
    VideoListCache cache = caches.get(typeId);
    if (cache == null) {
      cache = new TypeVideoListCache(typeId);
      caches.put(typeId, cache);
    }
    return cache;
  }

  /**
   * Hands the result to a copy of the listener list, so a listener may remove itself.
   */
  final void deliver(LoadResult result) {
    for (ResultListener listener : new ArrayList<ResultListener>(listeners)) {
      listener.onResult(result);
    }
  }
}
