/*
 * Column-name constants used by VideoBean's @DatabaseField annotations, so each string here is the
 * name of a database column. Changing one of these values changes the schema the ORM expects, and
 * rows already stored under the old name are no longer mapped.
 */
package com.obdevo.todayplay.bean.columns;

public class Video {
    public static final String ID = "id";
    public static final String VID = "vid";
    public static final String TITLE = "title";
    public static final String VIDEO_IMG_URL = "video_img_url";
    public static final String PLAY_URL = "play_url";
    public static final String VIDEO_TYPE = "video_type";
    public static final String PLAY_TIME = "play_time";
    public static final String SHOW_COUNT = "show_count";
    public static final String IS_TOP_SHOW = "is_top_show";

    //视频来源
    public static final String VIDEO_SOURCE = "video_source";

    public static final String VIDEO_SOURCE_URL = "video_source_url";

    //作者名
    public static final String AUTHOR = "author";
}
