/*
 * Horizontal row of focusable tabs that follows and drives a CustomViewPager for D-pad navigation.
 * setTabItemTitles builds one tab per title, with click, focus and key listeners that reach back
 * into this view's package fields. bindViewPager links the pager so that page changes move focus
 * to tabs. selectedIndex, initialFocus and the optional focus lock are shared state: a tab gaining
 * focus blocks focus into the lock group, a DOWN key unblocks it, and restoreFocus puts focus back
 * on the selected tab.
 */
package com.obdevo.todayplay.view.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {
	
	public CustomViewPager viewPager;
	TabPageListener pageListener;
	private ViewGroup focusLock;
	/**
	 * Stays at -1 until tabs are built. After that it holds the index of the tab drawn as
	 * selected, which may differ from the focused tab.
	 */
	int selectedIndex = -1;
	/**
	 * True when the next tab focus should keep the current selection instead of taking the index
	 * of the tab that got focus.
	 */
	boolean initialFocus = true;
	
	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ViewPagerIndicator(Context context) {
		this(context, null);
	}
	
	/**
	 * A null or empty list leaves the existing tabs in place. Otherwise all children are replaced,
	 * and the first tab is selected and asked for focus.
	 */
	public void setTabItemTitles(List<String> titles) {
		if (titles == null || titles.size() == 0) {
			return; 
		}
		this.removeAllViews();
		
		for(int i=0; i < titles.size(); i++) {
			TabItemView tabItem = createTab(titles.get(i));
			
			tabItem.setOnClickListener(new TabClickListener(this, i));
			tabItem.setOnFocusChangeListener(new TabFocusListener(this, i));
			tabItem.setOnKeyListener(new TabKeyListener(this));
			this.addView(tabItem);
			
			// Selection is set before focus is requested, so the focus listener, if it fires,
			// keeps index 0.
			if (i == 0) {
				selectedIndex = 0;
				tabItem.requestFocus();
				updateTabState(selectedIndex);
			}
		}
	}
	
	public void setOnPageChangeListener(TabPageListener l) {
		this.pageListener = l;
	}
	
	/**
	 * The pager must be a CustomViewPager or the cast throws. The listener is attached before the
	 * start page is set, so a move to initTabIndex reaches the tabs too.
	 */
	public void bindViewPager(ViewPager viewPager, int initTabIndex) {
		this.viewPager = (CustomViewPager)viewPager;
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		viewPager.setCurrentItem(initTabIndex);
	}
	
	/**
	 * Sets the leave and select states of one tab. A focused tab is selected and not leaving. An
	 * unfocused tab is leaving, and stays selected only if it sits at selectedIndex. For example,
	 * with selectedIndex 2 and focus in the content, tab 2 is leaving and selected. Negative
	 * indices and positions without a child are ignored.
	 */
	void updateTabState(int tabIndex) {
		// get child view with tabIndex
		if(tabIndex < 0 || tabIndex > this.getChildCount()) {
			return;
		}
		
		View v = this.getChildAt(tabIndex);
		if (v == null || !(v instanceof TabItemView)) {
			return;
		}
		TabItemView tabItem = (TabItemView)v;
		
		if (tabItem.hasFocus()) {
			tabItem.setStateLeave(false);
			tabItem.setStateSelect(true);
		} else {
			tabItem.setStateLeave(true);
			if (tabItem == this.getChildAt(selectedIndex)) {
				tabItem.setStateSelect(true);
			} else {
				tabItem.setStateSelect(false);
			}
		}
	}
	
	private TabItemView createTab(String title) {
		TabItemView tab = new TabItemView(this.getContext());
		
		// Each tab is a fixed 170 by 70 pixels, with a 50 pixel right margin before the next one.
		LayoutParams layoutParams = new LayoutParams(170, 70);
		layoutParams.setMargins(0, 0, 50, 0);
		
		tab.setGravity(Gravity.CENTER);
		tab.setText(title);
		tab.setLayoutParams(layoutParams);
		
		tab.setFocusable(true);
		tab.setFocusableInTouchMode(true);
		
		return tab;
	}
	
	/**
	 * Sets the group whose descendants are kept from taking focus while a tab holds it.
	 */
	public void setFocusLock(ViewGroup lock) {
		focusLock = lock;
	}
	
	final void blockFocus() {
		if(focusLock != null) {
			// FOCUS_BLOCK_DESCENDANTS stops the group's children from taking focus.
			focusLock.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}
	}
	
	final void unblockFocus() {
		if(focusLock != null) {
			// FOCUS_AFTER_DESCENDANTS lets the group's children take focus again, so a DOWN press
			// can move into the content.
			focusLock.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		}
	}
	
	/**
	 * Blocks the lock group again, refocuses the selected tab without changing the selection, and
	 * then clears initialFocus. When a pager is bound, selectedIndex must name an existing tab.
	 */
	public void restoreFocus() {
		blockFocus();
		if (viewPager != null) {
			this.getChildAt(selectedIndex).requestFocus();
		}
		initialFocus = false;
	}
}
