/*
 * Clock text showing the current time. A timer thread fires TimeBarTask at once and then every 30
 * seconds. Each firing hands a TimeBarUpdater to the activity's UI thread, which sets the text.
 */
package com.obdevo.todayplay.view.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;

public class TimeBar extends TextView {
	
	private Timer timer;
	
	public TimeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		startTimer();
	}
	
	public void startTimer() {
		// Prevents a second timer from starting; after stopTimer clears the field, the clock can
		// start again.
		if (timer == null) {
				timer = new Timer();
				timer.schedule(new TimeBarTask(this), 0, 30000);
		}	
	}
	
	/**
	 * Called from the timer thread; the context must be an Activity for the cast and the hop to
	 * the UI thread.
	 */
	final void updateTime() {
		((Activity)getContext()).runOnUiThread(new TimeBarUpdater(this));
	}
	
	public void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
