/*
 * Runs MainPageActivity against the stub server, started as the app starts it: startMainPage runs
 * the splash until it sends its intent, then returns an unstarted controller, so a test can add
 * listeners before setup. The tests cover paging (a first page of 24, then 6 more and the finished
 * flag), a refresh that puts a new video on top, kept rows and one service-error toast per loaded
 * tab while the server is down, the exit dialog on Back, the status bar's clock and Wi-Fi icon,
 * and a held D-pad pausing ImageLoader. newest builds the expected titles of type 1, counting down
 * from 30.
 */
package com.obdevo.todayplay.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obdevo.stubs.StubServer;
import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.TestSupport;
import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.business.videolist.LoadResult;
import com.obdevo.todayplay.business.videolist.LoadType;
import com.obdevo.todayplay.business.videolist.VideoListManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MainPageTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridShowsFirstPageThenAppendsNextPageUntilServerHasNoMore() throws Exception {
        // The controller is not set up yet, which gives the listener below a chance to be
        // registered before the fragments register theirs.
        ActivityController<MainPageActivity> page = startMainPage();
        final MainPageActivity main = page.get();
        final List<String> firstShown = new ArrayList<String>();
        // Added before the fragment's listener, so it sees the grid's first change.
        VideoListManager.getInstance().addListener(result -> {
            // The listener fires on every load result; the isEmpty check registers the observer
            // only on the first.
            if (firstShown.isEmpty()) {
                final GridView grid = grid(main);
                grid.getAdapter().registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        // Only the grid's first change is recorded, so rows appended by the next
                        // page never enter firstShown.
                        if (firstShown.isEmpty()) {
                            firstShown.addAll(titles(grid));
                        }
                    }
                });
            }
        });
        page.setup();
        TestSupport.waitFor("the first page", () -> !firstShown.isEmpty());
        // The first page holds 24 rows, titles 30 down to 7.
        assertEquals(newest(24), firstShown);

        GridView grid = grid(main);
        // Selecting row 23, the last of the first page, makes the fragment ask for the next page.
        // Six more rows bring the count to 30, and the server's having no more rows sets finished.
        grid.setSelection(23);
        TestSupport.waitFor("the next page", () -> grid.getAdapter().getCount() == 30);
        assertEquals(newest(30), titles(grid));
        VideoListFragment fragment = main.getCurrentFragment();
        assertTrue(fragment.finished);
        // With finished set, reaching the last row must not start another load.
        grid.setSelection(29);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(29, grid.getLastVisiblePosition());
        assertFalse(fragment.loading);
    }

    @Test
    public void refreshPutsNewerVideoOnTop() throws Exception {
        MainPageActivity main = startMainPage().setup().get();
        GridView grid = grid(main);
        // Waits until the tab holds all 30 stub rows before the stub data change.
        TestSupport.waitFor("the first page", () -> grid.getAdapter().getCount() == 30);
        // Adds a newer video of type 1 to the stub's data.
        server.addVideo(1, "资讯 新");
        // The refresh the page schedules for a stale tab.
        main.refreshHandler.sendEmptyMessage(RefreshHandler.MSG_START);
        TestSupport.waitFor("the new video", () -> titles(grid).get(0).equals("资讯 新"));
        // The refreshed list leads with the new video, then the 23 newest older ones in their old
        // order.
        assertEquals(newest(23), titles(grid).subList(1, 24));
    }

    @Test
    public void keptRowsShowWhileServerIsDownWithServiceErrorToastOnce() throws Exception {
        ActivityController<MainPageActivity> first = startMainPage().setup();
        // Waits until both tabs have rows, so that the next start has kept rows for each.
        TestSupport.waitFor("both loaded tabs", () -> grid(first.get()).getAdapter().getCount() == 30
                && ((VideoListFragment) first.get().fragments.get(1)).getAdapterCount() > 0);
        // The first page is fully destroyed before the server stops; the second start then has
        // only the kept rows to show.
        first.pause().stop().destroy();
        server.stop();

        MainPageActivity main = startMainPage().setup().get();
        GridView grid = grid(main);
        // At least the 24 newest kept rows must appear, in order, even though the server cannot be
        // reached.
        TestSupport.waitFor("the kept rows", () -> grid.getAdapter().getCount() >= 24);
        assertEquals(newest(24), titles(grid).subList(0, 24));
        // The pager loads the current tab and its neighbour: one toast each.
        TestSupport.waitFor("the toasts", () -> ShadowToast.shownToastCount() == 2);
        // A failed request with the server down must give the service-error text, never the
        // loading-error one.
        assertEquals(main.getString(R.string.service_error), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast(main.getString(R.string.loading_error)));

        final List<LoadResult> refreshes = new ArrayList<LoadResult>();
        VideoListManager.getInstance().addListener(result -> {
            if (result.getLoadType() == LoadType.refresh) {
                refreshes.add(result);
            }
        });
        // A refresh made while the server is down must not add a third toast; the count is checked
        // after the refresh result and a final idle.
        VideoListManager.getInstance().refreshPage(1);
        TestSupport.waitFor("the refresh", () -> !refreshes.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backOpensExitDialogWhoseExitButtonFinishesThePage() throws Exception {
        MainPageActivity main = startMainPage().setup().get();
        pressBack(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.negative_button).performClick();
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog; the page keeps running, and a second Back
        // shows the same dialog again.
        assertFalse(main.isFinishing());

        pressBack(main);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positive_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void statusBarShowsClockAndWifiLevel() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now about 15:00, so a 12-hour clock would differ.
        int offset = (15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(offset > 14 ? "GMT-" + (24 - offset) : "GMT+" + offset));
        try {
            ActivityController<MainPageActivity> page = Robolectric.buildActivity(MainPageActivity.class).setup();
            MainPageActivity main = page.get();
            TextView clock = (TextView) main.findViewById(R.id.time_text);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            // The previous minute is accepted too, in case the minute changed between the clock's
            // update and this check.
            TestSupport.waitFor("the clock", () -> clock.getText().toString().equals(format.format(new Date()))
                    || clock.getText().toString().equals(format.format(new Date(System.currentTimeMillis() - 60000))));

            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf((WifiManager) main.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
            // Pairs of signal strength in dBm and the icon expected for it. Each pause().resume()
            // makes the page read the signal again before the icon is checked.
            int[][] levels = {{-50, R.drawable.wifi_level_4}, {-70, R.drawable.wifi_level_3},
                    {-80, R.drawable.wifi_level_2}, {-100, R.drawable.wifi_level_1}};
            for (int[] level : levels) {
                info.setRssi(level[0]);
                page.pause().resume();
                TestSupport.waitFor("the wifi icon at " + level[0], () -> level[1] == shadowOf(
                        main.findViewById(R.id.wifi_image).getBackground()).getCreatedFromResId());
            }
        } finally {
            // The default zone belongs to the whole JVM, so it is restored even when the test
            // fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void holdingDpadOnGridPausesImageLoaderUntilRelease() throws Exception {
        MainPageActivity main = startMainPage().setup().get();
        GridView grid = grid(main);
        TestSupport.waitFor("the first page", () -> grid.getAdapter().getCount() == 30);
        // The key events go to the focused view, so the grid must hold focus first.
        assertTrue(grid.requestFocus());

        // A first key-down (repeat 0) leaves loading on; a repeated key-down (repeat 1), meaning
        // the key is held, pauses it; key-up resumes it.
        key(main, KeyEvent.ACTION_DOWN, 0);
        assertFalse(loaderPaused());
        key(main, KeyEvent.ACTION_DOWN, 1);
        assertTrue(loaderPaused());
        key(main, KeyEvent.ACTION_UP, 0);
        assertFalse(loaderPaused());

        key(main, KeyEvent.ACTION_DOWN, 0);
        key(main, KeyEvent.ACTION_DOWN, 1);
        assertTrue(loaderPaused());
        // Moving focus from the grid to a tab also resumes loading, even without a key-up.
        main.tabIndicator.getChildAt(0).requestFocus();
        assertFalse(loaderPaused());
    }

    private static void key(MainPageActivity main, int action, int repeat) {
        main.dispatchKeyEvent(new KeyEvent(0, 0, action, KeyEvent.KEYCODE_DPAD_DOWN, repeat));
    }

    private static boolean loaderPaused() throws Exception {
        // Reads ImageLoader's private engine and its paused AtomicBoolean by reflection, so this
        // depends on the library's private field names.
        Field engine = ImageLoader.class.getDeclaredField("engine");
        engine.setAccessible(true);
        Object e = engine.get(ImageLoader.getInstance());
        Field paused = e.getClass().getDeclaredField("paused");
        paused.setAccessible(true);
        return ((AtomicBoolean) paused.get(e)).get();
    }

    private static void pressBack(MainPageActivity main) {
        // A key-down followed by a key-up makes one complete Back press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static ActivityController<MainPageActivity> startMainPage() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // The intent is stored inside the lambda because getNextStartedActivity removes it from
        // the queue.
        TestSupport.waitFor("the main page to start", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainPageActivity.class, next[0]);
    }

    private static GridView grid(MainPageActivity main) {
        // The lookup starts from the current fragment's view because each tab fragment has its own
        // grid with the same id.
        return (GridView) main.getCurrentFragment().getView().findViewById(R.id.video_grid);
    }

    private static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Reads titles from the adapter rather than from child views, so rows that are off
            // screen are included.
            titles.add(((VideoBean) grid.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    /** The titles of type 1's count newest videos of the stub data, newest first. */
    private static List<String> newest(int count) {
        List<String> titles = new ArrayList<String>();
        // Counts down from 30, so newest(24) gives titles 30 through 7.
        for (int i = 30; i > 30 - count; i--) {
            titles.add("资讯 " + i);
        }
        return titles;
    }
}
