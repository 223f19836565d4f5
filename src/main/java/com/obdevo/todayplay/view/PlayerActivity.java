/*
 * Full-screen player for the video list held by VideoPlayerManager. On start it asks the manager
 * to play the current item, and playCurrentVideo takes a resolved path and either starts the
 * player or shows the error view. D-pad up and down step through the list, and Menu toggles the
 * decoding popup. The player callbacks hide the loader when ready, retry an error once in software
 * decoding before moving on, play the next item on completion and show a spinner while buffering.
 */
package com.obdevo.todayplay.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevo.player.MediaController;
import com.obdevo.player.VideoView;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.business.youku.VideoPlayerManager;
import com.obdevo.todayplay.util.EventTracker;
import com.obdevo.todayplay.view.dialog.MenuCallback;
import com.obdevo.todayplay.view.dialog.MenuPopup;
import com.obdevo.todayplay.view.dialog.UpdateDialog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerActivity extends BaseActivity implements MenuCallback, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener {

    private VideoView videoView;
    private MediaController mediaController;
    private MenuPopup optionsPopup;
    private View loadingView;
    private View errorView;
    private View bufferingView;
    private TextView titleText;
    private ImageView bufferingSpinner;
    private TextView infoText;

    /**
     * Last URL handed to the player: startPlayer refuses to run while it is null or empty, and
     * switchMode records positions against it.
     */
    private String videoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initViews() {

        EventTracker.track("player", "start", "OPEN");

        this.videoView = (VideoView) findViewById(R.id.view_player);
        titleText = (TextView) findViewById(R.id.player_title);
        loadingView = findViewById(R.id.layout_loading);
        errorView = findViewById(R.id.layout_error);
        bufferingView = findViewById(R.id.layout_buffering);
        infoText = (TextView) findViewById(R.id.text_info);
        bufferingSpinner = (ImageView) findViewById(R.id.image_spinner);

        initMediaController();

        VideoPlayerManager.getInstance().playCurrent(new PlayCurrentCallback(this));

        titleText.setText(VideoPlayerManager.getInstance().getCurrentTitle());
    }

    /**
     * A null or empty path counts as a resolve failure: playback stops, the URL is cleared, the
     * loader is hidden and the error view shown.
     */
    final void playCurrentVideo(String path) {

        if (!TextUtils.isEmpty(path)) {
            videoUrl = path;
            // false leaves the decoder choice to the manager's hardware setting.
            startPlayer(false);
        } else {
            EventTracker.track("player", "start", "RESOLVE_ERROR");
            videoView.stopPlayback();
            videoUrl = null;
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void initMediaController() {
        // Every player callback points back at this activity and is set before any video starts,
        // so no callback is missed.
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);

        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnInfoListener(this);

        videoView.requestFocus();
    }

    private void toggleOptionsPopup() {
        if (optionsPopup != null && optionsPopup.isMenuShowing()) {
            optionsPopup.hideMenu();
            optionsPopup = null;
        } else {
            //  show menu
            optionsPopup = new MenuPopup(this, this);
            optionsPopup.show(getWindow().getDecorView());
        }
    }

    /**
     * @param keyCode 按键对应的值
     * @param event   键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        int action = event.getAction();

        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // With no previous item, the method returns false and the key falls through
                    // unhandled, without calling the base class.
                    if(!VideoPlayerManager.getInstance().hasPrevious()) return false;
                    ret = true;
                    // A true result means a new item is loading, so the loader replaces the error
                    // view and the title updates; a false result goes back out of the player.
                    if(VideoPlayerManager.getInstance().playPrevious(new PlayPreviousCallback(this))) {
                        //  show percentage bar
                        loadingView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);

                        titleText.setText(VideoPlayerManager.getInstance().getCurrentTitle());
                    } else {
                        onBackPressed();
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // 播放下一个视频
                    if(!VideoPlayerManager.getInstance().hasNext()) return false;
                    ret = true;
                    // Same handling as D-pad up, toward the next item.
                    if(VideoPlayerManager.getInstance().playNext(new PlayNextCallback(this))) {
                        //  show percentage bar
                        loadingView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);

                        titleText.setText(VideoPlayerManager.getInstance().getCurrentTitle());
                    } else {
                        onBackPressed();
                    }
                    break;
                case KeyEvent.KEYCODE_MENU:
                    ret = true;
                    toggleOptionsPopup();
                    break;
                default:
                    ret = super.onKeyDown(keyCode, event);
                    break;
            }

        } else {
            // Key-up and other actions go straight to the base class.
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    //  MenuCallback
    //-------------------------------------------

    @Override
    public void switchMode() {

        //  notify the player manager to remember current position
        VideoPlayerManager.getInstance().recordPosition(videoView.getCurrentPosition(), videoUrl);
        // Restarts the same URL with the manager's current decoding choice; startPlayer then seeks
        // to the recorded position.
        startPlayer(false);
    }

    @Override
    public boolean isHardwareDecoding() {
        return videoView.isHardwareDecoding();
    }

    @Override
    public void exit() {
        // Here exit opens an update dialog rather than closing, and a new dialog is built on every
        // call.
        new UpdateDialog(this).show();
    }


    //-------------------------MediaPlayer---------------------

    private void startPlayer(boolean forceSoftware) {
        // An empty URL only logs and returns, leaving the views as they are.
        if (TextUtils.isEmpty(videoUrl)) {
            Log.e("", "播放地址为空");
            return;
        }

        // A running video is stopped before the new path is set.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        // forceSoftware set to true pins software decoding; otherwise the manager's hardware
        // setting decides. onError relies on this to retry in software.
        videoView.setHWDecoder(forceSoftware ? false : VideoPlayerManager.getInstance().isHardwareDecode());

        videoView.setVideoPath(videoUrl);
        mediaController.setFileName(VideoPlayerManager.getInstance().getCurrentTitle());

        // A saved position is used once: the player seeks to it and the manager's position is
        // reset to 0. Example: a switchMode at 42000 ms seeks there, then stores 0, so a later
        // start begins at the top.
        int position = VideoPlayerManager.getInstance().getLastPos();
        if (position > 0) {
            videoView.seekTo(position);
            VideoPlayerManager.getInstance().recordPosition(0, videoUrl);
        }
        videoView.start();
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        // Hides the controller and the loader shown while the path loaded; the error view is left
        // as it is.
        mediaController.hide();
        //  cancel percentage bar
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
        EventTracker.track("player", "error", String.valueOf(what));
        // The first error under hardware decoding restarts the same URL in software. A later error
        // in software moves on or shows the error view. Both consume the error.
        if (videoView.isHardwareDecoding()) {
            // retry with software decoding
            startPlayer(true);
            EventTracker.track("player", "error_switch", "HW");
            return true;
        } else {
            // The error code and URL are logged under a separate event before the next item is
            // tried.
            EventTracker.track("play_error", String.valueOf(what), videoUrl);
            //播放出错，自动播放下一个视频
            if(VideoPlayerManager.getInstance().playNext(new ErrorNextCallback(this))) {
                //  show percentage bar
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);

                titleText.setText(VideoPlayerManager.getInstance().getCurrentTitle());
            }
            else {
                // When playNext declines, the controller and loader are hidden and the error view
                // is shown, and the activity stays open.
                mediaController.hide();
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        }
        // Returning true marks the error as handled for the player.
        return true;
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        EventTracker.track("player", "start", "FINISH");
        //  play the next video
        if(VideoPlayerManager.getInstance().playNext(new CompletionNextCallback(this))) {
            //  show percentage bar
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            titleText.setText(VideoPlayerManager.getInstance().getCurrentTitle());
        }
        //  if it is current the last video, just exit
        else {
            onBackPressed();
        }
    }

    @Override
    public boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
        // Buffering start shows the overlay and spins the spinner one turn every 650 ms without
        // end; buffering end stops the spin and hides the overlay. Any other info code is ignored
        // but still reported as handled.
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            //  show buffering state
            if (bufferingView != null) {
                bufferingView.setVisibility(View.VISIBLE);
            }
            Animation am = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            am.setInterpolator(new LinearInterpolator());
            am.setDuration(650);
            am.setRepeatCount(Animation.INFINITE);
            bufferingSpinner.startAnimation(am);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (bufferingView != null) {
                bufferingSpinner.clearAnimation();
            }
            bufferingView.setVisibility(View.GONE);
        }
        return true;
    }
}
