/*
 * Checks that DatabaseHelper keeps VideoBean rows of each type in a table of their own, named
 * video_<type>, which getDao(type) returns. Rows are read both through the DAOs and with raw SQL
 * via tableIds, so a DAO that only filters a shared table would fail the test. Other checks:
 * clearType empties just one type's table; the rows survive closing the singleton and clearing
 * ORMLite's DAO cache; clearTable on VideoTypeBean leaves the video tables alone. ids and tableIds
 * both return List.toString text such as "[1001, 1002]", or "[]" for no rows.
 */
package com.obdevo.todayplay.db;

import android.database.Cursor;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.bean.VideoTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void typeTablesStayApartAndClearAlone() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        // Inserts alternate between the two DAOs, so rows that went to the wrong table would show
        // up in the other table's list.
        Dao<VideoBean, Integer> dao2 = helper.getDao(2);
        Dao<VideoBean, Integer> dao1 = helper.getDao(1);
        dao2.create(video(2001));
        dao1.create(video(1001));
        dao1.create(video(1002));
        dao2.create(video(2002));

        assertEquals("[1001, 1002]", ids(dao1.queryForAll()));
        assertEquals("[2001, 2002]", ids(dao2.queryForAll()));
        // Raw SQL against the table names shows where the rows are actually stored.
        assertEquals("[1001, 1002]", tableIds(helper, "video_1"));
        assertEquals("[2001, 2002]", tableIds(helper, "video_2"));

        helper.clearType(1);
        assertEquals("[]", tableIds(helper, "video_1"));
        assertEquals("[2001, 2002]", tableIds(helper, "video_2"));
    }

    @Test
    public void typeTablesOutliveTheHelper() throws Exception {
        DatabaseHelper.getInstance().getDao(1).create(video(1001));
        DatabaseHelper.getInstance().getDao(2).create(video(2001));

        // The singleton field is reached by reflection so that getInstance builds a new helper. It
        // is closed first and then nulled, and DaoManager's cache is cleared so that DAOs tied to
        // the old helper are not handed out again.
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseHelper.getInstance().close();
        instance.set(null, null);
        DaoManager.clearCache();

        DatabaseHelper helper = DatabaseHelper.getInstance();
        // Type 2 is queried before type 1, the reverse of the insert order, so the reopened tables
        // are found whatever order they are asked for in.
        assertEquals("[2001]", ids(helper.getDao(2).queryForAll()));
        assertEquals("[1001]", ids(helper.getDao(1).queryForAll()));
    }

    @Test
    public void clearTableEmptiesTheTypeTable() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        helper.getDao(1).create(video(1001));
        Dao<VideoTypeBean, Integer> types = helper.getDao(VideoTypeBean.class);
        // The beans are built from JSON with Gson, which sets their fields directly.
        types.create(new Gson().fromJson("{\"typeId\":1,\"name\":\"a\"}", VideoTypeBean.class));
        types.create(new Gson().fromJson("{\"typeId\":2,\"name\":\"b\"}", VideoTypeBean.class));
        assertEquals(2, types.countOf());

        helper.clearTable(VideoTypeBean.class);
        assertEquals(0, types.countOf());
        // Clearing the type table must not touch the video_1 rows.
        assertEquals("[1001]", tableIds(helper, "video_1"));
    }

    private static VideoBean video(int id) {
        VideoBean bean = new VideoBean();
        bean.setId(id);
        bean.setTitle("v" + id);
        return bean;
    }

    private static String ids(List<VideoBean> videos) {
        List<Integer> ids = new ArrayList<Integer>();
        for (VideoBean video : videos) {
            ids.add(video.getId());
        }
        return ids.toString();
    }

    private static String tableIds(DatabaseHelper helper, String table) {
        List<Integer> ids = new ArrayList<Integer>();
        // The table name is concatenated into the SQL; only the fixed names from these tests are
        // passed. ORDER BY id keeps the string comparison stable.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT id FROM " + table + " ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        return ids.toString();
    }
}
