package com.obdevo.todayplay;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: keeps the application context for the rest of the app and runs work on the
 * main thread.
 */
public class GlobalApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Runs the runnable later on the main thread, even when called from the main thread.
     */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
