/*
 * Right-side popup menu with a decoding-mode switch item and an exit item. Construction inflates
 * the layout, binds the item listeners, labels the switch with the current mode from the callback,
 * creates a focusable popup and shows it at once. show can later display it again with an
 * animation, but it must not be called after hideMenu, because hideMenu clears the popup.
 */
package com.obdevo.todayplay.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.util.ScreenUtil;

public class MenuPopup implements View.OnKeyListener {
	
	private Context context;
	private PopupWindow popupWindow;
	private TextView modeText;
	private View contentView;
	private View switchItem;
	private View exitItem;
	/**
	 * Package-visible so the item listeners can reach the caller's hooks.
	 */
	MenuCallback callback;
	
	public MenuPopup(Context context, MenuCallback callback) {
		this.context = context;
		this.callback = callback;
		
		init();
	}
	
	public boolean isMenuShowing() {
		// Returns false once hideMenu has cleared the popup.
		return popupWindow == null ? false: popupWindow.isShowing();
	}
	
	public void show(View v) {
		popupWindow.setAnimationStyle(R.style.MenuAnimation);
		// Gravity.END with zero offsets places the popup against the end edge of the window that
		// holds v.
		popupWindow.showAtLocation(v, Gravity.END, 0, 0);
		popupWindow.update();
	}
	
	private void init() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		contentView = inflater.inflate(R.layout.menu_gravity_right, null);
		contentView.setOnKeyListener(this);
		bindListeners();
		
		// The width and height are 600 and 1080, each passed through ScreenUtil.scaleSize.
		popupWindow = new PopupWindow(contentView,
									ScreenUtil.scaleSize(600), ScreenUtil.scaleSize(1080));
		popupWindow.setOutsideTouchable(true);
		// A focusable popup receives key events, which the MENU key handler depends on to close
		// it.
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
		// Shown right away, so constructing a MenuPopup opens the menu.
		popupWindow.showAtLocation(contentView, Gravity.RIGHT, 0, 0);
		
		ScreenUtil.scaleView(contentView);
	}
	
	private void bindListeners() {
		switchItem = contentView.findViewById(R.id.menu_video_mode);
		modeText = (TextView)contentView.findViewById(R.id.menu_video_mode_text);
		
		updateModeText();
		switchItem.setOnClickListener(new MenuSwitchListener(this));
		switchItem.setOnKeyListener(this);
		
		exitItem = contentView.findViewById(R.id.menu_exit);
		exitItem.setOnClickListener(new MenuItemListener(this));
		exitItem.setOnKeyListener(this);
		
		// The switch item starts with focus when the menu opens.
		switchItem.requestFocus();
	}
	
	private void updateModeText() {
		modeText.setText(callback.isHardwareDecoding() ? R.string.menu_switch_text_hardware: R.string.menu_switch_text_software);
	}
	
	/**
	 * Further calls do nothing once the popup is cleared; a dismiss error is reported instead of
	 * thrown.
	 */
	public void hideMenu() {
		try {
			if (popupWindow != null) {
				popupWindow.dismiss();
				popupWindow = null;
			}
		} catch (Exception e) {
			ErrorReporter.report(e);
		}	
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean handled = false;
		if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			hideMenu();
			handled  = true;
		}
		return handled;
	}

}
