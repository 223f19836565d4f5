package com.obdevo.todayplay.business.event;

import com.obdevo.todayplay.GlobalApplication;

/**
 * Hands objects to one shared bus via GlobalApplication.post, so delivery is deferred.
 */
public final class EventPoster {

    final static com.c.a.b_2 bus = new com.c.a.b_2();

    public static void post(BaseEvent event) {
        // Null arguments are dropped without error.
        if (event != null) {
            GlobalApplication.post(new PostEventRunnable(event));
        }
    }

    public static void postObject(Object obj) {
        if (obj != null) {
            GlobalApplication.post(new PostObjectRunnable(obj));
        }
    }

    public static void postSticky(Object obj) {
        if (obj != null) {
            GlobalApplication.post(new PostStickyRunnable(obj));
        }
    }
}
