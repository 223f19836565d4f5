/*
 * Holder for a batch of videos: an array of VideoBean plus an isMore flag. The constructor does
 * nothing beyond Object's.
 */
package com.obdevo.todayplay.bean;

public class VideoList {

    private VideoBean[] list;
    private boolean isMore;

    public VideoList() {

        super();
    }

    public VideoBean[] getList() {
        return list;
    }

    public void setList(VideoBean[] list) {
        this.list = list;
    }

    public boolean getIsMore() {
        return isMore;
    }

    public void setIsMore(boolean isMore) {
        this.isMore = isMore;
    }

}
