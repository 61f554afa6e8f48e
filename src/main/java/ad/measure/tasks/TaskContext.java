package ad.measure.tasks;

import org.json.JSONObject;

/**
 * Holds the task queue and the last view data that was sent.
 */
public final class TaskContext implements BaseTask.TaskHost {

    /**
     * Read and written only in doInBackground of queued tasks, which the single-thread executor
     * runs one at a time.
     */
    public JSONObject lastData;

    public final TaskQueue queue;

    public TaskContext(TaskQueue queue) {
        this.queue = queue;
    }
}
