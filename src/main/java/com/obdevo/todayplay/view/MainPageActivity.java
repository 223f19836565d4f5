/*
 * Main page that shows one video list fragment per video type in a tabbed view pager, or an empty
 * image when there are no types. A tab is refreshed when its last refresh is over two minutes old.
 * RefreshHandler delays the start, startRefreshAnimation slides in the loader and asks the manager
 * to refresh, and VideoRefreshListener records the time and schedules the end animation. The
 * listener is registered only while the page is resumed. Back opens an exit dialog whose second
 * button returns to browsing.
 */
package com.obdevo.todayplay.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.obdevo.todayplay.R;
import com.obdevo.todayplay.bean.VideoTypeBean;
import com.obdevo.todayplay.business.videolist.ResultListener;
import com.obdevo.todayplay.business.videolist.VideoListManager;
import com.obdevo.todayplay.util.ErrorReporter;
import com.obdevo.todayplay.view.component.ViewPagerIndicator;
import com.obdevo.todayplay.view.dialog.ConfirmDialog;
import com.obdevo.todayplay.view.dialog.MenuPopup;
import com.obdevo.todayplay.view.dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序主页面，用于浏览和管理视频
 */
public class MainPageActivity extends BaseFragmentActivity {

    private final String tag = MainPageActivity.class.getSimpleName();

    //  page components
    private ImageView emptyImage;
    /**
     * Package-private so the listeners and handler can read the current tab index.
     */
    ViewPager viewPager;

    private View loadingView;
    private ViewGroup focusLockView;
    ViewPagerIndicator tabIndicator;

    //  helper dialogs
    ConfirmDialog exitDialog;
    UpdateDialog updateDialog;
    private MenuPopup optionsPopup;

    //  adapter of view page, manage all the video fragments
    private android.support.v4.app.FragmentPagerAdapter pagerAdapter;
    /**
     * Filled once in loadVideoTypes, in the same order as videoTypes, so a pager index is also an
     * index into videoTypes and lastRefreshTimes.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();

    private ResultListener contentListener;

    //  list of available video types
    List<VideoTypeBean> videoTypes;

    // 刷新动画进度Handler
    RefreshHandler refreshHandler;

    // 开始刷新视频列表的时间
    long refreshStartTime;

    // 视频列表上一次刷新时间
    long[] lastRefreshTimes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_content;
    }

    @Override
    protected void initViews() {

        emptyImage = (ImageView) findViewById(R.id.image_empty);
        viewPager = (ViewPager) findViewById(R.id.pager_content);

        tabIndicator = (ViewPagerIndicator) findViewById(R.id.indicator_content);
        loadingView = findViewById(R.id.image_loading);
        focusLockView = (ViewGroup) findViewById(R.id.layout_focus_lock);

        //  add all the fragments
        loadVideoTypes();

        //  initialize page adapter
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());

        tabIndicator.setFocusLock(focusLockView);
        // Attached after loadVideoTypes, so the adapter's count already covers every fragment.
        viewPager.setAdapter(pagerAdapter);

        initPageListener();
        tabIndicator.bindViewPager(viewPager, 0);

        refreshHandler = new RefreshHandler(this);
        initContentListener();

        // With no types, lastRefreshTimes stays null, which turns updateLoadingState into a no-op.
        // With types, every entry starts at 0, so the first check always finds the list stale and
        // schedules a refresh.
        if (videoTypes != null && videoTypes.size() > 0) {
            lastRefreshTimes = new long[videoTypes.size()];
            updateLoadingState();
        }
    }

    private void initContentListener() {
        contentListener = new VideoRefreshListener(this);
    }

    private void initPageListener() {
        tabIndicator.setOnPageChangeListener(new MainPageChangeListener(this));
    }

    /**
     * Clears any shown or pending refresh, then schedules a new one 3 s later if the current tab's
     * list is older than two minutes. Example: a check 90 s after the last refresh gives 90000,
     * not over 120000, so nothing is scheduled.
     */
    final void updateLoadingState() {
        if (lastRefreshTimes == null || lastRefreshTimes.length <= 0) return;
        boolean needRefresh = false;
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        refreshHandler.removeMessages(RefreshHandler.MSG_START);
        // refresh the current list if it was last refreshed more than two minutes ago
        if (System.currentTimeMillis() - lastRefreshTimes[viewPager.getCurrentItem()] > 120000L) {
            needRefresh = true;
        }
        if (needRefresh) {
            refreshHandler.sendEmptyMessageDelayed(RefreshHandler.MSG_START, 3000);
        }
    }

    //-----------------------数据加载-------------------------

    /**
     * 显示各个类别的视频列表
     */
    private void loadVideoTypes() {
        videoTypes = VideoListManager.getInstance().getTypes();
        // With no types, the empty image is shown and the fragment and title lists stay empty; a
        // typeId of -1 makes showEmptyState apply whatever tab is current.
        if (videoTypes == null || videoTypes.size() == 0) {
            showEmptyState(true, -1);
            return;
        }

        List<String> tabItemTitles = new ArrayList<String>(videoTypes.size());
        for (VideoTypeBean type : videoTypes) {
            tabItemTitles.add(type.getName());
            fragments.add(VideoListFragment.newInstance(type));
        }

        tabIndicator.setTabItemTitles(tabItemTitles);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a current fragment that already has items gets its scroll position back;
        // getCurrentFragment returns null while the pager has no children.
        if (getCurrentFragment() != null && getCurrentFragment().getAdapterCount() > 0) {
            resumeCurrentFragment();
        }
        // Added here and removed in onPause, so refresh results reach this page only while it is
        // in front.
        VideoListManager.getInstance().addListener(contentListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoListManager.getInstance().removeListener(contentListener);
        // A refresh that is showing or scheduled is dropped when the page leaves the front;
        // onResume here does not schedule a new one.
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        refreshHandler.removeMessages(RefreshHandler.MSG_START);
    }

    private void resumeCurrentFragment() {
        getCurrentFragment().restoreScrollPosition();
    }

    @Override
    public void onBackPressed() {
        // Built once and reused on later Back presses.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this,
                    getResources().getString(R.string.dialog_exit_title),
                    getResources().getString(R.string.dialog_exit_info),
                    getResources().getString(R.string.dialog_exit_back));
            exitDialog.getPositiveButton().setOnClickListener(new ExitClickListener(this));
            exitDialog.getNegativeButton().setOnClickListener(new ResumeClickListener(this));
        }
        // Without video types, the second button is hidden, leaving exit as the only choice.
        if (videoTypes != null && videoTypes.size() > 0) {
            exitDialog.getNegativeButton().setVisibility(View.VISIBLE);
        } else {
            exitDialog.getNegativeButton().setVisibility(View.GONE);
        }
        exitDialog.show();
        // Focus goes to the second button when it is shown, otherwise to the exit button.
        if (exitDialog.getNegativeButton().getVisibility() == View.GONE) {
            exitDialog.getPositiveButton().requestFocus();
        } else {
            exitDialog.getNegativeButton().requestFocus();
        }
    }

    /**
     * Returns null when the pager has no child views yet, the adapter is empty, or the current
     * item is not a VideoListFragment; any exception is reported and also yields null.
     */
    final VideoListFragment getCurrentFragment() {
        VideoListFragment fg = null;
        try {
            if (viewPager.getChildCount() > 0 && pagerAdapter.getCount() > 0 && pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof VideoListFragment) {
                fg = (VideoListFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return fg;
    }

    //  empty state related
    public void showEmptyState(Boolean empty, int typeId) {
        //  ignore message if is not current page
        if (typeId != -1 && videoTypes != null && viewPager != null
                && typeId != videoTypes.get(viewPager.getCurrentItem()).getTypeId()) {
            // Calls for a type other than the current tab's are dropped. A typeId of -1 always
            // applies.
            return;
        }
        if (empty) {
            viewPager.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param keyCode 按键对应的值
     * @param event   键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Menu on key-down toggles the options popup and consumes the key; every other key goes to
        // the base class.
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MENU:
                    toggleOptionsPopup();
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toggleOptionsPopup() {
        // A showing popup is hidden and dropped; otherwise a new popup, wired to
        // PlayerControlListener, is built on each call.
        if (optionsPopup != null && optionsPopup.isMenuShowing()) {
            optionsPopup.hideMenu();
            optionsPopup = null;
        } else {
            //  show menu
            optionsPopup = new MenuPopup(this, new PlayerControlListener(this));
            optionsPopup.show(getWindow().getDecorView());
        }
    }

    //-----------------------刷新列表---------------------

    final void startRefreshAnimation() {
        // Does nothing without types, since the current index would have no type to look up.
        if (videoTypes == null || videoTypes.size() <= 0) return;
        loadingView.setVisibility(View.VISIBLE);
        // Slides the loader in from one own-width to the right over 600 ms, and fill-after holds
        // it in place.
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        ta.setDuration(600);
        ta.setFillAfter(true);
        loadingView.startAnimation(ta);
        int typeId = videoTypes.get(viewPager.getCurrentItem()).getTypeId();
        VideoListManager.getInstance().refreshPage(typeId);
        // Stamped after the request; VideoRefreshListener subtracts it to keep the loader up for
        // at least 1.5 s.
        refreshStartTime = System.currentTimeMillis();
        Log.d("message", "typeId:" + typeId + "refresh");
    }

    /**
     * Reverse of the start slide: it moves the loader out by its own width over 300 ms, and
     * fill-after keeps it off-screen even though its visibility stays VISIBLE.
     */
    final void endRefreshAnimation() {
        loadingView.setVisibility(View.VISIBLE);
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        ta.setDuration(300);
        ta.setFillAfter(true);
        loadingView.startAnimation(ta);
    }
}
