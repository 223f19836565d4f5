package com.obdevo.todayplay.view;

import android.widget.AbsListView;

class ScrollListener implements AbsListView.OnScrollListener {

	final VideoListFragment fragment;

	ScrollListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// near the end of the list: request the next page once per block of 12 items
		if (totalItemCount > 0
				&& firstVisibleItem + visibleItemCount * 3 + 1 > totalItemCount
				&& !fragment.loading
				&& !fragment.finished && fragment.pageIndex < firstVisibleItem/12) {
			fragment.loadNextPage();
			fragment.pageIndex = firstVisibleItem/12;
		}

	}

}
