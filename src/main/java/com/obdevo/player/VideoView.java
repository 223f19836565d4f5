/*
 * Extends the platform video view so callers can register IMediaPlayer listeners. Each setter
 * wraps the given listener in a platform MediaPlayer listener. When the platform fires it, the
 * firing MediaPlayer is wrapped in a new PlatformPlayer and the call goes on with the same
 * arguments and return value. The decoder flag is only stored and read back.
 */
package com.obdevo.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Platform video view that takes IMediaPlayer listeners and remembers the decoder choice.
 */
public class VideoView extends android.widget.VideoView {

    private boolean hardwareDecoding;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes this package's MediaController, a subclass of the platform one, so the controller that
     * shows the file name can be attached.
     */
    public void setMediaController(MediaController controller) {
        super.setMediaController(controller);
    }

    /**
     * Only kept for isHardwareDecoding; the platform player picks its own decoder.
     */
    public void setHWDecoder(boolean hardware) {
        hardwareDecoding = hardware;
    }

    public boolean isHardwareDecoding() {
        return hardwareDecoding;
    }

    public void setOnPreparedListener(final IMediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A new wrapper is built on every callback, so a listener gets a different
                // IMediaPlayer object each time, even for the same player.
                listener.onPrepared(new PlatformPlayer(mp));
            }
        });
    }

    public void setOnErrorListener(final IMediaPlayer.OnErrorListener listener) {
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The listener's answer goes back to the platform as its record of whether the
                // error was handled.
                return listener.onError(new PlatformPlayer(mp), what, extra);
            }
        });
    }

    public void setOnCompletionListener(final IMediaPlayer.OnCompletionListener listener) {
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion(new PlatformPlayer(mp));
            }
        });
    }

    public void setOnInfoListener(final IMediaPlayer.OnInfoListener listener) {
        super.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The listener's answer is passed back unchanged as the platform's handled flag
                // for this info event.
                return listener.onInfo(new PlatformPlayer(mp), what, extra);
            }
        });
    }

    /**
     * The IMediaPlayer handed to the listeners, standing for the platform player that fired.
     */
    private static class PlatformPlayer implements IMediaPlayer {

        /**
         * The platform player whose callback created this wrapper.
         */
        final MediaPlayer mediaPlayer;

        PlatformPlayer(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }
    }
}
