package app.theme;

// Framework attribute ids: android:name, android:id, android:tag.
public final class AttrIdLists {
    /**
     * partialAttrs leaves out the middle id that fullAttrs carries; keep each array in this order.
     */
    public static final int[] partialAttrs = {16842755, 16842961};
    public static final int[] fullAttrs = {16842755, 16842960, 16842961};
}
