package com.obdevo.todayplay.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdevo.todayplay.GlobalApplication;

/**
 * Scales sizes of the 1920x1080 design to the screen's width.
 */
public class ScreenUtil {

    private static final int DESIGN_WIDTH = 1920;

    private static int getScreenWidth() {
        return GlobalApplication.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Scales a design size in pixels: px * screenWidth / 1920.
     */
    public static int scaleSize(int px) {
        return px * getScreenWidth() / DESIGN_WIDTH;
    }

    /**
     * Scales root and every view below it: layout widths and heights greater than 0, margins,
     * paddings and text sizes. Calling it twice on the same views scales them twice.
     */
    public static void scaleView(View root) {
        float scale = (float) getScreenWidth() / DESIGN_WIDTH;
        scaleTree(root, scale);
    }

    private static void scaleTree(View view, float scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scaleSize(params.width);
            }
            if (params.height > 0) {
                params.height = scaleSize(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = scaleSize(margins.leftMargin);
                margins.topMargin = scaleSize(margins.topMargin);
                margins.rightMargin = scaleSize(margins.rightMargin);
                margins.bottomMargin = scaleSize(margins.bottomMargin);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scaleSize(view.getPaddingLeft()), scaleSize(view.getPaddingTop()),
                scaleSize(view.getPaddingRight()), scaleSize(view.getPaddingBottom()));

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleTree(group.getChildAt(i), scale);
            }
        }
    }
}
