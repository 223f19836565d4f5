package com.obdevo.todayplay.business.download;

/**
 * Holds a name and a path together with the queue that owns them.
 */
class TaskEntry {
    final DownloadQueue task;
    public String name;
    public String path;

    public TaskEntry(DownloadQueue queue, String name, String path) {
        task = queue;
        this.name = name;
        this.path = path;
    }
}
