package ad.measure.tasks;

/**
 * Clears the last view data kept by the task context.
 */
public final class ClearJsonTask extends BaseTask {

    /**
     * Once lastData is null, the next ShowViewsTask always sends its data, even if that data is
     * unchanged.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        ((TaskContext) host).lastData = null;
        return null;
    }

    public ClearJsonTask(TaskHost host) {
        super(host);
    }
}
