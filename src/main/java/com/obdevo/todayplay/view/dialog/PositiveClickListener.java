/*
 * Positive button handler; it only dismisses the dialog if showing, so any other action needs a
 * listener set through getPositiveButton.
 */
package com.obdevo.todayplay.view.dialog;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
	final ConfirmDialog dialog;
	
	PositiveClickListener(ConfirmDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if(dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
