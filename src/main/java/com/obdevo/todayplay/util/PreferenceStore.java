/*
 * Reads and writes boolean and int settings in one private shared-preferences file named by NAME.
 * The file is looked up through GlobalApplication.context on every call, so that context must be
 * set before any method here runs. Writes use apply, which updates memory at once and saves to
 * disk in the background.
 */
package com.obdevo.todayplay.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdevo.todayplay.GlobalApplication;

/**
 * Small settings kept in the app's shared preferences.
 */
public class PreferenceStore {

    private static final String NAME = "todayplay";

    private static SharedPreferences getPreferences() {
        return GlobalApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defValue when the key has never been written.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }
}
