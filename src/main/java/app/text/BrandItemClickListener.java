/*
 * Holds a selected item and a pending flag. clearSelection lowers only the flag and leaves
 * selectedItem set for later reads.
 */
package app.text;

/**
 * A source with a selected item (ActionRunnable kind 1 combines it with a looked-up result):
 * clearSelection marks the pending selection as taken; the item itself stays readable.
 */
public class BrandItemClickListener {
    public Object selectedItem;
    public boolean selectionPending;

    public void clearSelection() {
        selectionPending = false;
    }
}
