package com.obdevo.todayplay.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.obdevo.todayplay.GlobalApplication;
import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.bean.VideoDaoImpl;
import com.obdevo.todayplay.bean.VideoTypeBean;
import com.obdevo.todayplay.util.ErrorReporter;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's database: one table of video types, and one table of videos per type.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "todayplay.db";
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    /**
     * The video DAO of each type, each bound to that type's own table.
     */
    private final Map<Integer, Dao<VideoBean, Integer>> videoDaos = new HashMap<Integer, Dao<VideoBean, Integer>>();

    private DatabaseHelper() {
        super(GlobalApplication.context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, VideoTypeBean.class);
        } catch (SQLException e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        // Only version 1 exists.
    }

    /**
     * The DAO of the videos of a type, over the table "video_" + type, created when first asked.
     */
    public synchronized Dao<VideoBean, Integer> getDao(int type) throws SQLException {
        Dao<VideoBean, Integer> dao = videoDaos.get(type);
        if (dao == null) {
            ConnectionSource cs = getConnectionSource();
            DatabaseTableConfig<VideoBean> config = DatabaseTableConfig.fromClass(cs, VideoBean.class);
            config.setTableName("video_" + type);
            VideoDaoImpl typeDao = new VideoDaoImpl(cs, config);
            // DaoManager keeps one DAO per class, and TableUtils asks DaoManager for the DAO of a
            // config, falling back to that per-class DAO. Registered under this very config, the
            // lookup finds this type's DAO and so creates this type's table, whatever VideoBean DAO
            // the per-class cache holds.
            DaoManager.registerDaoWithTableConfig(cs, typeDao);
            TableUtils.createTableIfNotExists(cs, config);
            videoDaos.put(type, typeDao);
            dao = typeDao;
        }
        return dao;
    }

    /**
     * Deletes every video of the type; the other types' tables are left alone.
     */
    public void clearType(int type) {
        try {
            getDao(type).deleteBuilder().delete();
        } catch (SQLException e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Deletes every row of the class's table.
     */
    public <T> void clearTable(Class<T> clazz) {
        try {
            TableUtils.clearTable(getConnectionSource(), clazz);
        } catch (SQLException e) {
            ErrorReporter.report(e);
        }
    }
}
