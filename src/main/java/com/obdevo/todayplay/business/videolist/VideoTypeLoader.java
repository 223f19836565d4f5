/*
 * Loads the list of video types, preferring the server and falling back to the locally stored
 * copy. A non-empty server list replaces the stored types in one transaction. Before that, any
 * type whose mode differs between the old and new lists has its cached videos cleared so they will
 * be fetched again. An empty, null or failed fetch returns the cached list, which is itself null
 * if the local read failed.
 */
package com.obdevo.todayplay.business.videolist;

import com.j256.ormlite.dao.Dao;
import com.obdevo.todayplay.db.DatabaseHelper;
import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.util.http.JsonClient;
import com.obdevo.todayplay.bean.VideoTypeBean;

import java.util.List;

public class VideoTypeLoader {

  public VideoTypeLoader() {
    super();
  }

  public List<VideoTypeBean> loadVideoTypes() {
    // Read before the fetch so that it serves both as the fallback and as the old list for the
    // mode comparison.
    List<VideoTypeBean> localTypes = loadCachedTypes();
    List<VideoTypeBean> beans = localTypes;

    try {
      JsonClient<List<VideoTypeBean>> client = new JsonClient<List<VideoTypeBean>>();
      beans = client.fetch("http://server.example:8080/AppVideo/appVideo/getTypeList.action",
          new VideoTypeRequestParams(this),
          new VideoTypeListTypeToken(this).getType());
      if (beans != null && beans.size() > 0) {
        saveVideoTypes(beans, localTypes);
      } else {
        beans = localTypes;
      }
    } catch (Exception e) {
      ErrorReporter.report(e);
      beans = localTypes;
    }

    return beans;
  }

  /**
   * 当传递模式变化时，清空相关的现有缓存，以进行强制刷新
   * @param newTypes 新类型列表
   * @param oldTypes 旧类型列表
   */
  private void syncTypeModes(List<VideoTypeBean> newTypes, List<VideoTypeBean> oldTypes) {
    // Only types present in both lists are compared; types that are new or no longer listed keep
    // their cached videos. The lookup is linear, so the cost grows with old count times new count.
    for (VideoTypeBean oldBean : oldTypes) {
      VideoTypeBean newBean = findTypeById(oldBean.getTypeId(), newTypes);
      if (newBean != null) {
        if (oldBean.getMode() != newBean.getMode()) {
          DatabaseHelper.getInstance().clearType(oldBean.getTypeId());
        }
      }
    }
  }

  private VideoTypeBean findTypeById(int typeId, List<VideoTypeBean> list) {
    for (VideoTypeBean bean : list) {
      if (bean.getTypeId() == typeId) {
        return bean;
      }
    }

    return null;
  }

  private List<VideoTypeBean> loadCachedTypes() {
    DatabaseHelper helper = DatabaseHelper.getInstance();
    List<VideoTypeBean> types = null;
    try {
      types = helper.getDao(VideoTypeBean.class).queryForAll();
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    return types;
  }

  private void saveVideoTypes(List<VideoTypeBean> newTypes, List<VideoTypeBean> oldTypes) {
    if (newTypes == null || newTypes.size() == 0) return;

    DatabaseHelper helper = DatabaseHelper.getInstance();

    try {
      helper.getWritableDatabase().beginTransaction();
      Dao<VideoTypeBean, Integer> dao = helper.getDao(VideoTypeBean.class);

      syncTypeModes(newTypes, oldTypes);
      // The whole type table is emptied and rebuilt, so type ids absent from the new list
      // disappear from the local copy.
      helper.clearTable(VideoTypeBean.class);
      for (VideoTypeBean bean : newTypes) {
        dao.create(bean);
      }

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
}
