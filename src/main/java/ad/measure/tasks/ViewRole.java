package ad.measure.tasks;

/**
 * The role of a view in the tracked view tree.
 */
public enum ViewRole {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    /**
     * Views with this role are left out of the JSON together with their children.
     */
    UNDERLYING_VIEW
}
