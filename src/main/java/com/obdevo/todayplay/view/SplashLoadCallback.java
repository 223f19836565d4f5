/*
 * Ends the splash wait once the video type load reports back. It shows a load-error toast on a
 * null result, records how long loading took, then makes the activity's handler fire no sooner
 * than splashDelayMs after startTime.
 */
package com.obdevo.todayplay.view;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.business.ResultCallback;
import com.obdevo.todayplay.util.EventTracker;
import com.obdevo.todayplay.util.ToastUtil;

import java.util.concurrent.TimeUnit;

class SplashLoadCallback implements ResultCallback {
	
	final SplashActivity activity;
	
	final Long startTime;
	
	SplashLoadCallback(SplashActivity activity , Long startTime){
		this.activity = activity;
		this.startTime = startTime;
	}
	
	@Override
	public void onResult(Object result) {
		
		// show a tip when video type data loading error
		if (result == null) {
			ToastUtil.showToast(R.string.loading_error);
		}

		// send the message no earlier than 2 seconds after start
		int used = (int) (System.currentTimeMillis() - startTime);
		EventTracker.trackTiming(this, "start", "video_type_time",
				0, 20000, 1000, used, TimeUnit.SECONDS);

		
		// For example, with splashDelayMs at 2000 and used at 700 the message is delayed 1300 ms,
		// while used at 2500 sends it at once.
		if (used < activity.splashDelayMs) {
			activity.delayedLauncher.sendEmptyMessageDelayed(0,
					activity.splashDelayMs - used);
		} else {
			activity.delayedLauncher.sendEmptyMessage(0);
		}
		
	}
	
}
