package com.obdevo.todayplay.view;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.business.videolist.LoadResult;
import com.obdevo.todayplay.business.videolist.LoadType;
import com.obdevo.todayplay.business.videolist.ResultListener;
import com.obdevo.todayplay.util.ToastUtil;

/**
 * Video data load result listener
 * 
 */
class VideoDataListener implements ResultListener {

	/**
	 * Receives results for every type, so anything whose typeId differs from the fragment's is
	 * ignored.
	 */
	final VideoListFragment fragment;
	
	VideoDataListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(LoadResult result) {
		
		//judge data is relative with this fragment , if not do nothing
		if(result == null){
			return;
		}
		
		
		if(result.getTypeId() != fragment.typeId){
			return;
		}
		
		//update adapter with load data
		fragment.videos.clear();
		fragment.videos.addAll(result.getVideos());
		fragment.adapter.notifyDataSetChanged();

		//update fragment param 
		if (result.getLoadType() != LoadType.load) {
			// A result that is not a page load lets scrolling request pages again from block 0.
			fragment.pageIndex = -1;
		}
		fragment.finished = !result.isHasMore();
		fragment.loading = false;

		switch (result.getStatus()) {
		
		case normal:
			fragment.notifyHostActivity(false);
			break;
		case offLine:
			fragment.notifyHostActivity(true);
			break;
		case reset:
			fragment.notifyHostActivity(true);
			break;			
		case serverUnavailable:
			// The empty state is shown only when there is nothing to display. Otherwise the error
			// toast appears at most once per fragment.
			if ((result.getVideos() == null || result.getVideos().isEmpty()) && fragment.videos.isEmpty()) {
				fragment.notifyHostActivity(true);
			} else if (fragment.showErrorTip) {
				// show the service error toast only once
				ToastUtil.show(fragment.getResources().getString(R.string.service_error));
				fragment.showErrorTip = false;
			}
			break;

		}

	}

}
