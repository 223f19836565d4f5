/*
 * Menu actions for the main page's options popup. Switching mode does nothing there, and the
 * decoding state comes straight from the player manager's setting. Exit shows the page's update
 * dialog, creating it on first use and reusing it after.
 */
package com.obdevo.todayplay.view;

import com.obdevo.todayplay.business.youku.VideoPlayerManager;
import com.obdevo.todayplay.view.dialog.MenuCallback;
import com.obdevo.todayplay.view.dialog.UpdateDialog;

class PlayerControlListener implements MenuCallback {

    final MainPageActivity activity;

    PlayerControlListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void switchMode() {

    }

    @Override
    public boolean isHardwareDecoding() {
        return VideoPlayerManager.getInstance().isHardwareDecode();
    }

    @Override
    public void exit() {
        if (activity.updateDialog == null) {
            activity.updateDialog = new UpdateDialog(activity);
        }
        activity.updateDialog.show();
    }
}
