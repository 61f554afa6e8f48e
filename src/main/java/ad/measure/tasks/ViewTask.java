package ad.measure.tasks;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Base for tasks that carry a view data snapshot for a set of view ids.
 */
public abstract class ViewTask extends BaseTask {
    public final HashSet<String> viewIds;
    public final JSONObject data;
    public final double timestamp;

    public ViewTask(TaskHost host, HashSet<String> viewIds, JSONObject data, double timestamp) {
        super(host);
        // Copies the id set so that later changes to the caller's set can't change which sessions
        // this task updates.
        this.viewIds = new HashSet(viewIds);
        this.data = data;
        this.timestamp = timestamp;
    }
}
