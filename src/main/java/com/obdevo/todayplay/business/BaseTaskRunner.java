/*
 * Base class for managers that run TaskBody work in the background. execute and executeKeyed post
 * a TaskStarter through GlobalApplication, and TaskStarter starts a RequestTask on this runner's
 * pool. The shared tasks list holds the RequestTasks that are still alive, and cancelTasks and
 * hasTask look them up by id.
 */
package com.obdevo.todayplay.business;

import com.obdevo.todayplay.GlobalApplication;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseTaskRunner {
    ThreadPoolExecutor executor;
    final List<RequestTask> tasks = new Vector<RequestTask>();

    public BaseTaskRunner() {
        // Three fixed threads with an unbounded queue, so extra tasks wait instead of being
        // rejected. allowCoreThreadTimeOut lets idle threads end after 30 seconds.
        executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    protected void execute(TaskBody task, ResultCallback callback) {
        // -1 is the id given to unkeyed work, so hasTask(-1) reports any unkeyed task still
        // listed.
        executeKeyed(task, callback, -1, false);
    }

    protected void executeKeyed(TaskBody task, ResultCallback callback, int id, boolean cancelExisting) {
        GlobalApplication.post(new TaskStarter(this, cancelExisting, id, task, callback));
    }

    protected void cancelTasks(int requestId) {
        // Iterating a Vector still needs this lock, because TaskStarter and RequestTask change the
        // list from other threads.
        synchronized (this.tasks) {
            for (RequestTask task : this.tasks) {
                if (task.taskId == requestId) {
                    task.cancel(true);
                }
            }
        }
    }

    public boolean hasTask(int requestId) {
        synchronized (this.tasks) {
            for (RequestTask task : this.tasks) {
                if (task.taskId == requestId)
                    return true;
            }
        }
        return false;
    }

}
