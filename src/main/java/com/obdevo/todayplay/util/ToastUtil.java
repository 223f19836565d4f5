package com.obdevo.todayplay.util;

import android.widget.Toast;

import com.obdevo.todayplay.GlobalApplication;

/**
 * Shows short toasts; they are always shown on the main thread, whatever the calling thread.
 */
public class ToastUtil {

    public static void showToast(final int resId) {
        GlobalApplication.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(GlobalApplication.context, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(final String text) {
        GlobalApplication.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(GlobalApplication.context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
