/*
 * Mutable pair of a video source and the last playback position saved for it, serialized to JSON
 * by Gson.
 */
package com.obdevo.todayplay.bean;

public class VideoHistory {
    public String videoSource;
    public int lastPos;

    public VideoHistory(String videoSource, int lastPos) {
        this.videoSource = videoSource;
        this.lastPos = lastPos;
    }
}
