/*
 * Skipping ends the ad at once with status 0, the same status as a countdown that runs out.
 */
package com.adsdk.launcher;

import android.view.View;

final class SkipClickListener implements View.OnClickListener {

    private AdLauncherView adView;

    SkipClickListener(AdLauncherView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.finish(0);
    }

}
