package com.obdevo.todayplay.view;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class SplashHandler extends Handler {
	
	/**
	 * A weak reference, so a pending delayed message does not keep a finished activity alive.
	 */
	WeakReference<SplashActivity> activityRef;
	
	SplashHandler(SplashActivity activity) {
		activityRef = new WeakReference<SplashActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		// Every message leads to exit, whatever its what value.
		SplashActivity activity = activityRef.get();
		// the activity may already be gone, or the user may have left it
		if (activity != null && !activity.isFinishing()) {
			activity.exit();
		}
	}
}
