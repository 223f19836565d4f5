/*
 * Gson TypeToken for Queue<VideoHistory>; subclassing keeps the generic element type at runtime,
 * so loadHistory can deserialize the history with it.
 */
package com.obdevo.todayplay.business.youku;

import com.google.gson.reflect.TypeToken;
import com.obdevo.todayplay.bean.VideoHistory;

import java.util.Queue;

class HistoryTypeToken extends TypeToken<Queue<VideoHistory>> {

    final VideoPlayerManager owner;

    HistoryTypeToken(VideoPlayerManager owner) {
        super();
        this.owner = owner;
    }
}
