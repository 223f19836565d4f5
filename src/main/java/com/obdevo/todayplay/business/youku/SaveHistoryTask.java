package com.obdevo.todayplay.business.youku;

import com.obdevo.todayplay.business.TaskBody;

/**
 * Background save of the position it was queued with for one source; returns null.
 */
class SaveHistoryTask implements TaskBody {

    final String source;
    final VideoPlayerManager manager;
    final int pos;

    SaveHistoryTask(VideoPlayerManager manager, String source, int pos) {
        super();
        this.manager = manager;
        this.source = source;
        this.pos = pos;
    }

    @Override
    public Object call() {
        manager.updateHistory(pos, source);
        return null;
    }
}
