/*
 * Robolectric tests of video playback against the local stub server, which each test starts in
 * setUp and stops in tearDown. Most tests build a video list, hand it to
 * VideoPlayerManager.startPlayer, build PlayerActivity from the Intent that call starts, and poll
 * the shadow VideoView until its path matches the expected URL. The tests then drive keys,
 * completion and error listeners, or the menu, and check the title, the decoder mode, the
 * preference store and the history file. Both the manager and the preference store are shared
 * state that every test reaches through static access.
 */
package com.obdevo.todayplay.view;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdevo.player.VideoView;
import com.obdevo.stubs.StubServer;
import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.TestSupport;
import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.business.videolist.VideoListManager;
import com.obdevo.todayplay.business.youku.VideoPlayerManager;
import com.obdevo.todayplay.util.PreferenceStore;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PlayerTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridClickPlaysTheResolvedToutiaoVideo() throws Exception {
        // Loading runs asynchronously, so the main page is only built once the types have arrived,
        // and the grid is only used once its adapter has items.
        VideoListManager.getInstance().loadData(null);
        TestSupport.waitFor("types", () -> VideoListManager.getInstance().getTypes() != null);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        TestSupport.waitFor("grid", () -> main.getCurrentFragment() != null
                && main.getCurrentFragment().getAdapterCount() > 0);

        GridView grid = (GridView) main.getCurrentFragment().getView().findViewById(R.id.video_grid);
        // Clicks the grid item at position 1. The expected toutiao stream path and the title "资讯
        // 29" show that this item is video 1029.
        grid.performItemClick(null, 1, 1);

        Intent intent = shadowOf(main).getNextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        awaitPath(player, "http://cdn.example/toutiao/tt1029.mp4");
        assertEquals("资讯 29", title(player));
    }

    @Test
    public void picksTheStreamOrFallsBackToThePlayUrl() throws Exception {
        // The expected paths show which URL wins for each video. Youku ids 2001 and 2002 resolve
        // to streams of different quality, and 3001, with no source, uses its play URL. Youku 2030
        // and toutiao 1030 also end on their play URLs, as when resolving yields no stream.
        List<VideoBean> list = Arrays.asList(video(2001, "youku"), video(2002, "youku"), video(3001, null),
                video(2030, "youku"), video(1030, "toutiao"));
        String[] expected = {"http://cdn.example/youku/yk2001_super.mp4", "http://cdn.example/youku/yk2002_high.mp4",
                "http://cdn.example/play/3001.mp4", "http://cdn.example/play/2030.mp4", "http://cdn.example/play/1030.mp4"};
        for (int i = 0; i < expected.length; i++) {
            // Each pass launches a fresh PlayerActivity at index i of the same list.
            awaitPath(play(i, list), expected[i]);
        }
    }

    @Test
    public void upAndDownStepThroughTheList() throws Exception {
        PlayerActivity player = play(0, videos(3));
        awaitPath(player, "http://cdn.example/play/3001.mp4");

        // DOWN is handled and updates the title at once, but the new path is set asynchronously,
        // hence the wait that follows.
        assertTrue(press(player, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("体育 2", title(player));
        awaitPath(player, "http://cdn.example/play/3002.mp4");

        assertTrue(press(player, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals("体育 1", title(player));
        awaitPath(player, "http://cdn.example/play/3001.mp4");

        // UP on the first video is not handled (false), and the title stays on the first video.
        assertFalse(press(player, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals("体育 1", title(player));
    }

    @Test
    public void completionPlaysTheNextAndClosesAfterTheLast() throws Exception {
        PlayerActivity player = play(0, videos(2));
        awaitPath(player, "http://cdn.example/play/3001.mp4");

        // Calls the registered completion listener directly, standing in for the end of playback.
        shadowOf(videoView(player)).getOnCompletionListener().onCompletion(null);
        awaitPath(player, "http://cdn.example/play/3002.mp4");
        assertEquals("体育 2", title(player));
        assertFalse(player.isFinishing());

        // Completion of the last video finishes the activity.
        shadowOf(videoView(player)).getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void errorRetriesInSoftwareThenMovesOn() throws Exception {
        // Starts in hardware decoding, so the first error can take the software fallback.
        PreferenceStore.put("s_is_hw", true);
        PlayerActivity player = play(0, videos(2));
        awaitPath(player, "http://cdn.example/play/3001.mp4");
        VideoView view = videoView(player);
        assertTrue(view.isHardwareDecoding());

        // A first error in hardware mode switches to software and reloads the same path. A STOP
        // before the reload shows playback was restarted.
        assertTrue(shadowOf(view).getOnErrorListener().onError(null, 1, 0));
        assertFalse(view.isHardwareDecoding());
        assertEquals("http://cdn.example/play/3001.mp4", shadowOf(view).getVideoPath());
        assertEquals(ShadowVideoView.STOP, shadowOf(view).getPrevVideoState());

        // An error while already in software gives up on this video and moves on to the next one.
        assertTrue(shadowOf(view).getOnErrorListener().onError(null, 1, 0));
        assertEquals("体育 2", title(player));
        awaitPath(player, "http://cdn.example/play/3002.mp4");

        // On the last video the decoder is still software. A further error shows the error layout
        // and leaves the activity open rather than finishing it.
        assertTrue(shadowOf(view).getOnErrorListener().onError(null, 1, 0));
        assertFalse(view.isHardwareDecoding());
        assertTrue(shadowOf(view).getOnErrorListener().onError(null, 1, 0));
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_error).getVisibility());
        assertFalse(player.isFinishing());
    }

    @Test
    public void aVideoThatResolvesToNothingStopsPlayback() throws Exception {
        List<VideoBean> list = videos(2);
        // With no play URL and no source, the second video resolves to no path at all.
        list.get(1).setPlayUrl(null);
        PlayerActivity player = play(0, list);
        awaitPath(player, "http://cdn.example/play/3001.mp4");
        VideoView view = videoView(player);

        assertTrue(press(player, KeyEvent.KEYCODE_DPAD_DOWN));
        TestSupport.waitFor("error view", () -> player.findViewById(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertFalse(view.isPlaying());

        // Switching the decoder from the menu must not restart a video that has nothing to play.
        assertTrue(press(player, KeyEvent.KEYCODE_MENU));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.menu_video_mode).performClick();
        assertFalse(view.isPlaying());
    }

    @Test
    @Config(shadows = RewindingVideoView.class)
    public void menuSwitchFlipsTheDecoderAndResumesThePosition() throws Exception {
        PlayerActivity player = play(0, videos(1));
        awaitPath(player, "http://cdn.example/play/3001.mp4");
        VideoView view = videoView(player);
        view.seekTo(4000);

        assertTrue(press(player, KeyEvent.KEYCODE_MENU));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.menu_video_mode).performClick();

        assertFalse(popup.isShowing());
        // The preference is unset in this test, so it defaults to false, and the click flips it to
        // true.
        assertTrue(PreferenceStore.getBoolean("s_is_hw", false));
        assertTrue(view.isHardwareDecoding());
        // STOP followed by START shows the video was restarted on the new decoder.
        assertEquals(ShadowVideoView.STOP, shadowOf(view).getPrevVideoState());
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
        assertEquals(4000, view.getCurrentPosition());
        // After the switch the manager's stored last position is back to 0, even though playback
        // resumed at 4000.
        assertEquals(0, VideoPlayerManager.getInstance().getLastPos());
        // The history is written asynchronously, so the file is read only once the manager reports
        // no pending task.
        TestSupport.waitFor("history saved", () -> !VideoPlayerManager.getInstance().hasTask(-1));
        assertEquals("[{\"videoSource\":\"http://cdn.example/play/3001.mp4\",\"lastPos\":4000}]",
                read(app.getFileStreamPath("video_history")));
    }

    @Test
    public void recordedPositionsAreKeptInTheHistoryFile() throws Exception {
        VideoPlayerManager manager = VideoPlayerManager.getInstance();
        File file = app.getFileStreamPath("video_history");

        record(manager, 5000, "http://cdn.example/play/3001.mp4");
        assertEquals("[{\"videoSource\":\"http://cdn.example/play/3001.mp4\",\"lastPos\":5000}]", read(file));

        // After these two calls the file holds only the 3002 entry, so the 3001 entry, last
        // recorded at 0, is gone.
        record(manager, 0, "http://cdn.example/play/3001.mp4");
        record(manager, 7000, "http://cdn.example/play/3002.mp4");
        assertEquals("[{\"videoSource\":\"http://cdn.example/play/3002.mp4\",\"lastPos\":7000}]", read(file));
    }

    /** A real player starts a newly set path from its beginning. */
    @Implements(android.widget.VideoView.class)
    public static class RewindingVideoView extends ShadowVideoView {
        @Implementation
        @Override
        protected void setVideoPath(String path) {
            // Setting the path rewinds the shadow to 0, so a position set before a path change
            // survives only if the app seeks again afterwards.
            super.setVideoPath(path);
            super.seekTo(0);
        }
    }

    /**
     * The Intent is taken from the application shadow because startPlayer receives the application
     * as its context.
     */
    private PlayerActivity play(int index, List<VideoBean> list) {
        VideoPlayerManager.getInstance().startPlayer(app, index, list);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    /**
     * Waits for the manager's save task so that the file reflects this call before the caller
     * reads it.
     */
    private static void record(VideoPlayerManager manager, int pos, String source) throws Exception {
        manager.recordPosition(pos, source);
        TestSupport.waitFor("history saved", () -> !manager.hasTask(-1));
    }

    private static String read(File file) throws Exception {
        return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
    }

    private static boolean press(PlayerActivity player, int keyCode) {
        // Only ACTION_DOWN is sent, and the result is whether the activity handled the key.
        return player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static void awaitPath(PlayerActivity player, String path) throws Exception {
        TestSupport.waitFor(path, () -> path.equals(shadowOf(videoView(player)).getVideoPath()));
    }

    private static VideoView videoView(PlayerActivity player) {
        return (VideoView) player.findViewById(R.id.view_player);
    }

    private static String title(PlayerActivity player) {
        return ((TextView) player.findViewById(R.id.player_title)).getText().toString();
    }

    /** Videos 3001 and on of type 3, which have no source. */
    private static List<VideoBean> videos(int count) {
        List<VideoBean> list = new ArrayList<VideoBean>();
        for (int i = 0; i < count; i++) {
            list.add(video(3001 + i, null));
        }
        return list;
    }

    private static VideoBean video(int id, String source) {
        // Integer division gives the type, which must be 1 to 3 to index the titles. For example,
        // 2030 becomes type 2, title "搞笑 30", play URL .../play/2030.mp4 and, with source "youku",
        // vid "yk2030".
        int type = id / 1000;
        VideoBean video = new VideoBean();
        video.setId(id);
        video.setVideoType(type);
        video.setTitle(new String[]{"资讯", "搞笑", "体育"}[type - 1] + " " + (id % 1000));
        video.setPlayUrl("http://cdn.example/play/" + id + ".mp4");
        if (source != null) {
            video.setVideoSource(source);
            // Toutiao videos get a "tt" vid prefix, and any other source gets "yk".
            video.setVid(("toutiao".equals(source) ? "tt" : "yk") + id);
        }
        return video;
    }
}
