package com.obdevo.pushsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push service SDK: no push server is reached; start only records that the app
 * asked for push.
 */
public class PushManager {

    private static final PushManager instance = new PushManager();

    private boolean started;

    public static PushManager getInstance() {
        return instance;
    }

    public void start(Context context) {
        if (!started) {
            started = true;
            Log.d("PushManager", "push started for " + context.getPackageName());
        }
    }
}
