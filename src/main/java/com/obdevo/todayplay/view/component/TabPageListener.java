/*
 * Receives the pager events that the indicator relays; the parameters match those of ViewPager's
 * page change listener.
 */
package com.obdevo.todayplay.view.component;

public interface TabPageListener {
    public void onPageSelected(int position);
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels);
    public void onPageScrollStateChanged(int state);
}
