/*
 * Dismiss hook that stops the loading dialog's timeout timer, whichever path closed the dialog.
 */
package com.obdevo.todayplay.view.dialog;

import android.content.DialogInterface;

class LoadingDismissListener implements DialogInterface.OnDismissListener {

    final LoadingDialog dialog;

    LoadingDismissListener(LoadingDialog dialog){
        super();
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.dialog.cancelTimeoutTimer();
    }
}
