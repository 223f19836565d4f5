/*
 * Image view showing Wi-Fi strength. startMonitoring gets the Wi-Fi manager and polls every 5
 * seconds at a fixed rate. Each poll posts a WifiIconUpdater to the activity's UI thread, which
 * reads the level from getSignal and sets the icon. stopMonitoring ends the polling.
 */
package com.obdevo.todayplay.view.component;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.util.ErrorReporter;

import java.util.Timer;

public class WifiSignal extends ImageView {
	
	/**
	 * Icons indexed by signal level, from 0 (weakest) to 4 (strongest).
	 */
	static final Integer[] WIFI_LEVEL_ICONS = {
		R.drawable.wifi_level_0,
		R.drawable.wifi_level_1,
		R.drawable.wifi_level_2,
		R.drawable.wifi_level_3,
		R.drawable.wifi_level_4
	};
	static final Integer WIFI_OFF_ICON = R.drawable.wifi_level_off;
	
	private WifiManager wifiManager;
	private Timer timer;
	private Context context;
	
	public WifiSignal(Context context) {
		super(context);
		
		this.context = context;
	}
	public WifiSignal(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
	}
	
	public void startMonitoring() {
		try {
			// Cancels any earlier timer, so repeated starts leave only one poller running.
			if (timer != null) {
				timer.cancel();
			}
			wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			
			timer = new Timer();
		    // At a fixed rate, runs delayed by a stall happen in quick succession to catch up with
		    // the 5 second schedule.
		    timer.scheduleAtFixedRate(new WifiPollTask(this), 0, 5000);
		} catch (Exception e) {
			ErrorReporter.report(e);
		}	
	}
	
	public void stopMonitoring() {
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	/**
	 * Called on the timer thread; the context must be an Activity for the cast.
	 */
	final void updateSignalIcon() {
		((Activity)getContext()).runOnUiThread(new WifiIconUpdater(this));
	}
	
	/**
	 * Sorts RSSI in dBm into levels: 0 to -50 gives 4, down to -70 gives 3, down to -80 gives 2,
	 * and down to -100 gives 1. Anything else, positive or below -100, gives 0. For example, -65
	 * gives 3. startMonitoring must run first so that wifiManager is set.
	 */
	final int getSignal() {
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int rssi = wifiInfo.getRssi();
		
		if (rssi <= 0 && rssi >= -50) {
			return 4;
		} else if (rssi < -50 && rssi >= -70) {
			return 3;
		} else if (rssi < -70 && rssi >= -80) {
			return 2;
		} else if (rssi < -80 && rssi >= -100) {
			return 1;
		} else {
			return 0;
		}
	}

}
