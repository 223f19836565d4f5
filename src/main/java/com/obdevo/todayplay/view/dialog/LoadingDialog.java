/*
 * Loading dialog anchored at the bottom right that does not take focus and closes itself when
 * progress stalls. showLoading is the only way to create it: it builds the dialog, sets the
 * message, makes it uncancelable and shows it. A timer checks the progress bar every 30 seconds
 * through LoadingTimeoutTask. The dismiss listener cancels that timer however the dialog closes.
 */
package com.obdevo.todayplay.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.util.ScreenUtil;

import java.util.Timer;

public class LoadingDialog extends Dialog {
	
	private TextView messageView;
	private Timer timeoutTimer;
	ProgressBar progressBar;
	/**
	 * Progress seen at the previous timeout check; LoadingTimeoutTask reads and writes it on the
	 * timer thread.
	 */
	int lastProgress = 0;
	
	private LoadingDialog(Context context) {
		super(context, R.style.CustomDialogStyle);
		
		setContentView(R.layout.loading_dialog);
		
		initViews();
		
		startTimeoutTimer();
		
		setOnDismissListener(new LoadingDismissListener(this));
	}
	
	public static LoadingDialog showLoading(Context context, CharSequence message){
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.setMessage(message);
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		
		return loadingDialog;
	}
	
	private void configureWindow() {
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Assigning the flags replaces any other window flags. FLAG_NOT_FOCUSABLE keeps key input
		// with the window underneath.
		params.type = WindowManager.LayoutParams.TYPE_PHONE;
		params.format = PixelFormat.RGBA_8888;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		window.setAttributes(params);
	}
	
	private void initViews() {
		configureWindow();
		
		messageView = (TextView) findViewById(R.id.message);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		
		ScreenUtil.scaleView(getWindow().getDecorView());
	}
	
	public void setMessage(CharSequence message) {
		this.messageView.setText(message);
	}
	
	public void setProgress(int progress) {
		progressBar.setProgress(progress);
	}
	
	/**
	 * Cancels the timer before dismissing. Dismissal cancels it again through the listener, and
	 * that second call finds the field already null.
	 */
	public void finishLoading() {
		cancelTimeoutTimer();
		dismiss();
	}
	
	public void updateProgress(int progress) {
		setProgress(progress);
	}
	
	// Dismisses the dialog once progress has not changed for a full period
	private void startTimeoutTimer() {
		if (timeoutTimer != null){
			timeoutTimer.cancel();
		}
		
		// The first check comes 30 seconds after start, then one every 30 seconds. Because
		// lastProgress starts at 0, a bar still at 0 at the first check closes the dialog.
		long period = 1000L * 30;
		
		timeoutTimer = new Timer();
		timeoutTimer.schedule(new LoadingTimeoutTask(this), period, period);
	}
	
	final void cancelTimeoutTimer() {
		if (timeoutTimer != null) {
			timeoutTimer.cancel();
			timeoutTimer = null;
		}
	}

}
