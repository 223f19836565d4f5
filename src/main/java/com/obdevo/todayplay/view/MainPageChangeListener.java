/*
 * Pager listener for the main page that acts only when a tab is selected. It re-inits the video
 * list manager, hides the empty image and re-checks whether the new tab needs a refresh. Scroll
 * events are ignored.
 */
package com.obdevo.todayplay.view;

import com.obdevo.todayplay.business.videolist.VideoListManager;
import com.obdevo.todayplay.view.component.TabPageListener;

class MainPageChangeListener implements TabPageListener {

    final MainPageActivity activity;

    MainPageChangeListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        VideoListManager.getInstance().init();
        activity.showEmptyState(false, -1);
        activity.updateLoadingState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
