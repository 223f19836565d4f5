/*
 * Looks up an activity's status bar views once, in the constructor, so the activity's content view
 * must already be set. The Wi-Fi and time views are exposed so callers can start and stop their
 * polling; the title and icon are held but not exposed.
 */
package com.obdevo.todayplay.view.statusbar;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.view.component.TimeBar;
import com.obdevo.todayplay.view.component.WifiSignal;

public class StatusBarHolder {
	
	private final TextView titleView;
	private final WifiSignal wifiView;
	private final TimeBar timeView;
	private final ImageView iconView;
	
	public StatusBarHolder(Activity context) {
		titleView = (TextView) context.findViewById(R.id.page_title);
		// These casts throw if the layout declares plain views at these ids instead of the custom
		// types.
		wifiView = (WifiSignal) context.findViewById(R.id.wifi_image);
		timeView = (TimeBar) context.findViewById(R.id.time_text);
		iconView = (ImageView) context.findViewById(R.id.app_icon);
	}
	
	public WifiSignal getWifiSignal(){
		return wifiView;
	}
	
	public TimeBar getTimeBar() {
		return timeView;
	}
}
