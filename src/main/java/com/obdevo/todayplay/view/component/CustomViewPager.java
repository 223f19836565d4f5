/*
 * A ViewPager with its own key handling switched off, so the pager itself never turns key presses
 * into page changes.
 */
package com.obdevo.todayplay.view.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class CustomViewPager extends ViewPager {
	
	public CustomViewPager(Context context) {
		super(context);
	}
	
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Turns off the pager's own key handling
	@Override
	public boolean executeKeyEvent(KeyEvent event) {
		// Returning false reports every key as unhandled, so pages change only through
		// setCurrentItem, such as the calls made by the tab listeners.
		return false;
	}

}
