/*
 * Timer task that asks its time bar to refresh, running on the timer's background thread.
 */
package com.obdevo.todayplay.view.component;

import java.util.TimerTask;

class TimeBarTask extends TimerTask {
	
	final TimeBar timeBar;
	
	TimeBarTask(TimeBar timeBar) {
		super();
		this.timeBar = timeBar;
	}

	@Override
	public void run() {
		timeBar.updateTime();
	}
}
