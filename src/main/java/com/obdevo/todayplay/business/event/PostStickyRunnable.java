/*
 * Sticky post to EventPoster's shared bus, so later subscribers also receive the latest object of
 * its type.
 */
package com.obdevo.todayplay.business.event;

final class PostStickyRunnable implements Runnable {
    final Object obj;

    PostStickyRunnable(Object obj) {
        super();
        this.obj = obj;
    }

    @Override
    public void run() {
        EventPoster.bus.postSticky(obj);
    }
}
