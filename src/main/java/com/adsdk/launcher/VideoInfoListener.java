/*
 * Tracks player buffering: the buffering text shows when buffering starts and hides when it ends
 * while playing, and at that point the page's onPlay script is called.
 */
package com.adsdk.launcher;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

final class VideoInfoListener implements MediaPlayer.OnInfoListener {

    private VideoPreparedListener preparedListener;

    private final TextView loadingView;

    VideoInfoListener(VideoPreparedListener preparedListener, TextView loadingView) {
        this.preparedListener = preparedListener;
        this.loadingView = loadingView;
    }

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            loadingView.setVisibility(View.VISIBLE);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // If buffering ends while playback is paused, the text stays visible and the page
            // isn't told.
            if (player.isPlaying()) {
                loadingView.setVisibility(View.INVISIBLE);
                preparedListener.adView.webView
                        .loadUrl("javascript:AndroidInterface.player.onPlay()");
            }
        }
        // Returning true marks every info event as handled.
        return true;
    }
}
