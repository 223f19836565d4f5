/*
 * Shows one video type's videos in a grid and pages them in through VideoListManager. newInstance
 * packs the type into arguments, and onCreateView reads them back, builds the adapter over the
 * videos list, attaches the scroll, click, key and focus listeners and requests the first page.
 * Results reach the fragment only between onResume and onPause, while dataListener is registered.
 * VideoDataListener then refills videos and updates loading, finished and pageIndex, which
 * ScrollListener reads to decide when loadNextPage runs.
 */
package com.obdevo.todayplay.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.bean.VideoTypeBean;
import com.obdevo.todayplay.business.videolist.ResultListener;
import com.obdevo.todayplay.business.videolist.VideoListManager;
import com.obdevo.todayplay.view.adapter.VideoGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends Fragment {
	
	private final String tag =  VideoListFragment.class.getSimpleName();

	/**
	 * Set by loadNextPage and cleared by VideoDataListener when a result arrives, so a second page
	 * request is blocked meanwhile.
	 */
	Boolean loading = false;

	Boolean finished = false;

	int typeId;

	private int mode;

	private String typeName;

	private GridView gridView;

	private ResultListener dataListener;

	Boolean showErrorTip = true;

	VideoGridAdapter adapter;

	List<VideoBean> videos;

	/**
	 * Counts held D-pad up/down presses; -1 means KeyListener has paused the image loader, which
	 * KeyListener or FocusListener undoes by resetting it to 0.
	 */
	int keyCount = 0;

	/**
	 * Highest block of 12 items for which ScrollListener has requested a page; reset to -1 after
	 * any non-load result so requests start over.
	 */
	int pageIndex = -1;

	public static VideoListFragment newInstance(VideoTypeBean typeBean) {
		VideoListFragment videoFragment = new VideoListFragment();

		
	    Bundle bundle =  new Bundle();
	    bundle.putInt("TAG_TYPEID", typeBean.getTypeId());
	    bundle.putInt("TAG_MODE", typeBean.getMode());
	    bundle.putString("TAG_NAME", typeBean.getName());
		videoFragment.setArguments(bundle);
		
		return videoFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
	    typeId = getArguments().getInt("TAG_TYPEID");
	    mode = getArguments().getInt("TAG_MODE");
	    typeName = getArguments().getString("TAG_NAME");
		
		View videoViewByGrid = inflater.inflate(
				R.layout.video_list_grid_layout, container, false);

		gridView = (GridView) videoViewByGrid.findViewById(R.id.video_grid);

		initAdapter();

		initListeners();

		initDataListener();

		VideoListManager.getInstance().loadFirstPage(typeId);

		return videoViewByGrid;
	}

	private void initDataListener() {
		// setup data load result callback
		dataListener = new VideoDataListener(this);
	}

	private void initAdapter() {

		adapter = new VideoGridAdapter(getActivity());
		videos = new ArrayList<VideoBean>();
		adapter.setItems(videos);
		gridView.setAdapter(adapter);
		
	}

	public void restoreScrollPosition() {

		int currentPosition = VideoListManager.getInstance().getCurrentPosition();
		// A saved position of 30 with 24 items is ignored; either way the saved position is then
		// reset to 0, so it is applied at most once.
		if(currentPosition > 0 && adapter.getCount()>0 && currentPosition<adapter.getCount()){
			gridView.setSelection(currentPosition);
		}
		VideoListManager.getInstance().setCurrentPosition(0);
	}

	private void initListeners() {

		// listen to scroll event to detect whether last item is to display ,
		// if so ,then begin to load next page
		gridView.setOnScrollListener(new ScrollListener(this));

		// choose video item event
		gridView.setOnItemClickListener(new ItemClickListener(this));

		gridView.setOnKeyListener(new KeyListener(this));
		gridView.setOnFocusChangeListener(new FocusListener(this));

	}

	/**
	 * begin to load next page
	 */
	final void loadNextPage() {

		if (!loading && !finished) {
			loading = true;
			VideoListManager.getInstance().loadMoreIfIdle(typeId);
		}

	}

	void notifyHostActivity(Boolean prompt) {
		if (getActivity() instanceof MainPageActivity) {
			((MainPageActivity) getActivity()).showEmptyState(prompt, typeId);
		}
	}

	public int getAdapterCount() {
		
		return adapter == null?0:adapter.getCount();
		
	}

	@Override
	public void onResume() {
		super.onResume();
		VideoListManager.getInstance().addListener(dataListener);
	}

	@Override
	public void onPause() {
		super.onPause();
		VideoListManager.getInstance().removeListener(dataListener);
	}

	public void refreshList() {
		if(videos != null && !videos.isEmpty()){
			adapter.notifyDataSetInvalidated();
		}
		
		
	}

	

}
