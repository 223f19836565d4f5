/*
 * Focus handler for one indicator tab, working on state kept in the indicator. When its tab gains
 * focus, it blocks focus into the content group, settles the selected index, moves the pager,
 * restyles the old and new tabs, and sends focus to the selected tab. When its tab loses focus, it
 * restyles only that tab.
 */
package com.obdevo.todayplay.view.component;

import android.view.View;

import com.obdevo.todayplay.util.ErrorReporter;

class TabFocusListener implements View.OnFocusChangeListener {
	
	final ViewPagerIndicator indicator;
	final int index;
	
	TabFocusListener(ViewPagerIndicator indicator, int index) {
		super();
		this.indicator = indicator;
		this.index = index;
	}

	@Override
	public void onFocusChange(View tab, boolean hasFocus) {
		try {
			int preSelectedIndex = indicator.selectedIndex;
			
			if (hasFocus) {
				indicator.blockFocus();
				
				// Focus that arrives right after a DOWN key, or on first show, keeps the old
				// selection. Re-entering the tab row therefore lands on the selected tab, not on
				// whichever tab the focus search picked.
				if(indicator.initialFocus == false) {
					indicator.selectedIndex = index;
				}
				indicator.initialFocus = false;
				
				if (indicator.viewPager != null) {
					indicator.viewPager.setCurrentItem(indicator.selectedIndex);
				}
				
				// unselect previous selected
				indicator.updateTabState(preSelectedIndex);
				
				// set focus and select current tabitem
				indicator.updateTabState(indicator.selectedIndex);
				
				View currentTab = indicator.getChildAt(indicator.selectedIndex);
				if (currentTab != null) {
					currentTab.requestFocus();
				}
			} else {
				indicator.updateTabState(index);
			}
		} catch (Exception e) {
			ErrorReporter.report(e);
		}	
	}

}
