/*
 * Once the video is prepared, hides the buffering text and attaches the info and completion
 * listeners, which reach the WebView through this listener's adView field.
 */
package com.adsdk.launcher;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    AdLauncherView adView;
    private final TextView loadingView;

    VideoPreparedListener(AdLauncherView adView, TextView loadingView) {
        this.adView = adView;
        this.loadingView = loadingView;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // loadingView here is the buffering text inside the video container, not the launcher
        // view's loading text.
        loadingView.setVisibility(View.INVISIBLE);
        player.setOnInfoListener(new VideoInfoListener(this, loadingView));
        player.setOnCompletionListener(new VideoCompletionListener(this));
    }
}
