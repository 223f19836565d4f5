package com.adsdk.launcher;

import android.app.Activity;
import android.content.Context;

/**
 * Sizes of the 1920-wide design on the real screen.
 */
public class ScreenUtil {

    /**
     * A size of the 1920-wide design in screen pixels.
     */
    public static int scale(Activity activity, int size) {
        return size * activity.getResources().getDisplayMetrics().widthPixels / 1920;
    }

    /**
     * Pixels into sp, the unit of TextView.setTextSize(float).
     */
    public static float scaleFont(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
