/*
 * Serializable holder of three public strings, videoid, ip and ep, each returned unchanged by a
 * getter.
 */
package com.obdevo.todayplay.business.youku;

import com.xiaobai.protocol.NotConfusedField;

import java.io.Serializable;

public class VideoQuery implements NotConfusedField, Serializable {
    public String videoid;

    public String getVideoId() {
        return videoid;
    }

    public String ip;

    public String getIp() {
        return ip;
    }

    public String ep;

    public String getEpisode() {
        return ep;
    }
}
