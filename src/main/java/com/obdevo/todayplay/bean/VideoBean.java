/*
 * ORMLite entity for one stored video: each @DatabaseField binds a field to a column, and most
 * column names come from the Video constants. The table annotation tells ORMLite to build a
 * VideoDaoImpl as the DAO for this table. The id is the primary key and is not generated, so the
 * caller must set it before a row is created. The accessors read and write the fields directly,
 * with no checks.
 */
package com.obdevo.todayplay.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.obdevo.todayplay.bean.columns.Video;

/**
 * daoClass makes ORMLite construct VideoDaoImpl for this entity. No tableName is given, so ORMLite
 * derives the table name from the class name.
 */
@DatabaseTable( daoClass = VideoDaoImpl.class)
public class VideoBean {

    /**
     * The primary key comes from the caller (id = true, not generatedId), so two beans with the
     * same id map to the same row.
     */
    @DatabaseField(columnName = Video.ID, id = true)
    private int id;
    @DatabaseField(columnName = Video.VID)
    private String vid;
    @DatabaseField(columnName = Video.TITLE)
    private String title;
    @DatabaseField(columnName = Video.VIDEO_IMG_URL)
    private String videoImgUrl;
    @DatabaseField(columnName = Video.PLAY_URL)
    private String playUrl;
    @DatabaseField(columnName = Video.VIDEO_TYPE)
    private int videoType;
    @DatabaseField(columnName = Video.PLAY_TIME)
    private String playTime;
    /**
     * Because the field is named isTopShow, its accessors are isTopShow() and setIsTopShow rather
     * than the usual getter and setter pair.
     */
    @DatabaseField(columnName = Video.IS_TOP_SHOW)
    private boolean isTopShow;

    @DatabaseField(columnName = Video.VIDEO_SOURCE)
    private String videoSource;

    @DatabaseField(columnName = Video.VIDEO_SOURCE_URL)
    private String videoSourceUrl;

    @DatabaseField(columnName = Video.AUTHOR)
    private String author;

    /**
     * S1, S2 and I1 are bound to literal column names instead of Video constants. This class has
     * no accessors for them, so only ORMLite reads and writes them, by reflection on the fields.
     */
    @DatabaseField(columnName = "S1")
    private String s1;

    @DatabaseField(columnName = "S2")
    private String s2;
    @DatabaseField(columnName = "I1")
    private int i1;

    /**
     * The show count is stored as text, not as a number, so any comparison in the database is a
     * string comparison.
     */
    @DatabaseField(columnName = Video.SHOW_COUNT)
    private String showCount;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public boolean isTopShow() {
        return isTopShow;
    }

    public void setIsTopShow(boolean isTopShow) {
        this.isTopShow = isTopShow;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getVideoSourceUrl() {
        return videoSourceUrl;
    }

    public void setVideoSourceUrl(String videoSourceUrl) {
        this.videoSourceUrl = videoSourceUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }
}
