/*
 * Holds the ordered attribute ids used to read the pin view's styled attributes. Indexes in a
 * TypedArray obtained with this array follow the same order.
 */
package app.pinview;

import com.example.retailapllication.R;

public final class PinViewStyleable {
    // Style attribute ids read for the pin view.
    public static final int[] ATTRIBUTE_IDS = {16843056, 16843090, R.attr.cursorColor, R.attr.cursorWidth, R.attr.hideLineWhenFilled, R.attr.itemCount, R.attr.itemHeight,
            R.attr.itemRadius, R.attr.itemSpacing, R.attr.itemWidth, R.attr.lineColor, R.attr.lineWidth, R.attr.viewType};
}
