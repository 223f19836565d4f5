package com.obdevo.todayplay.view;

import android.support.v4.app.Fragment;

/**
 * Pages come straight from the activity's fragments list, so that list must be filled before this
 * adapter is attached.
 */
class MainPagerAdapter extends android.support.v4.app.t {

    final MainPageActivity activity;

    MainPagerAdapter(MainPageActivity activity, android.support.v4.app.n fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment a(int i) {
        return activity.fragments.get(i);
    }

    @Override
    public int b() {
        return activity.fragments.size();
    }
}
