/*
 * Exit button of the main page's exit dialog: it dismisses that dialog, then finishes the
 * activity.
 */
package com.obdevo.todayplay.view;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final MainPageActivity activity;

    ExitClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
