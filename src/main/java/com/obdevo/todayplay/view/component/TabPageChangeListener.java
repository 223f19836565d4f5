package com.obdevo.todayplay.view.component;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final ViewPagerIndicator indicator;
    
    TabPageChangeListener(ViewPagerIndicator indicator){
		super();
    	this.indicator = indicator;
	}

	@Override
	public void onPageSelected(int arg0) {
		indicator.getChildAt(arg0).requestFocus();
		
		if (indicator.pageListener != null) {
			indicator.pageListener.onPageSelected(arg0);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		if (indicator.pageListener != null) {
			indicator.pageListener.onPageScrolled(arg0, arg1, arg2);
		}
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		if (indicator.pageListener != null) {
			indicator.pageListener.onPageScrollStateChanged(arg0);
		}
		
	}
}
