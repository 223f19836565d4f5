/*
 * Swaps the skip button's background between the focus and normal border drawables held by the
 * launcher view as focus enters and leaves.
 */
package com.adsdk.launcher;

import android.view.View;

final class SkipFocusListener implements View.OnFocusChangeListener {

    private AdLauncherView adView;

    SkipFocusListener(AdLauncherView adView) {
        this.adView = adView;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (focus) {
            view.setBackgroundDrawable(adView.focusBorder);
        } else {
            view.setBackgroundDrawable(adView.normalBorder);
        }
    }

}
