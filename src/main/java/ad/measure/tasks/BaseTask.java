package ad.measure.tasks;

import android.os.AsyncTask;

/**
 * Base class for tasks run one at a time by a {@link TaskQueue}.
 */
public abstract class BaseTask extends AsyncTask {

    public interface TaskHost {
    }

    public final TaskHost host;

    public interface TaskCallback {
    }

    public TaskCallback callback;

    public BaseTask(TaskHost host) {
        this.host = host;
    }

    /**
     * Runs on the main thread with whatever doInBackground returned, which may be null. It frees
     * the queue to start its next task.
     */
    public void completeTask(String result) {
        if (callback != null) {
            // the callback is the queue that runs this task; let it start the next one
            TaskQueue queue = (TaskQueue) callback;
            queue.current = null;
            queue.runNext();
        }
    }

    /**
     * Casts the result to String, so every subclass's doInBackground must return a String or null.
     */
    @Override
    public void onPostExecute(Object result) {
        completeTask((String) result);
    }
}
