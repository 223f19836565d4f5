package com.obdevo.todayplay.util;

import com.obdevo.todayplay.GlobalApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Sends analytics events.
 */
public class EventTracker {

    /**
     * Sends the event category with one attribute, action = label.
     */
    public static void track(String category, String action, String label) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(action, label);
        MobclickAgent.onEvent(GlobalApplication.context, category, map);
    }

    /**
     * Sends a timing: the attribute variable holds the bucket of width interval that value falls in
     * once kept within [min, max] (for example "2000-3000"), and value itself goes as the event value.
     * The owner and the unit are not sent.
     */
    public static void trackTiming(Object owner, String category, String variable, int min, int max,
                                   int interval, int value, TimeUnit unit) {
        int clamped = Math.max(min, Math.min(max, value));
        String bucket;
        if (interval > 0) {
            int start = min + (clamped - min) / interval * interval;
            bucket = start + "-" + (start + interval);
        } else {
            bucket = String.valueOf(clamped);
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put(variable, bucket);
        MobclickAgent.onEventValue(GlobalApplication.context, category, map, value);
    }
}
