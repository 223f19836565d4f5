/*
 * Event carrying a URL, its DownloadInfo and an autoStart flag. The fields are public, set once in
 * the constructor, and remain mutable.
 */
package com.obdevo.todayplay.business.event;

import com.obdevo.todayplay.business.download.DownloadInfo;

public class DownloadEvent extends BaseEvent {

    public String url;
    public DownloadInfo downloadInfo;
    public boolean autoStart;

    public DownloadEvent(String url, DownloadInfo downloadInfo, boolean autoStart) {
        super();
        this.url = url;
        this.downloadInfo = downloadInfo;
        this.autoStart = autoStart;
    }
}
