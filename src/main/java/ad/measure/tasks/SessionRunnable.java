package ad.measure.tasks;

/**
 * Queues a task that clears the last view data kept for the tracker's session.
 */
public final class SessionRunnable implements Runnable {

    public ViewabilityTracker host;

    /**
     * Clearing goes through the session queue, so it runs only after the tasks already queued
     * there have finished.
     */
    @Override
    public final void run() {
        host.session.queue.enqueue(new ClearJsonTask(host.session));
    }

    public SessionRunnable(ViewabilityTracker host) {
        this.host = host;
    }
}
