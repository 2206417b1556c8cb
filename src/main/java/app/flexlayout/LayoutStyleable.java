/*
 * Holds two static id arrays, one for container attributes and one for per-item attributes, used
 * as styled-attribute index tables.
 */
package app.flexlayout;

import com.example.retailapllication.R;

/**
 * Attribute id arrays for styled-attribute lookups; their order sets the index of each attribute.
 */
public final class LayoutStyleable {
    /**
     * The 12 entries are alphabetical, so alignContent sits at index 0 and showDividerVertical at
     * index 11.
     */
    public static final int[] containerAttrs = new int[]{R.attr.alignContent, R.attr.alignItems, R.attr.dividerDrawable, R.attr.dividerDrawableHorizontal, R.attr.dividerDrawableVertical, R.attr.flexDirection, R.attr.flexWrap, R.attr.justifyContent, R.attr.maxLine, R.attr.showDivider, R.attr.showDividerHorizontal, R.attr.showDividerVertical};
    /**
     * The 10 entries run from layout_alignSelf at index 0 to layout_wrapBefore at 9; reordering
     * shifts every index.
     */
    public static final int[] itemAttrs = new int[]{R.attr.layout_alignSelf, R.attr.layout_flexBasisPercent, R.attr.layout_flexGrow, R.attr.layout_flexShrink, R.attr.layout_maxHeight, R.attr.layout_maxWidth, R.attr.layout_minHeight, R.attr.layout_minWidth, R.attr.layout_order, R.attr.layout_wrapBefore};
}
