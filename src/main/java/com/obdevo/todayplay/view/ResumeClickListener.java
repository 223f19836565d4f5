/*
 * Second button of the exit dialog: it closes the dialog, refreshes the current tab's list when a
 * fragment is showing, and gives focus back to the tab indicator.
 */
package com.obdevo.todayplay.view;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {

    final MainPageActivity activity;

    ResumeClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        // fire refresh
        if (activity.getCurrentFragment() != null) {
            activity.getCurrentFragment().refreshList();
        }
        activity.tabIndicator.restoreFocus();
    }
}
