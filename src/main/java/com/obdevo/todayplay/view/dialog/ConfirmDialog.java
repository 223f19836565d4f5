/*
 * Two-button confirmation dialog with the custom dialog style. The constructor inflates the
 * layout, fills in the message and button labels it is given, and scales the window to the screen.
 * It then wires both buttons to listeners that dismiss the dialog. Callers reach the buttons
 * through the getters.
 */
package com.obdevo.todayplay.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.util.ScreenUtil;

public class ConfirmDialog extends Dialog {
	
	private TextView messageView;
	private Button positiveButton;
	private Button negativeButton;
	
	public ConfirmDialog(Context context, String message, String positive, String negative) {
		super(context, R.style.CustomDialogStyle);
		
		setupViews(message, positive, negative);
	}
	
	private void setupViews(String message, String positive, String negative){
		setContentView(R.layout.dialog_confimation);
		
		messageView = (TextView)findViewById(R.id.message);
		positiveButton = (Button) findViewById(R.id.positive_button);
		negativeButton = (Button) findViewById(R.id.negative_button);
		
		// A null or empty string keeps whatever text the layout defines for that view.
		if(message != null && !TextUtils.isEmpty(message)) {
			messageView.setText(message);
		}
		
		if(positive != null && !TextUtils.isEmpty(positive)) {
			positiveButton.setText(positive);
		}
		
		if(negative != null && !TextUtils.isEmpty(negative)) {
			negativeButton.setText(negative);
		}
		
		// ScreenUtil scales the whole window view tree once the content and texts are in place.
		ScreenUtil.scaleView(getWindow().getDecorView());
		positiveButton.setOnClickListener(new PositiveClickListener(this));
		negativeButton.setOnClickListener(new NegativeClickListener(this));
	}

	/**
	 * A caller that sets its own click listener on the returned button replaces the one that
	 * dismisses the dialog.
	 */
	public Button getPositiveButton() {
		return positiveButton;
	}
	
	public Button getNegativeButton() {
		return negativeButton;
	}
}
