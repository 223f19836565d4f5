/*
 * Manager listener that ends the main page's refresh animation once a refresh result for the
 * current tab's type arrives, after stamping that tab's refresh time. Other load types, other type
 * ids and null are ignored.
 */
package com.obdevo.todayplay.view;

import com.obdevo.todayplay.business.videolist.LoadResult;
import com.obdevo.todayplay.business.videolist.LoadType;
import com.obdevo.todayplay.business.videolist.ResultListener;

class VideoRefreshListener implements ResultListener {

    final MainPageActivity activity;

    VideoRefreshListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LoadResult result) {
        if (result != null && result.getLoadType() == LoadType.refresh
                && result.getTypeId() == activity.videoTypes.get(activity.viewPager.getCurrentItem()).getTypeId()) {
            activity.lastRefreshTimes[activity.viewPager.getCurrentItem()] = System.currentTimeMillis();
            //  ensure the animation show time
            long time = 1500L
                    - (System.currentTimeMillis() - activity.refreshStartTime);
            // Keeps the loader up for at least 1.5 s from the refresh start. Example: a result
            // after 400 ms posts MSG_END 1100 ms later, while one after 2000 ms gives -500 and
            // ends at once.
            if (time > 0) {
                activity.refreshHandler.sendEmptyMessageDelayed(RefreshHandler.MSG_END, time);
            } else {
                activity.refreshHandler.sendEmptyMessage(RefreshHandler.MSG_END);
            }
        }
    }
}
