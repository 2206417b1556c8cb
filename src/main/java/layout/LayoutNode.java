/*
 * One layout value that resolves at most once. dispatchSize stores the size, marks the node
 * resolved and notifies every registered dependent. Later calls are ignored, so the first size
 * wins.
 */
package layout;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of a widget's layout (a side, the baseline or a dimension); once resolved, the nodes
 * that depend on it are updated.
 */
public class LayoutNode {
    /** What the node stands for. */
    public enum PayAtCounterListener {
        UNKNOWN, HORIZONTAL_DIMENSION, VERTICAL_DIMENSION, LEFT, RIGHT, TOP, BOTTOM, BASELINE
    }

    public final DimensionUnit run;
    public PayAtCounterListener type = PayAtCounterListener.UNKNOWN;
    public boolean resolved;
    public int value;
    public final List<Dependent> dependents = new ArrayList<>();

    public LayoutNode(DimensionUnit run) {
        this.run = run;
    }

    /** Resolves the node to viewSize (once) and updates its dependents. */
    public void dispatchSize(int viewSize) {
        if (this.resolved) {
            return;
        }
        // The flag is set before the loop, so a dependent that calls dispatchSize again returns at
        // once instead of recursing.
        this.resolved = true;
        this.value = viewSize;
        for (Dependent dependent : this.dependents) {
            dependent.update(dependent);
        }
    }
}
