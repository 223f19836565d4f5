/*
 * Swaps the detail button's border between the bright focus outline and the faint normal outline
 * as focus moves, as SkipFocusListener does for the skip button.
 */
package com.adsdk.launcher;

import android.view.View;

final class DetailFocusListener implements View.OnFocusChangeListener {

    private AdLauncherView adView;

    DetailFocusListener(AdLauncherView adView) {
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
