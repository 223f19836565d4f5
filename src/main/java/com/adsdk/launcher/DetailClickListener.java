/*
 * Handles the detail button, whose text selects the action. On the ad page it opens the detail
 * page and stops the countdown; on the detail page it asks the page script to show more.
 */
package com.adsdk.launcher;

import android.view.View;
import android.widget.Button;

final class DetailClickListener implements View.OnClickListener {

    private AdLauncherView adView;

    DetailClickListener(AdLauncherView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        if (((Button) view).getText().equals(adView.moreLabel)) {
            adView.webView.loadUrl("javascript:adxlShowMore.showMore();");
        } else {
            if (adView.adInfo != null) {
                adView.showLoadingText();
                adView.detailButton.setText(adView.moreLabel);
                AdLauncherView.syncCookies(adView.getContext(), adView.adInfo.getDetailUrl());
                adView.webView.loadUrl(adView.adInfo.getDetailUrl());
            }
            // Cancelling stops the countdown for good; the skip button drops its number and then
            // finishes only when clicked.
            adView.countdownTimer.cancel();
            adView.skipButton.setText(adView.skipLabel);
        }
    }
}
