/*
 * Forwards the String result, null included, unchanged to playCurrentVideo of the PlayerActivity
 * given at construction.
 */
package com.obdevo.todayplay.view;

import com.obdevo.todayplay.business.ResultCallback;

class ErrorNextCallback implements ResultCallback<String>{

final PlayerActivity activity;
	
	ErrorNextCallback(PlayerActivity activity){
		this.activity = activity;
		
	}

	@Override
	public void onResult(String result) {

		activity.playCurrentVideo(result);

	}


}
