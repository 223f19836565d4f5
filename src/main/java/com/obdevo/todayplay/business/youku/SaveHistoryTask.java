package com.obdevo.todayplay.business.youku;

import com.obdevo.todayplay.business.TaskBody;

/**
 * Background save of the manager's lastPos for one source; returns null.
 */
class SaveHistoryTask implements TaskBody {

    final String source;
    final VideoPlayerManager manager;

    SaveHistoryTask(VideoPlayerManager manager, String source) {
        super();
        this.manager = manager;
        this.source = source;
    }

    @Override
    public Object call() {
        // Reads lastPos now, so a newer position may be saved than the one that queued this task.
        manager.updateHistory(manager.lastPos, source);
        return null;
    }
}
