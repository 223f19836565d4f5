/*
 * AsyncTask that runs one TaskBody on a pool thread and passes its result to a ResultCallback. It
 * tracks itself in its owner's tasks list from start until it finishes or is cancelled. It expects
 * exactly two params, the body and then the callback; any other count returns null, and an
 * exception in the body is logged and also yields null.
 */
package com.obdevo.todayplay.business;

import android.os.AsyncTask;

import com.obdevo.todayplay.util.ErrorReporter;

public class RequestTask extends AsyncTask {

    public int taskId = -1;
    public boolean running;
    private TaskBody task;
    private ResultCallback callback;
    final BaseTaskRunner owner;

    protected RequestTask(BaseTaskRunner owner) {
        super();
        this.owner = owner;

    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // running is set only here, on the worker thread; every other callback clears it.
            this.running = true;
            if (params.length == 2) {
                task = (TaskBody) params[0];
                callback = (ResultCallback) params[1];
                if (task != null) {
                    return task.call();
                }
            }
        } catch (Exception er) {
            ErrorReporter.logException(er);
        }

        return null;

    }

    @Override
    protected void onPreExecute() {
        try {
            this.running = false;

            // onPreExecute runs synchronously inside executeOnExecutor, on the starting thread, so
            // the task is listed before it leaves the pool queue and cancelTasks can already find
            // it.
            synchronized (owner.tasks) {
                owner.tasks.add(this);
            }

        } catch (Exception ex) {
            ErrorReporter.logException(ex);
        }
    }

    @Override
    protected void onCancelled() {
        try {
            this.running = false;

            synchronized (owner.tasks) {
                // Removing the task on cancel keeps hasTask from reporting a task that will never
                // deliver a result.
                owner.tasks.remove(this);
            }
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            this.running = false;
            synchronized (owner.tasks) {
                owner.tasks.remove(this);
            }
            // The callback is optional: with null, the result is dropped. It is also skipped for a
            // cancelled task.
            if (callback != null && !isCancelled()) {
                callback.onResult(result);
            }
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
        }
    }
}
