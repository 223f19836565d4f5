package com.obdevo.todayplay.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Loads images into views through Universal Image Loader, set up by GlobalApplication.
 */
public class ImageLoader {

    public static void display(String url, ImageView view, DisplayImageOptions options) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, options);
    }
}
