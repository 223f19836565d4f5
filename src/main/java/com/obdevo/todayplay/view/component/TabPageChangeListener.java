/*
 * Bridges pager callbacks to the indicator. A page selection moves focus to the matching tab,
 * which runs that tab's focus handler. All three events are also passed to the optional listener
 * set on the indicator.
 */
package com.obdevo.todayplay.view.component;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final ViewPagerIndicator indicator;
    
    TabPageChangeListener(ViewPagerIndicator indicator){
		super();
    	this.indicator = indicator;
	}

	@Override
	public void onPageSelected(int position) {
		// Requires a tab at every page position, because the focus request runs TabFocusListener,
		// which restyles the tabs.
		indicator.getChildAt(position).requestFocus();
		
		if (indicator.pageListener != null) {
			indicator.pageListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (indicator.pageListener != null) {
			indicator.pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (indicator.pageListener != null) {
			indicator.pageListener.onPageScrollStateChanged(state);
		}
		
	}
}
