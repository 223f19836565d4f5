package com.obdevo.todayplay.business.event;

/**
 * Passes an arbitrary object to the shared bus when run.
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
