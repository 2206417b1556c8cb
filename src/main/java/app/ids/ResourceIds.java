package app.ids;

/**
 * Holds two int arrays of resource ids, kept in the order callers index them.
 */
public final class ResourceIds {
    public static final int[] styleIds = {2130969227, 2130969671};
    public static final int[] attrs = {16842931, 2130969244, 2130969245, 2130969246, 2130969295, 2130969308, 2130969309};
}
