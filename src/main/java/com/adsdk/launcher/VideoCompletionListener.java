/*
 * When playback ends, tells the ad page by calling its AndroidInterface.player.onStop script,
 * reaching the WebView through the prepared listener's adView.
 */
package com.adsdk.launcher;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    private VideoPreparedListener preparedListener;

    VideoCompletionListener(VideoPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        preparedListener.adView.webView.loadUrl("javascript:AndroidInterface.player.onStop()");
    }
}
