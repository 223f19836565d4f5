/*
 * Splash screen that spins the logo while the video list loads, then opens the main page and
 * finishes itself through exit. The load callback is given the time loading began. delayedLauncher
 * holds any queued launch, and onDestroy clears it along with the spin.
 */
package com.obdevo.todayplay.view;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.business.videolist.VideoListManager;

/**
 * This is a splash screen
 */
public class SplashActivity extends BaseActivity {

    private ImageView logoView;
    final int splashDelayMs = 2000;

    SplashHandler delayedLauncher = new SplashHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

        // One turn every 650 ms, repeated without end until onDestroy clears it.
        Animation am = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am.setInterpolator(new LinearInterpolator());
        am.setDuration(650);
        am.setRepeatCount(Animation.INFINITE);

        logoView = (ImageView) findViewById(R.id.text_welcome);
        logoView.setAnimation(am);

        // Captured just before the load request and handed to the callback with it.
        Long startTime = System.currentTimeMillis();
        VideoListManager.getInstance().loadData(new SplashLoadCallback(this, startTime));
    }

    final void exit() {
        startActivity(new Intent(this, MainPageActivity.class));
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A launch that is still pending must not open the main page after the user left.
        delayedLauncher.removeCallbacksAndMessages(null);
        logoView.clearAnimation();
    }
}
