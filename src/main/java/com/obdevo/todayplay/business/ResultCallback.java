/*
 * Receives a task's result from RequestTask.onPostExecute.
 */
package com.obdevo.todayplay.business;

public interface ResultCallback<T> {

    void onResult(T object);
}
