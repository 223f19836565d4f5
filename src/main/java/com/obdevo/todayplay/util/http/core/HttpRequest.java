package com.obdevo.todayplay.util.http.core;

/**
 * A request running on its own thread. After cancel() its task gets no more callbacks.
 */
public class HttpRequest<T> {

    private volatile boolean cancelled;

    private final Handle handle;

    public HttpRequest(Thread worker) {
        handle = new Handle(worker);
    }

    /**
     * Stops the transfer; the task hears nothing more.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Handle getHandle() {
        return handle;
    }

    /**
     * The thread of a request.
     */
    public static class Handle {

        private final Thread worker;

        Handle(Thread worker) {
            this.worker = worker;
        }

        /**
         * Sets the thread's priority, kept within Thread.MIN_PRIORITY and Thread.MAX_PRIORITY.
         */
        public void setPriority(int priority) {
            worker.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        }
    }
}
