/*
 * Layout node whose type follows its unit's axis and whose size is set once, after which each
 * dependent is updated.
 */
package layout;

public class DimensionNode extends LayoutNode {
    
    
    public DimensionNode(DimensionUnit unit) {
        super(unit);
        if(unit instanceof HorizontalUnit) {
            type = LayoutNode.PayAtCounterListener.HORIZONTAL_DIMENSION;
        } else {
            type = LayoutNode.PayAtCounterListener.VERTICAL_DIMENSION;
        }
    }
    public int childCount;
    
    
    @Override
    public final void dispatchSize(int viewSize) {
        // Later calls are ignored, so the first size given wins.
        if (resolved) return;
        resolved = true;
        value = viewSize;
        for (Dependent c : dependents) {
            c.update(c);
        }
    }
}
