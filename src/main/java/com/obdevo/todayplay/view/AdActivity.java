/*
 * Launch screen that shows an SDK ad while the video list loads, and opens the main page only
 * after both are done. AdReadyListener and AdDataListener each set one of the two flags and then
 * call startMainIfReady, so whichever finishes second makes the switch. Back skips the ad instead
 * of leaving the screen.
 */
package com.obdevo.todayplay.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.adsdk.launcher.AdManager;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.business.videolist.VideoListManager;
import com.obdevo.todayplay.util.ErrorReporter;

public class AdActivity extends Activity {

    boolean adReady;
    boolean dataReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdManager.setLogo(R.drawable.splash_bg);
        AdManager.setAdLoadListener(new AdReadyListener(this));
        AdManager.show(this);

        // listen for videos data loading
        VideoListManager.getInstance().loadData(new AdDataListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // skip ad page when press back key
                try {
                    // Skip errors are reported and swallowed, and the key is consumed either way,
                    // so Back never closes this screen directly.
                    AdManager.skip();
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    final void startMainIfReady() {
        if (adReady && dataReady) {
            startActivity(new Intent(this, MainPageActivity.class));
            finish();
        }
    }
}
