/*
 * Handler that turns MSG_START into the main page's start refresh animation and MSG_END into its
 * end animation. It holds the page only by a weak reference, so queued messages do not keep it
 * reachable.
 */
package com.obdevo.todayplay.view;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class RefreshHandler extends Handler {

    WeakReference<MainPageActivity> activityRef;

    RefreshHandler(MainPageActivity activity) {
        activityRef = new WeakReference<MainPageActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_START) {
            activityRef.get().startRefreshAnimation();
        } else if (msg.what == MSG_END) {
            activityRef.get().endRefreshAnimation();
        }
    }

    public static final int MSG_START = 0;
    public static final int MSG_END = 1;
}
