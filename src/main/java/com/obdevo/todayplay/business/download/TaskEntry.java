package com.obdevo.todayplay.business.download;

/**
 * Holds a download's url and the name shown for it, together with the queue that owns them.
 */
class TaskEntry {
    final DownloadQueue queue;
    public String url;
    public String name;

    public TaskEntry(DownloadQueue queue, String url, String name) {
        this.queue = queue;
        this.url = url;
        this.name = name;
    }
}
