/*
 * UI-thread step that maps the current signal level, 0 to 4, to its icon. Level 0 while a network
 * connection is still reported switches to the off icon instead.
 */
package com.obdevo.todayplay.view.component;

import com.obdevo.todayplay.util.NetworkUtil;

class WifiIconUpdater implements Runnable {
	
	final WifiSignal wifiSignal;
	
	WifiIconUpdater(WifiSignal wifiSignal) {
		this.wifiSignal = wifiSignal;
	}

	@Override
	public void run() {
		int signal = wifiSignal.getSignal();
		// The level indexes WIFI_LEVEL_ICONS directly, so it must stay within 0 to 4, the range
		// getSignal returns.
		wifiSignal.setBackgroundResource(WifiSignal.WIFI_LEVEL_ICONS[signal]);
		
		if (signal == 0 && NetworkUtil.isNetworkConnected()){
			wifiSignal.setBackgroundResource(WifiSignal.WIFI_OFF_ICON);
		}
	}

}
