package com.obdevo.todayplay.business.event;

/**
 * Registers an object with the shared bus when run, so its @Subscribe methods get events.
 */
final class PostObjectRunnable implements Runnable {

    final Object obj;

    PostObjectRunnable(Object obj) {
        super();
        this.obj = obj;
    }

    @Override
    public void run() {
        EventPoster.bus.register(this.obj);
    }
}
