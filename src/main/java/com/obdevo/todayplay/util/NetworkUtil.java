package com.obdevo.todayplay.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obdevo.todayplay.GlobalApplication;

/**
 * Network state.
 */
public class NetworkUtil {

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) GlobalApplication.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
