package com.obdevo.todayplay.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.obdevo.todayplay.bean.columns.VideoType;

/**
 * One video type (a tab), keyed by its type id. Gson fills it from the type list by field name.
 */
@DatabaseTable
public class VideoTypeBean {

    @DatabaseField(columnName = VideoType.TYPE_ID, id = true)
    private int typeId;
    @DatabaseField(columnName = VideoType.NAME)
    private String name;
    @DatabaseField(columnName = VideoType.MODE)
    private int mode;

    /**
     * Needed by ORMLite to build rows.
     */
    public VideoTypeBean() {
        super();
    }

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }
}
