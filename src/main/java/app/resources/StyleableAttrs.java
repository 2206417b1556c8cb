/*
 * Holds one int array of attribute ids in a fixed order for a styleable lookup: two literal
 * numeric ids first, then card background, corner, elevation, overlap, compat-padding and
 * content-padding attributes from the app's R class.
 */
package app.resources;

import com.example.retailapllication.R;

public final class StyleableAttrs {

    /**
     * Attribute ids of a styleable array.
     */
    public static final int[] styleableIds = {
            16843071,
            16843072,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
    };
}
