/*
 * Process-wide singleton that drives playback. startPlayer stores a playlist and an index and
 * opens PlayerActivity. playCurrent, playNext and playPrevious move the index and start a keyed
 * background job that resolves the current video's play URL. The manager also keeps up to 20
 * resume positions, one per source, loaded from a private JSON file at construction and saved by
 * background SaveHistoryTask runs. hasNext needs a playlist already set by startPlayer.
 */
package com.obdevo.todayplay.business.youku;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.obdevo.todayplay.GlobalApplication;
import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.util.EventTracker;
import com.obdevo.todayplay.util.PreferenceStore;
import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.bean.VideoHistory;
import com.obdevo.todayplay.business.BaseTaskRunner;
import com.obdevo.todayplay.business.ResultCallback;
import com.obdevo.todayplay.business.videolist.VideoListManager;
import com.obdevo.todayplay.view.PlayerActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class VideoPlayerManager extends BaseTaskRunner {

    /**
     * Created eagerly when the class loads, so the history file is read on first use of the class.
     * If GlobalApplication.context is not yet set, the open fails and the catch starts an empty
     * queue.
     */
    private static final VideoPlayerManager instance = new VideoPlayerManager();

    /**
     * 视频播放队列
     */
    private List<VideoBean> playlist;
    /**
     * 播放历史记录，存储上一次播放的位置
     */
    private Queue<VideoHistory> history;
    /**
     * Position in the playlist. It can move past either end; playCurrent then rejects it.
     */
    private int index;
    /**
     * Set by playCurrent and read by ResolveUrlTask on a worker thread. Each playCurrent call
     * clears it to null first, so a rejected index leaves no current video.
     */
    VideoBean currentVideo;
    /**
     * Last reported position in milliseconds.
     */
    int lastPos;

    /**
     * Tried in this order by ResolveUrlTask and matched by getName against the video's source.
     */
    List<VideoResolver> resolvers;

    private VideoPlayerManager() {
        super();
        loadHistory();
        resolvers = new ArrayList<VideoResolver>();
        resolvers.add(new YoukuVideoResolver());
        resolvers.add(new TouTiaoResolver());
    }

    public static VideoPlayerManager getInstance() {
        return instance;
    }

    public void toggleHardware() {
        // Flips the stored flag; it defaults to false when it was never set.
        PreferenceStore.put("s_is_hw", !isHardwareDecode());
    }

    public boolean isHardwareDecode() {
        return PreferenceStore.getBoolean("s_is_hw", false);
    }

    public int getLastPos() {
        return lastPos;
    }

    /**
     * Only a changed position is saved, so repeated reports of the same msec queue nothing.
     * lastPos is shared across all sources, so a report for a new source at the same msec is also
     * skipped. Each save is an unkeyed task, and the pool's three threads may run several at once;
     * only the history lock orders them.
     */
    public void recordPosition(int msec, String source) {
        if (lastPos != msec) {
            lastPos = msec;
            execute(new SaveHistoryTask(this, source, msec), null);
        }
    }

    /**
     * Stores the list by reference together with the start index. No URL resolution starts here;
     * that waits for playCurrent.
     */
    public void startPlayer(Context context, int i, List<VideoBean> list) {
        playlist = list;
        index = i;

        try {
            Intent intent = new Intent(context, PlayerActivity.class);
            context.startActivity(intent);
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
        }
    }

    /**
     * The index changes even when the move fails. Example: with 3 items at index 2, playNext sets
     * 3 and returns false, and a later playPrevious sets 2 and plays the last item again.
     */
    public boolean playNext(ResultCallback callback) {
        index++;
        return playCurrent(callback);
    }

    public boolean hasNext() {
        // Example: with 3 items, this is true for index 0 and 1 and false from 2 onward.
        return index < playlist.size() - 1;
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public boolean playCurrent(ResultCallback callback) {

        try {
            currentVideo = null;
            if (playlist == null) {
                return false;
            } else if (index < 0 || index >= playlist.size()) {
                return false;
            } else {
                // The list position is reported to VideoListManager before resolution starts.
                VideoListManager.getInstance().setCurrentPosition(index);
                currentVideo = playlist.get(index);
                // Resolution is asynchronous: the callback later receives the URL string from
                // ResolveUrlTask. true means resolution was requested, not that a URL was found.
                loadUrl(callback);
                // A null entry in the list still returns true but starts no resolution, because
                // loadPlayUrl also checks currentVideo.
                if (currentVideo != null) {
                    EventTracker.track("player", "type", String.valueOf(currentVideo.getVideoType()));
                    EventTracker.track("player", "author", currentVideo.getAuthor());
                }
                return true;
            }
        } catch (Exception er) {
            ErrorReporter.logException(er);
            return false;
        }
    }

    public boolean playPrevious(ResultCallback callback) {
        index--;
        return playCurrent(callback);
    }

    private void loadHistory() {
        try (FileInputStream input = GlobalApplication.context.openFileInput("video_history")) {
            Gson gson = new Gson();

            // The bound of a restored queue depends on the Queue type Gson builds, so the size
            // check in updateHistory is what keeps it at 20 entries.
            history = gson.fromJson(new InputStreamReader(input), new HistoryTypeToken(this).getType());
        } catch (Exception er) {
            // A missing file or unreadable JSON ends up here and starts an empty queue bounded at
            // 20.
            history = new ArrayBlockingQueue<VideoHistory>(20);
        }
    }

    private void saveHistory() {

        // Nothing is written for an empty queue, so a file that holds older entries stays on disk
        // as it is.
        if (history == null || history.size() <= 0) {
            return;
        }

        synchronized (history) {
            try {
                Gson gson = new Gson();
                FileOutputStream output = GlobalApplication.context.openFileOutput("video_history",
                        Context.MODE_PRIVATE);
                // Writes the whole queue as JSON and replaces the file; getBytes uses the
                // platform's default charset.
                output.write(gson.toJson(history).getBytes());
                output.close();

            } catch (Exception ex) {
                ErrorReporter.logException(ex);
            }
        }
    }

    /**
     * Called on pool threads by SaveHistoryTask. The history lock serializes concurrent updates
     * together with the save made inside them.
     */
    final void updateHistory(int pos, String videoSource) {
        if (history != null) {
            synchronized (history) {
                // Removes at most one earlier entry for this source, so each source keeps a single
                // position. Entries are matched by exact string equality.
                for (VideoHistory entry : history) {
                    if (entry.videoSource.equals(videoSource)) {
                        history.remove(entry);
                        break;
                    }
                }
                // Position 0 means there is no resume point: the old entry is dropped in memory,
                // but returning here skips saveHistory, so the file keeps that entry until the
                // next save.
                if (pos == 0)
                    return;
                // Updated sources are moved to the tail, so the head is the least recently
                // updated. Example: with 20 entries and a new source, poll drops the head, offer
                // appends the new entry, and the size stays 20.
                if (history.size() >= 20)
                    history.poll();
                history.offer(new VideoHistory(videoSource, pos));
                saveHistory();
            }
        }
    }

    public String getCurrentTitle() {
        return this.currentVideo != null ? this.currentVideo.getTitle() : "";
    }

    private void loadPlayUrl(VideoQuality quality, ResultCallback callback) {
        // Id 10 keys URL resolution. While such a task is still listed, a new request is dropped
        // and its callback is never called.
        if (!hasTask(10)) {
            if (currentVideo != null) {
                executeKeyed(new ResolveUrlTask(this, quality), callback, 10, true);
            }
        }
    }

    private void loadUrl(ResultCallback callback) {
        // Always asks for the highest quality; ResolveUrlTask falls back to the group's first URL
        // when none matches.
        loadPlayUrl(VideoQuality.Supper, callback);
    }
}
