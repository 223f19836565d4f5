/*
 * Serves the main page's fragment list to the pager by index, so the page count equals the number
 * of video types loaded.
 */
package com.obdevo.todayplay.view;

import android.support.v4.app.Fragment;

class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final MainPageActivity activity;

    MainPagerAdapter(MainPageActivity activity, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int i) {
        return activity.fragments.get(i);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
