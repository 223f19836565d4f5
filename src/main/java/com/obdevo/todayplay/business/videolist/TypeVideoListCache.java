package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.util.NetworkUtil;
import com.obdevo.todayplay.util.PreferenceStore;
import com.obdevo.todayplay.util.http.protocol.request.BaseRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list of one video type: pages come from the server and are kept in the type's table, so
 * kept rows are still shown when the server cannot be reached. Not thread safe; callers lock it.
 */
public class TypeVideoListCache extends VideoListCache {

  /**
   * Rows per page; the grid asks for the next page once per 12 items.
   */
  private static final int PAGE_SIZE = 24;

  /**
   * Everything returned since the last first page or refresh, newest first.
   */
  private List<VideoBean> shown = new ArrayList<VideoBean>();

  /**
   * The server's last isMore; true while the server has not answered.
   */
  private boolean serverMore = true;

  private LoadStatus status = LoadStatus.normal;

  public TypeVideoListCache(int type) {
    super(type);
  }

  /**
   * The newest page: the server's first page is kept in the table, then the table's newest page
   * is returned.
   */
  @Override
  public List<VideoBean> getPrimaryList() {
    int latestId = queryLatestId();
    VideoListResponse response = fetch(0, 0);
    serverMore = response == null || response.isMore();
    if (response != null) {
      VideoBean[] list = response.getList();
      // A page wholly above the kept rows may leave a gap below it, so the kept rows are dropped.
      keep(response, list != null && list.length > 0 && latestId > 0 && minId(list) > latestId);
    }
    shown = queryPage(0);
    return new ArrayList<VideoBean>(shown);
  }

  /**
   * The whole list shown so far plus the next older page, from the table when it has one, else
   * from the server.
   */
  @Override
  public List<VideoBean> getSecondaryList() {
    int oldestId = minId(shown.toArray(new VideoBean[shown.size()]));
    List<VideoBean> page = queryPage(oldestId);
    if (page.size() > 0) {
      status = LoadStatus.normal;
    } else {
      VideoListResponse response = fetch(0, oldestId);
      if (response != null) {
        serverMore = response.isMore();
        keep(response, false);
        if (response.getList() != null) {
          page = Arrays.asList(response.getList());
        }
      }
    }
    shown.addAll(page);
    return new ArrayList<VideoBean>(shown);
  }

  /**
   * The refresh: rows newer than the newest kept are fetched and kept, then the table's newest
   * page replaces the list shown.
   */
  @Override
  public List<VideoBean> getTertiaryList() {
    VideoListResponse response = fetch(queryLatestId(), 0);
    if (response != null) {
      // isMore here means more new rows than one page, a gap above the kept rows.
      if (keep(response, response.isMore())) {
        serverMore = true;
      }
    }
    shown = queryPage(0);
    return new ArrayList<VideoBean>(shown);
  }

  @Override
  public boolean hasMore() {
    if (serverMore) {
      return true;
    }
    List<VideoBean> rest = queryVideos(minId(shown.toArray(new VideoBean[shown.size()])), 1);
    return rest != null && rest.size() > 0;
  }

  @Override
  public LoadStatus getStatus() {
    return status;
  }

  /**
   * Asks the server for one page and sets status; null when offline or on failure.
   */
  private VideoListResponse fetch(int minId, int maxId) {
    if (!NetworkUtil.isNetworkConnected()) {
      status = LoadStatus.offLine;
      return null;
    }
    VideoListResponse response = requestList(new BaseRequest(getType(), minId, maxId, PAGE_SIZE, storedVer()));
    status = response == null ? LoadStatus.serverUnavailable : response.getStatus();
    return response;
  }

  /**
   * Saves the answer's rows; the table is reset first when asked to or when the server's ver
   * differs from the stored one. Returns whether it was reset.
   */
  private boolean keep(VideoListResponse response, boolean reset) {
    VideoBean[] list = response.getList();
    if (list == null || list.length == 0) {
      // saveVideos does nothing without rows.
      return false;
    }
    int ver = response.getVer();
    // ver 0 means none was sent; it is never stored, so it must not reset every time.
    reset = reset || (ver > 0 && ver != storedVer());
    saveVideos(list, reset, ver);
    return reset;
  }

  private int storedVer() {
    return PreferenceStore.getInt("s_s_v_v" + getType(), 0);
  }

  /**
   * The table's newest page below beforeId (0: no bound); empty, not null, on failure.
   */
  private List<VideoBean> queryPage(int beforeId) {
    List<VideoBean> page = queryVideos(beforeId, PAGE_SIZE);
    return page == null ? new ArrayList<VideoBean>() : page;
  }
}
