/*
 * Runs on the UI thread and writes the current local time into the time bar as 24-hour hours and
 * minutes, for example 14:05.
 */
package com.obdevo.todayplay.view.component;

import java.text.SimpleDateFormat;
import java.util.Date;

class TimeBarUpdater implements Runnable {
	
	final TimeBar timeBar;
	
	TimeBarUpdater(TimeBar timeBar) {
		super();
		this.timeBar = timeBar;
	}

	@Override
	public void run() {
		long curTime = System.currentTimeMillis();
		
		// A new formatter is built on each run, using the default locale and time zone.
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		Date date = new Date(curTime);
		String timeString = formatter.format(date);
		
		timeBar.setText(timeString);
	}
}
