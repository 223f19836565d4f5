/*
 * Holds the thumbnail, play time and title views of one grid cell, looked up once by
 * VideoGridAdapter.buildViewHolder and reused through the view tag on recycled cells.
 */
package com.obdevo.todayplay.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * Video list item view holder
 *
 */
class VideoViewHolder {
	private ImageView thumbnail;
	private TextView playTime;
	private TextView title;

	public VideoViewHolder(ImageView thumbnail,TextView playTime, TextView title) {
		super();
		this.thumbnail = thumbnail;
		this.playTime = playTime;
		this.title = title;
	}

	public ImageView getThumbnail() {
		return thumbnail;
	}

	public TextView getPlayTime() {
		return playTime;
	}

	public TextView getTitle() {
		return title;
	}
	
	
}
