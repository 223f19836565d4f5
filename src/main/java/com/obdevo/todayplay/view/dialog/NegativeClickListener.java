/*
 * Negative button handler of the confirm dialog; it dismisses the dialog if it is still showing
 * and does nothing else.
 */
package com.obdevo.todayplay.view.dialog;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
	
	final ConfirmDialog dialog;
	
	NegativeClickListener(ConfirmDialog dialog) {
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
