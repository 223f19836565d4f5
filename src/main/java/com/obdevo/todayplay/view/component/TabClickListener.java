/*
 * Click handler for one indicator tab. It moves the bound pager to the tab's position. Any
 * exception, such as one from a pager not yet bound, is passed to the error reporter.
 */
package com.obdevo.todayplay.view.component;

import android.view.View;

import com.obdevo.todayplay.util.ErrorReporter;

class TabClickListener implements View.OnClickListener {
	
	final ViewPagerIndicator indicator;
	final int index;
	
	TabClickListener(ViewPagerIndicator indicator, int index){
		super();
		this.indicator = indicator;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		try {
			indicator.viewPager.setCurrentItem(index);
		} catch (Exception e) {
			ErrorReporter.report(e);
		}	
	}
}
