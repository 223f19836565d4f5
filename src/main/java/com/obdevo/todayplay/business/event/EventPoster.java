package com.obdevo.todayplay.business.event;

import com.obdevo.todayplay.GlobalApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Hands objects to one shared bus via GlobalApplication.post, so delivery is deferred.
 */
public final class EventPoster {

    final static EventBus bus = new EventBus();

    public static void post(BaseEvent event) {
        // Null arguments are dropped without error.
        if (event != null) {
            GlobalApplication.post(new PostEventRunnable(event));
        }
    }

    /**
     * Registers the object with the bus on the main thread, after the caller has finished.
     */
    public static void registerLater(Object obj) {
        if (obj != null) {
            GlobalApplication.post(new PostObjectRunnable(obj));
        }
    }

    public static void postSticky(Object obj) {
        if (obj != null) {
            GlobalApplication.post(new PostStickyRunnable(obj));
        }
    }

    /**
     * Registers at once. An object without @Subscribe methods has nothing to receive and is left out.
     */
    public static void register(Object obj) {
        try {
            bus.register(obj);
        } catch (EventBusException e) {
            // no subscriber methods
        }
    }

    public static void unregister(Object obj) {
        bus.unregister(obj);
    }
}
