/*
 * Click handler for the mode item. It closes the menu, toggles hardware decoding in the player
 * manager, logs the callback's reported mode, then asks the callback to apply the switch.
 */
package com.obdevo.todayplay.view.dialog;

import android.view.View;

import com.obdevo.todayplay.business.youku.VideoPlayerManager;
import com.obdevo.todayplay.util.EventTracker;

class MenuSwitchListener implements View.OnClickListener {
	
	final MenuPopup menu;
	
	MenuSwitchListener(MenuPopup menu) {
		super();
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.hideMenu();
		VideoPlayerManager.getInstance().toggleHardware();
		
		EventTracker.track("player", "menu_switch", String.valueOf(menu.callback.isHardwareDecoding()));
		menu.callback.switchMode();
	}	
}
