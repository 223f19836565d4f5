/*
 * Key handler shared by every tab. A DOWN press unlocks focus for the content group and marks the
 * next tab focus as a return, so the current selection is kept.
 */
package com.obdevo.todayplay.view.component;

import android.view.KeyEvent;
import android.view.View;

class TabKeyListener implements View.OnKeyListener {
	
	final ViewPagerIndicator indicator;
	
	TabKeyListener(ViewPagerIndicator indicator){
		super();
		this.indicator = indicator;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_DOWN:
				indicator.unblockFocus();
				indicator.initialFocus = true;
				break;

			default:
				break;
		}
		// Always returns false, so the key still drives normal focus movement.
		return false;
	}

}
