package com.obdevo.todayplay;

/**
 * App-wide switches.
 */
public class AppConfig {

    /**
     * Whether activities hand their lifecycle to the push SDK.
     */
    public static boolean pushEnabled = true;
}
