/*
 * Timeout check that runs on the timer thread and calls finishLoading there. Equal progress at two
 * checks in a row closes the dialog; otherwise the new value is stored. For example, 40 then 40
 * closes it, while 40 then 55 stores 55.
 */
package com.obdevo.todayplay.view.dialog;

import java.util.TimerTask;

class LoadingTimeoutTask extends TimerTask {
	
	final LoadingDialog dialog;
	
	LoadingTimeoutTask(LoadingDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void run() {
		int currentProgress = dialog.progressBar.getProgress();
		if (dialog.lastProgress == currentProgress) {
			dialog.finishLoading();
		} else {
			dialog.lastProgress = currentProgress;
		}
	}

}
