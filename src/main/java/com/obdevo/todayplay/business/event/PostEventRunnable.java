/*
 * Posts one event to EventPoster's shared bus when GlobalApplication runs it.
 */
package com.obdevo.todayplay.business.event;

final class PostEventRunnable implements Runnable {

    final BaseEvent evt;

    PostEventRunnable(BaseEvent evt) {
        super();
        this.evt = evt;
    }

    @Override
    public void run() {
        EventPoster.bus.post(evt);
    }
}
