/*
 * A thin wrapper that forwards settling steps to the ViewDragHelper it is given.
 */
package drag;

import androidx.customview.widget.ViewDragHelper;

/** Drags and settles a child view of its parent (over androidx's ViewDragHelper). */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves a settling view one step further; false once it has arrived. */
    public boolean continueSettling() {
        // Passing true makes ViewDragHelper post its state callbacks instead of making them during
        // this call, as needed when called from computeScroll.
        return helper.continueSettling(true);
    }
}
