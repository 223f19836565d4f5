package com.obdevo.todayplay.view;

import android.view.KeyEvent;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

class KeyListener implements View.OnKeyListener {

	final VideoListFragment fragment;

	KeyListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}

	

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {

		if (KeyEvent.KEYCODE_DPAD_UP == keyCode
				|| KeyEvent.KEYCODE_DPAD_DOWN == keyCode) {

			if (KeyEvent.ACTION_UP == event.getAction()) {
				// Only a hold that reached the threshold resumes the image loader on release.
				if (fragment.keyCount < 0) {
					ImageLoader.getInstance().resume();
				}
				fragment.keyCount = 0;
			} else if (event.getAction() == KeyEvent.ACTION_DOWN
					&& fragment.keyCount >= 0) {
				
				// a held-down key: after the second press switch the image loader over
				fragment.keyCount++;
				
				// ACTION_DOWN repeats while a key is held, so the second event crosses the
				// threshold. The -1 state then ignores further repeats until ACTION_UP.
				if (fragment.keyCount >= 2) {
					fragment.keyCount = -1;
					ImageLoader.getInstance().pause();
				}
			}

		}

		// Returning false lets the grid still handle D-pad navigation itself.
		return false;
	}

}
