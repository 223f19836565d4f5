/*
 * Robolectric tests of the ad screen shown at launch. Each test starts AdActivity against a stub
 * server that setUp starts fresh. The tests drive the ad page's WebView and its JavaScript bridge
 * through their shadows, then check the countdown, the back and center keys, video playback and
 * the hand-off to MainPageActivity. The helpers wait on background work with waitFor and must run
 * after startActivity, which fills activity and adView.
 */
package com.adsdk.launcher;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.obdevo.stubs.StubServer;
import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.TestSupport;
import com.obdevo.todayplay.business.videolist.VideoListManager;
import com.obdevo.todayplay.view.AdActivity;
import com.obdevo.todayplay.view.MainPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.obdevo.todayplay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AdLauncherTest {

    /**
     * The tests only compare these addresses with the WebView's last loaded URL; they never fetch
     * them.
     */
    private static final String LAUNCHER_URL = "http://ads.example/pages/launcher.html";
    private static final String DETAIL_URL = "http://ads.example/pages/detail.html";
    private static final String VIDEO_URL = "http://ads.example/pages/ad.mp4";

    private StubServer server;
    private AdActivity activity;
    private AdLauncherView adView;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // StubServer.adAvailable is static and one test sets it false, so it is restored here to
        // keep the no-ad state out of later tests.
        StubServer.adAvailable = true;
        server.stop();
    }

    private void startActivity() {
        activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        // This takes the content frame's first child as the ad view, so it needs AdActivity to set
        // an AdLauncherView as its content.
        adView = (AdLauncherView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits for the launcher page to be requested and lets the engine report it loaded. */
    private void loadAdPage() throws Exception {
        waitFor("launcher page", () -> LAUNCHER_URL.equals(shadowOf(adView.webView).getLastLoadedUrl()));
        // The shadow WebView never finishes a page by itself, so the test calls the client's
        // onPageFinished to signal that the page has loaded.
        shadowOf(adView.webView).getWebViewClient().onPageFinished(adView.webView, LAUNCHER_URL);
    }

    private void waitForMainPage() throws Exception {
        // Peeking does not consume the intent; getNextStartedActivity then removes it, which lets
        // backSkipsAd check afterwards that nothing more was started.
        waitFor("main page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void waitForCountdown() throws Exception {
        waitFor("countdown", () -> adView.skipButton.getText().toString().startsWith("跳过("));
    }

    @Test
    public void adCountsDownAndMainPageOpensWhenItEnds() throws Exception {
        startActivity();
        List<String> shown = new ArrayList<String>();
        // Records every text the skip button shows, in order, so the whole countdown can be
        // compared at the end.
        adView.skipButton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Waits for the video types so the main page is not held back by missing data when the
        // count ends.
        waitFor("data", () -> VideoListManager.getInstance().getTypes() != null);
        loadAdPage();
        waitFor("跳过(2)", () -> shown.contains("跳过(2)"));
        // Halfway through the count no activity has started, so the ad runs until its countdown
        // finishes.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        waitForMainPage();
        // The count starts at 3 and each step shows exactly once, giving four texts that end at 0
        // before the main page opens.
        assertEquals(Arrays.asList("跳过(3)", "跳过(2)", "跳过(1)", "跳过(0)"), shown);
    }

    @Test
    public void backSkipsAd() throws Exception {
        startActivity();
        loadAdPage();
        waitForCountdown();
        // The ad consumes back (onKeyDown returns true) and closes itself, and that close leads to
        // the main page.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(adView.closed);
        waitForMainPage();
        // A second back after the ad has ended must start no further activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void pagePlaysItsVideoAd() throws Exception {
        startActivity();
        loadAdPage();
        JsCallbackBridge bridge = (JsCallbackBridge) shadowOf(adView.webView).getJavascriptInterface("androidCallback");
        // The bridge is called from another thread, as page script would call it; join, then
        // idling the main looper, runs whatever it posted to the main thread before the checks.
        Thread page = new Thread(() -> bridge.playVideo(VIDEO_URL));
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();

        // The ad view's second child is the video container. Its first child is the VideoView, and
        // its second child is hidden once the player reports prepared.
        ViewGroup container = (ViewGroup) adView.getChildAt(1);
        VideoView video = (VideoView) container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(VIDEO_URL, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertEquals(View.INVISIBLE, container.getChildAt(1).getVisibility());
        shadowOf(player).invokeCompletionListener();
        // Completion is reported back to the page by loading a javascript: URL into the WebView.
        assertEquals("javascript:AndroidInterface.player.onStop()", shadowOf(adView.webView).getLastLoadedUrl());
    }

    @Test
    public void detailButtonOpensDetailPageThenMore() throws Exception {
        startActivity();
        loadAdPage();
        waitForCountdown();
        assertTrue(adView.detailButton.isFocused());
        pressCenter();
        assertEquals(DETAIL_URL, shadowOf(adView.webView).getLastLoadedUrl());
        assertEquals("更多", adView.detailButton.getText().toString());
        assertEquals("跳过", adView.skipButton.getText().toString());
        pressCenter();
        assertEquals("javascript:adxlShowMore.showMore();", shadowOf(adView.webView).getLastLoadedUrl());
    }

    private void pressCenter() {
        // Down and up are both sent, as in a real press, and the main looper is idled so the click
        // handler runs before the checks.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noAdEndsAdAtOnceAndMainPageWaitsForData() throws Exception {
        StubServer.adAvailable = false;
        List<Runnable> heldData = new ArrayList<Runnable>();
        // AsyncTasks are queued in heldData instead of running, so the one data task can be
        // released by hand later.
        ShadowPausedAsyncTask.overrideExecutor(heldData::add);
        startActivity();
        adView.timeoutTimer.cancel(); // only the ad server's answer may end the ad
        waitFor("ad end", () -> AdManager.closed);
        // No page was loaded, so the ad ended because the server answered that there was no ad.
        assertNull(shadowOf(adView.webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // The ad has ended, yet no activity has started while exactly one held task is pending:
        // the main page waits for that task.
        assertEquals(1, heldData.size());
        heldData.get(0).run();
        waitForMainPage();
    }

    @Test
    public void unreachableAdServerEndsAdAtOnce() throws Exception {
        // With the server stopped before the activity starts, the ad request fails and the ad ends
        // without loading a page.
        server.stop();
        startActivity();
        adView.timeoutTimer.cancel(); // only the failed request may end the ad
        waitForMainPage();
        assertNull(shadowOf(adView.webView).getLastLoadedUrl());
    }
}
