/*
 * Builds a full-screen launcher ad over an activity. A launcher image covers everything while
 * requestAd fetches the ad, then the ad page loads in a WebView with Detail and Skip buttons at
 * the bottom. The helper listeners and tasks share state through package-private fields, and two
 * java.util.Timer threads drive a per-second countdown and an 8-second timeout, each posting back
 * through uiHandler. Every exit goes through finish, which marks the view closed, stops both
 * timers and reports a status code to AdManager. The detail button's text also serves as state:
 * the detail label means the ad page is showing, and the more label means the detail page was
 * opened.
 */
package com.adsdk.launcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AdLauncherView extends RelativeLayout {

    /**
     * Set by AdParseTask from the server response and null until then, which DetailClickListener
     * checks for.
     */
    AdInfo adInfo;

    // 倒计时
    Timer countdownTimer;

    /**
     * Created once in the constructor; a TimerTask can be scheduled only once, so countdownStarted
     * guards its scheduling.
     */
    private TimerTask countdownTask;

    private boolean countdownStarted;

    /**
     * Fires TimeoutTask 8000 ms after construction unless finish cancels it first.
     */
    Timer timeoutTimer;// 超时任务定时器

    private TimerTask timeoutTask;// 超时任务

    /**
     * Bound to the looper of the constructing thread; the timer threads post through it so ticks
     * and timeouts touch views on that thread.
     */
    Handler uiHandler;

    /**
     * Seconds shown on the skip button; AdParseTask overwrites it with the response's show_time,
     * and tick counts it down to -1.
     */
    int countdown = 3;

    private long startTime = 0;

    private long tickInterval = 1000;// ms

    /**
     * Used both as the first delay and as the repeat period of the timeout task.
     */
    private long timeoutPeriod = 8000;

    /**
     * Set by finish; onAdPageLoaded and AdResponseCallback read it to ignore events that arrive
     * after the ad ended.
     */
    Boolean closed = false;

    /**
     * Compared with the detail button's text to tell whether the ad page (this label) or the
     * detail page (moreLabel) is showing.
     */
    private String detailLabel = "详情";

    private String loadingLabel = "正在努力加载中...";

    String skipLabel = "跳过";

    String moreLabel = "更多";

    /**
     * Makes this view the activity's whole content and stacks children in add order, so later
     * children draw on top: background, video container, transparent WebView, button backdrops,
     * buttons, then the launcher image covering all of them, and finally the hidden loading text.
     * The timeout timer starts here, so the 8-second limit counts from construction, not from
     * requestAd.
     */
    public AdLauncherView(Activity activity) {
        super(activity);
        activity.setContentView(this);
        uiHandler = new Handler();
        initDrawables();

        backgroundImage = new ImageView(getContext());
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams bigParams = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        bigParams.setMargins(0, 0, 0, 0);
        backgroundImage.setLayoutParams(bigParams);
        this.addView(backgroundImage);

        videoContainer = new RelativeLayout(getContext());
        // Hidden until playVideo; the WebView added later sits above it with a transparent
        // background.
        videoContainer.setVisibility(INVISIBLE);
        videoContainer.setBackgroundColor(0xFF000000);
        videoContainer.setLayoutParams(new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT));
        this.addView(videoContainer);

        final TextView bufferingView = new TextView(getContext());
        bufferingView.setText("视频缓冲....");
        bufferingView.setTextColor(0xFFFFFFFF);

        // This one params object is shared by the video view and its buffering text, so both fill
        // the container.
        LayoutParams params = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.setMargins(0, 0, 0, 0);

        bufferingView.setLayoutParams(params);
        bufferingView.setTextSize(
                ScreenUtil.scaleFont(getContext(), ScreenUtil.scale(activity, 32)));
        bufferingView.setGravity(Gravity.CENTER);
        bufferingView.setBackgroundColor(0x0000000);

        videoView = new VideoView(getContext());
        videoView.setBackgroundColor(0x00000000);
        videoView.setLayoutParams(params);
        videoView.setFocusable(false);
        // Hides bufferingView once the player is ready and installs the buffering and completion
        // listeners.
        videoView.setOnPreparedListener(new VideoPreparedListener(this, bufferingView));
        videoContainer.addView(videoView);
        videoContainer.addView(bufferingView);

        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setFocusable(false);
        webView.setWebViewClient(new AdWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
        // Exposes JsCallbackBridge to page scripts as androidCallback, so the ad page can ask for
        // video playback.
        webView.addJavascriptInterface(new JsCallbackBridge(this, getContext()), "androidCallback");
        // Transparent so the video container below can show through the page.
        webView.setBackgroundColor(0);
        LayoutParams highLayoutParams = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        highLayoutParams.leftMargin = 0;
        highLayoutParams.setMargins(0, 0, 0, 0);
        webView.setLayoutParams(highLayoutParams);
        // 屏蔽掉自带的按钮.
        webView.getSettings().setBuiltInZoomControls(false);

        webView.setPadding(0, 0, 0, 0);
        this.addView(webView);

        // Each backdrop has the same size and margins as its button, so it sits exactly behind the
        // button added after it.
        detailBackground = new ImageView(activity);
        LayoutParams detailBackgroundParams = new LayoutParams(
                ScreenUtil.scale(activity, 212), ScreenUtil.scale(activity, 70));
        detailBackgroundParams.leftMargin = ScreenUtil.scale(activity, 733);
        detailBackgroundParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        detailBackgroundParams.bottomMargin = ScreenUtil.scale(activity, 100);
        detailBackground.setLayoutParams(detailBackgroundParams);
        detailBackground.setImageDrawable(redBackground);
        detailBackground.setBackgroundColor(Color.parseColor("#7f000000"));
        addView(detailBackground);

        skipBackground = new ImageView(activity);
        LayoutParams skipBackgroundParams = new LayoutParams(
                ScreenUtil.scale(activity, 212), ScreenUtil.scale(activity, 70));
        skipBackgroundParams.leftMargin = ScreenUtil.scale(activity, 975);
        skipBackgroundParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        skipBackgroundParams.bottomMargin = ScreenUtil.scale(activity, 100);
        skipBackground.setLayoutParams(skipBackgroundParams);
        skipBackground.setImageDrawable(redBackground);
        skipBackground.setBackgroundColor(Color.parseColor("#7f000000"));
        addView(skipBackground);

        detailButton = new Button(activity);
        LayoutParams detailParams = new LayoutParams(
                ScreenUtil.scale(activity, 212), ScreenUtil.scale(activity, 70));
        detailParams.leftMargin = ScreenUtil.scale(activity, 733);
        detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        detailParams.bottomMargin = ScreenUtil.scale(activity, 100);
        detailButton.setLayoutParams(detailParams);
        detailButton.setText(detailLabel);
        detailButton.setPadding(0, 0, 0, 0);
        detailButton.setTextColor(Color.parseColor("#ffffff"));
        detailButton.setTextSize(ScreenUtil.scaleFont(getContext(), ScreenUtil.scale(activity, 32)));
        detailButton.setBackgroundDrawable(normalBorder);
        // Stays disabled until AdLoadHandler receives a successful ad response.
        detailButton.setEnabled(false);
        // 焦点控制
        detailButton.setOnFocusChangeListener(new DetailFocusListener(this));
        detailButton.setOnClickListener(new DetailClickListener(this));
        addView(detailButton);

        skipButton = new Button(activity);
        LayoutParams skipParams = new LayoutParams(
                ScreenUtil.scale(activity, 212), ScreenUtil.scale(activity, 70));
        skipParams.leftMargin = ScreenUtil.scale(activity, 975);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        skipParams.bottomMargin = ScreenUtil.scale(activity, 100);
        skipButton.setPadding(0, 0, 0, 0);
        skipButton.setLayoutParams(skipParams);
        skipButton.setText(skipLabel);
        skipButton.setTextColor(Color.parseColor("#ffffff"));
        skipButton.setTextSize(ScreenUtil.scaleFont(getContext(), ScreenUtil.scale(activity, 32)));
        skipButton.setBackgroundDrawable(normalBorder);
        // 焦点控制
        skipButton.setOnFocusChangeListener(new SkipFocusListener(this));
        skipButton.setOnClickListener(new SkipClickListener(this));

        addView(skipButton);

        // 初始化启动页
        launcherImage = new ImageView(getContext());
        LayoutParams launcherParams = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        launcherImage.setScaleType(ImageView.ScaleType.FIT_XY);
        launcherParams.setMargins(0, 0, 0, 0);
        launcherParams.leftMargin = 0;
        launcherParams.topMargin = 0;
        launcherImage.setLayoutParams(launcherParams);

        // A resource id takes precedence over a drawable; with neither set, the image stays empty.
        if (AdManager.launcherResId > 0) {
            launcherImage.setImageResource(AdManager.launcherResId);
        } else if (AdManager.launcherDrawable != null) {
            launcherImage.setImageDrawable(AdManager.launcherDrawable);
        }

        launcherImage.setVisibility(VISIBLE);
        addView(launcherImage);

        loadingView = new TextView(getContext());
        LayoutParams loadingParams = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        loadingParams.setMargins(0, 0, 0, 0);
        loadingParams.leftMargin = 0;
        loadingParams.topMargin = 0;
        loadingView.setLayoutParams(loadingParams);
        loadingView.setText(loadingLabel);
        loadingView.setTextSize(ScreenUtil.scaleFont(getContext(),
                ScreenUtil.scale(activity, 32)));
        loadingView.setGravity(Gravity.CENTER);
        loadingView.setBackgroundColor(Color.parseColor("#000000"));
        loadingView.setTextColor(Color.parseColor("#4cffffff"));
        loadingView.setVisibility(INVISIBLE);
        addView(loadingView);

        // 倒计时,
        countdownTask = new CountdownTask(this);
        countdownTimer = new Timer();

        // 初始化自动关闭任务
        timeoutTask = new TimeoutTask(this);
        timeoutTimer = new Timer();
        timeoutTimer.schedule(timeoutTask, timeoutPeriod, timeoutPeriod);
    }

    /**
     * Ends the ad with a status code: callers here pass 0 for skip or an expired countdown, 1 when
     * there is no ad or the response fails, and 5 on timeout. Setting closed first lets later
     * callbacks see that the ad is over.
     */
    final void finish(int status) {
        closed = true;
        countdownTimer.cancel();
        timeoutTimer.cancel();
        AdManager.onFinish(status);
    }

    /**
     * 同步Cookie
     */
    public static void syncCookies(Context context, String url) {

        // createInstance must run before CookieSyncManager.getInstance, which the sync call below
        // relies on.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are cleared even if the URL then fails to parse.
        cookieManager
                .removeSessionCookie();// 移除
        try {
            URI uri = new URI(url);
            // A far-future expiry makes each cookie persistent rather than session-only.
            String time = "expires=Wed, 15-Apr-4000 08:50:45 GMT";
            String path = "path=/";
            // Scopes each cookie to the target URL's host.
            String domain = "domain=" + uri.getHost();

            Map<String, String> pool = ParamsStore.load(context);
            // Example: for a URL whose host is h, the stored pair a→b becomes the cookie string
            // "a=b; expires=…; path=/; domain=h".
            for (Map.Entry<String, String> item : pool.entrySet()) {
                StringBuilder buffer = new StringBuilder();
                buffer.append(item.getKey()).append("=");
                buffer.append(item.getValue()).append("; ");
                buffer.append(time).append("; ").append(path).append("; ").append(domain);
                cookieManager.setCookie(url, buffer.toString());
            }
            CookieSyncManager.getInstance().sync();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求广告,并进行启动页设置
     */
    public void requestAd() {

        // Created here so its messages arrive on the calling thread's looper.
        Handler responseHandler = new AdLoadHandler(this);

        showLoading();

        // The response goes to AdResponseCallback, which parses it and reports the outcome to
        // responseHandler.
        ParamsStore.fetch("http://ads.example/api/common?action=get_ad",
                new AdResponseCallback(this, responseHandler));
    }

    private ImageView backgroundImage;

    /**
     * Clicking it finishes with status 0 at any time; its text carries the countdown.
     */
    Button skipButton;

    Button detailButton;

    private ImageView detailBackground;

    private ImageView skipBackground;

    private RelativeLayout videoContainer;

    private VideoView videoView;

    public WebView webView;

    private ImageView launcherImage;

    private TextView loadingView;

    /**
     * Translucent red fill drawn behind both buttons.
     */
    private ShapeDrawable redBackground;

    /**
     * Border drawables that the focus listeners swap in and out.
     */
    ShapeDrawable normalBorder;

    ShapeDrawable focusBorder;

    /**
     * Builds three 212x70 rectangles: a half-transparent red fill, a faint white 4 px outline for
     * unfocused buttons and a brighter outline for the focused one.
     */
    public void initDrawables() {
        redBackground = new ShapeDrawable(new RectShape());
        Paint redPaint = redBackground.getPaint();
        redPaint.setColor(Color.parseColor("#7fff0000"));
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setAntiAlias(true);
        redBackground.setBounds(0, 0, 212, 70);

        normalBorder = new ShapeDrawable(new RectShape());
        Paint normalPaint = normalBorder.getPaint();
        normalPaint.setColor(Color.parseColor("#55ffffff"));
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setAntiAlias(true);
        normalPaint.setStrokeWidth(4);
        normalBorder.setBounds(0, 0, 212, 70);

        focusBorder = new ShapeDrawable(new RectShape());
        Paint focusPaint = focusBorder.getPaint();
        focusPaint.setColor(Color.parseColor("#ccffffff"));
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(4);
        focusBorder.setBounds(0, 0, 212, 70);
    }

    public void showLoading() {
        startTime = new Date().getTime();
        Log.i("loading", "开始加载launcher.....");
        launcherImage.setVisibility(VISIBLE);
        // bringToFront lifts it above loadingView, which was added after it.
        launcherImage.bringToFront();
    }

    /**
     * Used when the detail page starts loading; the opaque black background hides the old page in
     * the meantime.
     */
    public void showLoadingText() {
        Log.i("loading", "开始加载.....");
        loadingView.setVisibility(VISIBLE);
        loadingView.bringToFront();
    }

    /**
     * The ad page has loaded: reveals it, and starts the countdown once, unless the ad has ended
     * or the detail page was opened.
     */
    void onAdPageLoaded() {
        // Both covers are hidden whether or not the countdown starts, so a loaded detail page also
        // becomes visible.
        launcherImage.setVisibility(INVISIBLE);
        loadingView.setVisibility(INVISIBLE);
        // A cancelled Timer rejects new tasks and a TimerTask can be scheduled only once. So the
        // countdown starts only if finish hasn't run, it hasn't started before, and the detail
        // click (which cancels the timer) hasn't happened.
        if (!closed && !countdownStarted && detailButton.getText().equals(detailLabel)) {
            countdownStarted = true;
            // The first tick runs at once, then one every tickInterval ms.
            countdownTimer.schedule(countdownTask, 0, tickInterval);
        }
    }

    /**
     * Plays the ad page's video below the page.
     */
    void playVideo(String url) {
        videoContainer.setVisibility(VISIBLE);
        videoView.setVideoPath(url);
        videoView.start();
    }

    /**
     * Runs on uiHandler's thread once per second. Example with countdown 3: ticks show (3), (2),
     * (1), (0), leaving countdown at -1, and that fourth tick, about 3000 ms after the first,
     * finishes with status 0; a show_time of 0 finishes on the first tick.
     */
    public void tick() {
        // After the detail click the label changes, so the number freezes and this path never
        // reaches -1.
        if (detailButton.getText().equals(detailLabel)) {
            skipButton.setText(skipLabel + "(" + (countdown--) + ")");
        }
        if (countdown < 0) {
            countdownTimer.cancel();
            finish(0);
        }
    }
}
