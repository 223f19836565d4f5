/*
 * Robolectric tests of the splash screen. These tests check that it opens the main page with one
 * tab per type from the stub server. They also check that it still opens the main page, with an
 * error toast and an empty image, when the server is down. A last test checks that leaving the
 * splash cancels its delayed launch, which is a message queued on the activity's delayedLauncher
 * handler.
 */
package com.obdevo.todayplay.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.obdevo.stubs.StubServer;
import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.TestSupport;
import com.obdevo.todayplay.view.component.TabItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SplashTest {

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
    public void splashOpensMainPageWithServerTypesAsTabs() throws Exception {
        MainPageActivity main = openMainPage();
        assertEquals(Arrays.asList("资讯", "搞笑", "体育"), tabTitles(main));
    }

    @Test
    public void splashWithServerDownShowsErrorAndStillOpensMainPage() throws Exception {
        // Stopping the server before the splash starts makes the type request fail.
        server.stop();
        MainPageActivity main = openMainPage();
        assertEquals(main.getString(R.string.loading_error), ShadowToast.getTextOfLatestToast());
        assertTrue(tabTitles(main).isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_empty).getVisibility());
    }

    @Test
    public void leavingTheSplashCancelsThePendingLaunch() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Not TestSupport.waitFor: its clock steps could let the launch message run before back.
        long end = System.currentTimeMillis() + 15000;
        // Idles the main looper and sleeps for up to 15 seconds of wall time until message 0 is
        // queued. The sleep gives background loading real time to finish and post its result.
        while (!splash.delayedLauncher.hasMessages(0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(splash.delayedLauncher.hasMessages(0));

        // After back and a full teardown, advancing the looper by 3 seconds would run any launch
        // still queued. A null next activity therefore shows the message was removed.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static MainPageActivity openMainPage() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // The one-element array carries the Intent out of the lambda, which can only capture
        // effectively final locals.
        TestSupport.waitFor("the main page to start", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainPageActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash finishes itself when it launches the main page, so it cannot be returned to.
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainPageActivity.class, next[0]).setup().get();
    }

    private static List<String> tabTitles(MainPageActivity main) {
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.indicator_content);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each child of the indicator is a TabItemView, read in tab order.
            titles.add(((TabItemView) tabs.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
