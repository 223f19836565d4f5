/*
 * Drives the app the way the launcher would, in two runs that share one stub server, which is
 * stopped in a finally block. The first run goes splash, then main page; the second goes ad page,
 * then main page. Each screen is printed to standard output and drawn into a PNG file.
 * showMainPage polls the previous activity until it has started an intent, then builds
 * MainPageActivity from that intent. It then keeps the main looper running until the grid has
 * cells and about 1.5 s have passed.
 */
package com.obdevo.todayplay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.adsdk.launcher.AdLauncherView;
import com.obdevo.stubs.StubServer;
import com.obdevo.todayplay.view.AdActivity;
import com.obdevo.todayplay.view.MainPageActivity;
import com.obdevo.todayplay.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric plays Android's part and starts the app as the launcher does, with the
 * stub server of stubs/ as every outside service. It prints what each screen shows and saves a
 * picture of it under target/screens. Run by the README's start command, not by the tests.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The server and its proxy setting must be in place before any activity is built, because
        // the activities make requests as soon as setup() runs.
        StubServer server = TestSupport.startServer();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            save(splash, "splash");
            System.out.println("== SplashActivity (launcher)");
            showMainPage(splash, "main_from_splash");

            final AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
            // The ad page's layout is expected to hold an AdLauncherView as the first child of the
            // content frame; its webView field is what the URL checks read.
            final AdLauncherView adView = (AdLauncherView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
            // The WebView is given its URL only after queued main-looper work has run, so the test
            // polls instead of reading the URL right away.
            TestSupport.waitFor("the ad page", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shadowOf(adView.webView).getLastLoadedUrl() != null;
                }
            });
            String url = shadowOf(adView.webView).getLastLoadedUrl();
            // The WebView engine's part: the page has loaded.
            shadowOf(adView.webView).getWebViewClient().onPageFinished(adView.webView, url);
            System.out.println("== AdActivity: " + url);
            save(ad, "ad");
            // Passes only if the ad activity starts the main page after the page-finished callback
            // above.
            showMainPage(ad, "main_from_ad");
        } finally {
            server.stop();
        }
    }

    /** Waits until the activity opens the main page, starts it and prints its tabs and grid. */
    private static void showMainPage(final Activity from, String picture) throws Exception {
        // A one-element array lets the anonymous Callable hand the intent back.
        // getNextStartedActivity removes the intent from the shadow's queue, so the value must be
        // kept when it is first seen.
        final Intent[] next = new Intent[1];
        TestSupport.waitFor("the main page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        // Building the activity with the intent the previous screen sent means the main page gets
        // that intent's extras.
        final MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, next[0]).setup().get();
        TestSupport.waitFor("the video grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                GridView grid = (GridView) main.findViewById(R.id.video_grid);
                return grid != null && grid.getChildCount() > 0;
            }
        });
        // Let the thumbnails arrive.
        TestSupport.waitFor("the thumbnails", new Callable<Boolean>() {
            // The deadline is fixed when the Callable is created. The condition only turns true
            // once 1.5 s of wall time have passed, while waitFor keeps idling the looper in 50 ms
            // steps.
            private final long end = System.currentTimeMillis() + 1500;

            @Override
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
        // Every child of the tab indicator is cast to TextView, so a different kind of tab view
        // would throw here.
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.indicator_content);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        System.out.println("== MainPageActivity, tabs: " + titles);
        GridView grid = (GridView) main.findViewById(R.id.video_grid);
        // Only the cells the GridView has laid out are printed, not every item in its adapter.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            System.out.println("   " + ((TextView) cell.findViewById(R.id.video_title)).getText()
                    + "  " + ((TextView) cell.findViewById(R.id.video_time)).getText());
        }
        save(main, picture);
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // The bitmap takes the decor view's laid-out size, so the picture follows the screen
        // qualifier set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        // The directory is relative to the working directory, and mkdirs just returns false when
        // it already exists.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        System.out.println("   picture: " + file.getPath());
    }
}
