package com.obdevo.todayplay.view;

import android.view.View;

import com.b.a.b.g_2;

class FocusListener implements View.OnFocusChangeListener {

	final VideoListFragment fragment;

	FocusListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		// Ends a hold that reached the threshold when focus moves away before ACTION_UP arrives.
		if (!hasFocus && fragment.keyCount <= -1) {
			g_2.a().d();
			fragment.keyCount = 0;
		}

	}
}
