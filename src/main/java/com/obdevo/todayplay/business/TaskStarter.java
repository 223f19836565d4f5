/*
 * Runnable that BaseTaskRunner posts to start one task. When run, it first cancels the runner's
 * tasks with the same id if asked to, then creates a RequestTask and starts it on the runner's
 * executor. Both steps happen under the tasks lock, so no other thread can add or remove tasks
 * between the cancel and the start.
 */
package com.obdevo.todayplay.business;

import com.obdevo.todayplay.util.ErrorReporter;

class TaskStarter implements Runnable {

    final BaseTaskRunner runner;
    final boolean cancelExisting;
    final int taskId;
    final TaskBody body;
    final ResultCallback callback;

    TaskStarter(BaseTaskRunner runner, boolean cancelExisting, int taskId, TaskBody body, ResultCallback callback) {
        super();
        this.runner = runner;
        this.cancelExisting = cancelExisting;
        this.taskId = taskId;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {

            // The lock is reentrant: cancelTasks and RequestTask.onPreExecute take it again on
            // this same thread.
            synchronized (runner.tasks) {
                if (cancelExisting) {
                    runner.cancelTasks(taskId);
                }

                RequestTask task = null;

                try {
                    task = new RequestTask(runner);
                    task.taskId = taskId;
                    task.executeOnExecutor(runner.executor, body, callback);
                } catch (Exception ex) {
                    ErrorReporter.logException(ex);
                    // If starting failed after onPreExecute had already added the task, this
                    // removes it so that hasTask does not keep reporting it.
                    if (task != null) {
                        try {
                            synchronized (runner.tasks) {
                                runner.tasks.remove(task);
                            }
                        } catch (Exception error) {
                            ErrorReporter.logException(error);
                        }
                    }
                }
            }

        } catch (Throwable ex) {
            ErrorReporter.logThrowable(ex);
        }
    }
}
