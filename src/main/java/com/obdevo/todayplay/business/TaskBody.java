/*
 * Unit of background work; RequestTask hands the result of call() to the callback.
 */
package com.obdevo.todayplay.business;

public interface TaskBody<T> {

    T call();
}
