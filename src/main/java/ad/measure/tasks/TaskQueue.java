/*
 * Holds tasks in a deque and starts the next one only when the running task finishes and its
 * completeTask calls runNext, so at most one task runs at a time. current is null exactly while
 * nothing runs, and enqueue uses that to decide whether to start at once.
 */
package ad.measure.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued tasks one after another on a single-thread executor.
 */
public final class TaskQueue implements BaseTask.TaskCallback {

    public final ArrayDeque<BaseTask> pending = new ArrayDeque();
    public BaseTask current;
    public final BlockingQueue<Runnable> workQueue;
    public final ThreadPoolExecutor executor;

    public final void enqueue(BaseTask task) {
        // BaseTask.completeTask casts this callback back to TaskQueue to clear current and
        // continue.
        task.callback = this;
        pending.add(task);
        if (current == null) {
            runNext();
        }
    }

    public final void runNext() {
        this.current = this.pending.poll();
        if (this.current != null) {
            this.current.executeOnExecutor(executor);
        }
    }

    public TaskQueue() {
        current = null;
        workQueue = new LinkedBlockingQueue<>();
        // One core thread, at most one thread, one-second keep-alive, unbounded work queue.
        executor = new ThreadPoolExecutor(1,1,1, TimeUnit.SECONDS, workQueue);
    }
}
