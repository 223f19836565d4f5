/*
 * Fragment-capable base activity with the same lifecycle wiring as the plain base activity.
 * onCreate sets the subclass layout, builds the status bar holder and its clock and Wi-Fi widgets,
 * calls initViews and scales the decor view. While the activity is resumed it keeps the widgets
 * running, stays registered with the event poster and analytics, holds a bright-screen wake lock
 * and, if the config allows, starts push. onPause reverses all of these except push.
 */
package com.obdevo.todayplay.view;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.umeng.analytics.MobclickAgent;
import com.obdevo.pushsdk.PushManager;
import com.obdevo.todayplay.AppConfig;
import com.obdevo.todayplay.business.event.EventPoster;
import com.obdevo.todayplay.util.ScreenUtil;
import com.obdevo.todayplay.view.component.TimeBar;
import com.obdevo.todayplay.view.component.WifiSignal;
import com.obdevo.todayplay.view.statusbar.StatusBarHolder;

public abstract class BaseFragmentActivity extends android.support.v4.app.FragmentActivity {
    private WifiSignal wifiSignal;
    private TimeBar timeBar;

    private StatusBarHolder statusHelper;
    PowerManager.WakeLock wakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // The layout is set before this so initViews can look up its views, and scaling runs after
        // initViews so it reaches every view the subclass prepared.
        initStatusComponents();

        initViews();

        ScreenUtil.scaleView(getWindow().getDecorView());
    }

    // keeps the screen on while the activity is in front
    private void acquireWakeLock() {
        // Built on first use and not reference counted, so one release cancels all earlier acquire
        // calls.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "xb_today");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire();
    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();

            // Cleared so the next onResume creates a new lock.
            wakeLock = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    private void initStatusComponents() {
        statusHelper = new StatusBarHolder(this);
        timeBar = statusHelper.getTimeBar();
        wifiSignal = statusHelper.getWifiSignal();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(timeBar != null) timeBar.startTimer();
        if (wifiSignal != null) wifiSignal.startMonitoring();
        EventPoster.register(this);
        MobclickAgent.onResume(this);
        acquireWakeLock();
        if (AppConfig.pushEnabled) {
            PushManager.getInstance().start(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(timeBar != null) timeBar.stopTimer();
        if (wifiSignal != null) wifiSignal.stopMonitoring();
        EventPoster.unregister(this);
        MobclickAgent.onPause(this);
        releaseWakeLock();
    }

}
