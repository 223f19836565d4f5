/*
 * Timer task that triggers a Wi-Fi icon refresh from the timer's background thread.
 */
package com.obdevo.todayplay.view.component;

import java.util.TimerTask;

class WifiPollTask extends TimerTask {
	
	final WifiSignal wifiSignal;
	
	WifiPollTask(WifiSignal wifiSignal) {
		super();
		this.wifiSignal = wifiSignal;
	}

	@Override
	public void run() {
		wifiSignal.updateSignalIcon();
	}
	

}
