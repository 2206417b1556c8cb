/*
 * Two mutable holders, the group and its static nested item, each with one value.
 */
package groups;

/**
 * A group of typed items; the group and each item hold one value.
 */
public class TypeGroup {
    public Object value;

    public static class TypeGroupItem {
        public Object value;
    }
}
