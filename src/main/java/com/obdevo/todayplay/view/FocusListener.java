/*
 * Resumes the shared image loader when the grid loses focus while keyCount is negative, meaning a
 * held key paused loading, then resets keyCount to 0.
 */
package com.obdevo.todayplay.view;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

class FocusListener implements View.OnFocusChangeListener {

	final VideoListFragment fragment;

	FocusListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		if (!hasFocus && fragment.keyCount <= -1) {
			ImageLoader.getInstance().resume();
			fragment.keyCount = 0;
		}

	}
}
