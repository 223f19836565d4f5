/*
 * Pairs a quality level with a stream URL; both fields remain publicly mutable.
 */
package com.obdevo.todayplay.business.youku;

public class VideoUrl {

    public VideoUrl(VideoQuality quality, String url) {
        super();
        this.quality = quality;
        this.url = url;
    }

    public VideoQuality quality;
    public String url;
}
