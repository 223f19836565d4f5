/*
 * Dialog offering an update. It inflates its layout, scales the window, shows the running app's
 * version with a "v" prefix, and wires the update button to UpdateClickListener.
 */
package com.obdevo.todayplay.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.util.AppUtil;
import com.obdevo.todayplay.util.ScreenUtil;

public class UpdateDialog extends Dialog{
	
	public UpdateDialog(Context context){
		super(context, R.style.CustomDialogStyle);
		
		initViews();
	}
	
	private void initViews() {
		setContentView(R.layout.dialog_update);
		
		View decorView = getWindow().getDecorView();
		
		ScreenUtil.scaleView(decorView);
		TextView versionText = (TextView) findViewById(R.id.update_v);
		versionText.setText("v" + AppUtil.getVersionName());
		
		View updateBtn = findViewById(R.id.update_button);
		// The button is optional in the layout; without it the dialog only shows text.
		if (updateBtn != null) {
			updateBtn.setOnClickListener(new UpdateClickListener(this));
		}
	}

}
