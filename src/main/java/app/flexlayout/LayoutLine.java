/*
 * Holds the measurements of one line in a flex layout: the range of its items, the sums of their
 * flex factors, its main and cross positions, and a bounding box grown from its views.
 */
package app.flexlayout;

import android.view.View;

import java.util.ArrayList;

public final class LayoutLine {
    public int firstIndex;
    public int itemCount;
    public float totalFlexGrow;
    public float totalFlexShrink;
    public int crossSize;
    public int mainStart;
    public int mainEnd;
    public int crossStart;
    public int crossEnd;
    public int maxBaseline;
    public boolean reversed;
    public boolean wrapped;
    public int dividerLength;
    /**
     * The bounds start at the integer extremes, so the first updateBounds call replaces each one
     * with that view's value.
     */
    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;
    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;
    public final ArrayList items = new ArrayList();



    /**
     * This is the line's length along the main axis; if mainStart is 10 and mainEnd is 250, the
     * result is 240.
     */
    public final int getMainSize() {
        return this.mainEnd - this.mainStart;
    }

    // Grows the bounds to cover the view, its margins and the given extra space on each side.
    public final void updateBounds(View view, int paddingLeftRight, int paddingTopBottom, int marginLeftRight, int marginTopBottom) {
        // The cast throws ClassCastException for a view whose layout params are not a FlexItem.
        FlexItem flexItem = (FlexItem) view.getLayoutParams();
        // For example, with a left of 100, a left margin of 8 and 4 of extra space, minLeft drops
        // to 88 unless it is already smaller; the right and bottom edges instead add their margin
        // and extra space.
        this.minLeft = Math.min(this.minLeft, view.getLeft() - flexItem.getMarginLeft() - paddingLeftRight);
        this.minTop = Math.min(this.minTop, view.getTop() - flexItem.getMarginTop() - paddingTopBottom);
        this.maxRight = Math.max(this.maxRight, view.getRight() + flexItem.getMarginRight() + marginLeftRight);
        int marginBottom = flexItem.getMarginBottom();
        this.maxBottom = Math.max(this.maxBottom, view.getBottom() + marginBottom + marginTopBottom);
    }




}
