package com.obdevo.todayplay.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.bean.VideoBean;
import com.obdevo.todayplay.util.ImageLoader;

/**
 *
 * VideoBean list Adapter
 */
public class VideoGridAdapter extends BaseListAdapter {

	// the default thumbnail is used for all placeholder images
	private static DisplayImageOptions displayOptions =
			new DisplayImageOptions.Builder()
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.showImageOnLoading(R.drawable.video_thumbnail_default)
					.showImageForEmptyUri(R.drawable.video_thumbnail_default)
					.showImageOnFail(R.drawable.video_thumbnail_default)
					.bitmapConfig(Bitmap.Config.RGB_565).build();

	/**
	 * Extends the raw BaseListAdapter type, so holders and items arrive as Object and are cast in
	 * bindViewHolder.
	 */
	public VideoGridAdapter(Context context) {
		super(context);
	}


	@Override
	public View createItemView(LayoutInflater inflater, ViewGroup parent) {
		// Inflated with a null parent, and BaseListAdapter.getView calls this only when there is
		// no view to recycle.
		return inflater.inflate(R.layout.lead_video_list_cell, null);
	}

	@Override
	public Object createViewHolder(View view) {
		return buildViewHolder(view);
	}
	
	/**
	 * An item that is not a VideoBean, or a holder not built by buildViewHolder, throws
	 * ClassCastException here.
	 */
	@Override
	public void bindViewHolder(int position,
			Object viewHolder, Object content) {
		
		//Bind data
		bindVideo( position, (VideoViewHolder)viewHolder, (VideoBean)content);

	}

	/**
	 * Initialize the VideoViewHolder of an item view
	 * @param view
	 * @return
	 */
	public VideoViewHolder buildViewHolder(View view) {
		//Put these 3 in order to Holder findViewById once
		return new VideoViewHolder((ImageView) view.findViewById(R.id.video_thumbnail),
				(TextView) view.findViewById(R.id.video_time),
				(TextView) view.findViewById(R.id.video_title));
	}

	/**
	 * Fill one item with the video
	 * @param position
	 * @param holder
	 * @param content
	 */
	public void bindVideo(int position, VideoViewHolder holder, VideoBean content) {
		//Display Pictures
		ImageLoader.display(content.getVideoImgUrl(), holder.getThumbnail(), displayOptions);
		//play time
		holder.getPlayTime().setText(content.getPlayTime());
		//title
		holder.getTitle().setText(content.getTitle());
	}
}
