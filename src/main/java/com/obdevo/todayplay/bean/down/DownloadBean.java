package com.obdevo.todayplay.bean.down;

/**
 * One download: source url, target file path, total size in bytes and a DownloadState ordinal.
 */
public class DownloadBean {

    private String url;
    private String filePath;
    private long totalSize;
    /**
     * -1 until the task starts; DownloadTask reports a negative value as Unknown.
     */
    private int state = -1;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
