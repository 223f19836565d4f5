/*
 * Click handler for the exit item: it closes the menu first, then asks the callback to exit.
 */
package com.obdevo.todayplay.view.dialog;

import android.view.View;

class MenuItemListener implements View.OnClickListener {
	
	final MenuPopup menu;
	
	MenuItemListener(MenuPopup menu) {
		super();
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		menu.hideMenu();
		menu.callback.exit();
	}
}
