/*
 * Starts the player when a grid item is clicked, passing the host activity, the clicked position
 * and the adapter's whole item list, the same list VideoDataListener refills.
 */
package com.obdevo.todayplay.view;

import android.view.View;
import android.widget.AdapterView;

import com.obdevo.todayplay.business.youku.VideoPlayerManager;

class ItemClickListener implements AdapterView.OnItemClickListener {
	
	final  VideoListFragment fragment;

	ItemClickListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		VideoPlayerManager.getInstance().startPlayer(fragment.getActivity(),
				position, fragment.adapter.getItems());

	}

	
	
}
