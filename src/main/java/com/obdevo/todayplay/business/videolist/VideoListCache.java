/*
 * Base for per-type video list caches that fetch lists from the server and keep them in a database
 * table chosen by the type. Subclasses call requestList to get a VideoListResponse and saveVideos
 * to store its videos in one transaction. A save can clear the type first, and it records a
 * positive response version. queryVideos pages backwards by id. Saves without reset trim the table
 * to maxCount rows by deleting the lowest ids. The fetch, save and query helpers turn errors into
 * null or -1 results instead of throwing.
 */
package com.obdevo.todayplay.business.videolist;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.obdevo.todayplay.db.DatabaseHelper;
import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.util.PreferenceStore;
import com.obdevo.todayplay.util.http.JsonClient;
import com.obdevo.todayplay.util.http.protocol.request.BaseRequest;
import com.obdevo.todayplay.bean.VideoBean;

import java.sql.SQLException;
import java.util.List;

import org.apache.http.HttpException;

/**
 * 视频列表缓存
 *
 */
public abstract class VideoListCache {

  //默认缓存1000条记录
  private int maxCount = 1000;

  private int type;

  public VideoListCache(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  /**
   * An empty array yields Integer.MAX_VALUE here and -1 from maxId, so these are only usable as
   * bounds for non-empty input.
   */
  protected int minId(VideoBean[] videos) {
    int min = Integer.MAX_VALUE;
    for (VideoBean video : videos) {
      if (video.getId() < min) {
        min = video.getId();
      }
    }
    return min;
  }

  protected int maxId(VideoBean[] videos) {
    int max = -1;
    for (VideoBean video : videos) {
      if (video.getId() > max) {
        max = video.getId();
      }
    }
    return max;
  }

  /**
   * Finds the highest stored id for this type using descending order with limit 1. Returns -1 when
   * the table is empty or the query fails, and such failures are not reported.
   */
  protected int queryLatestId() {
    DatabaseHelper helper = DatabaseHelper.getInstance();
    int ret = -1;
    try {
      List<VideoBean> beans = helper.getDao(getType()).queryBuilder().orderBy("id", false).limit(1).query();
      if (beans != null && beans.size() == 1) {
        ret = beans.get(0).getId();
      }
    } catch (Exception e) {
    }

    return ret;
  }

  protected VideoListResponse requestList(BaseRequest request) {
    VideoListResponse response = null;

    try {
      if (request != null) {
        JsonClient<VideoListResponse> client = new JsonClient<VideoListResponse>();
        // The parse target comes from VideoListTypeToken's generic supertype. The method returns
        // null when the request is null or the fetch throws.
        response = client.fetch("http://server.example:8080/AppVideo/appVideo/getVideoList.action", request, new VideoListTypeToken(this).getType());
      }
    } catch (HttpException e) {
      ErrorReporter.report(e);
    } catch (Exception e) {
      ErrorReporter.report(e);
    }

    return response;
  }

  /**
   * Deletes the lowest-id rows beyond maxCount and returns how many were deleted. For example,
   * 1,030 rows with a limit of 1,000 deletes the 30 smallest ids.
   */
  protected int deleteOverflow(Dao<VideoBean, Integer> dao) throws SQLException {
    int ret = 0;

    int count = (int) dao.countOf();
    if (count > maxCount) {
      //超过最大缓存条数，将剩余条数删除
      int cut = count - maxCount;
      ret = dao.delete(dao.queryBuilder().orderBy("id", true).limit(cut).query());
    }

    return ret;
  }

  protected void saveVideos(VideoBean[] videos, boolean reset, int ver) {
    // Null or empty input changes nothing, not even the stored version. A positive ver is written
    // under a per-type preference key before the transaction starts, so it stays saved even if the
    // write fails.
    if (videos == null || videos.length == 0) return;
    if (ver > 0) {
      PreferenceStore.putInt("s_s_v_v" + getType(), ver);
    }

    DatabaseHelper helper = DatabaseHelper.getInstance();
    try {
      SQLiteDatabase db = helper.getWritableDatabase();
      Dao<VideoBean, Integer> dao = helper.getDao(getType());

      db.beginTransaction();

      // Reset saves clear the type first and skip the overflow trim, so a reset batch is kept
      // whole.
      if (reset) {
        helper.clearType(getType());
      }

      for (VideoBean bean : videos) {
        dao.createOrUpdate(bean);
      }

      if (!reset) {
        deleteOverflow(dao);
      }

      // Commit is marked only after every row and the trim succeed. Any exception leaves it
      // unmarked, so endTransaction rolls the transaction back.
      helper.getWritableDatabase().setTransactionSuccessful();
    } catch (Exception e) {
      ErrorReporter.report(e);
    } finally {
      try {
        helper.getWritableDatabase().endTransaction();
      } catch (Exception e) {
        ErrorReporter.report(e);
      }
    }
  }

  /**
   * Returns up to count rows, highest id first. A beforeId of 0 or less starts from the top;
   * otherwise only ids below it are returned. For example, beforeId 500 and count 20 gives the 20
   * highest stored ids below 500. Returns null for count <= 0 or on error.
   */
  protected List<VideoBean> queryVideos(int beforeId, int count) {
    if (count <= 0) return null;

    DatabaseHelper helper = DatabaseHelper.getInstance();
    List<VideoBean> videos = null;
    try {
      QueryBuilder<VideoBean, Integer> builder = helper.getDao(getType()).queryBuilder().orderBy("id", false).limit(count);
      if (beforeId > 0) {
        builder.setWhere(builder.where().lt("id", beforeId));
      }
      videos = builder.query();
    } catch (Exception e) {
      ErrorReporter.report(e);
    }

    return videos;
  }

  /**
   * 获取主视频列表
   */
  public abstract List<VideoBean> getPrimaryList();

  /**
   * 获取附属视频列表
   */
  public abstract List<VideoBean> getSecondaryList();

  /**
   * 获取第3视频列表
   */
  public abstract List<VideoBean> getTertiaryList();

  /**
   * 表示是否还有更多视频
   */
  public abstract boolean hasMore();

  /**
   * 获取最后加载状态
   */
  public abstract LoadStatus getStatus();
}
