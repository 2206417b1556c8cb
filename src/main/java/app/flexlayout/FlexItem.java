/*
 * Declares the values each flex item exposes, and since it extends Parcelable, implementations
 * must also be writable to a Parcel; LayoutLine.updateBounds reads the four margins through it.
 */
package app.flexlayout;

import android.os.Parcelable;

/**
 * Per-item layout values read while flex lines are measured and laid out.
 */
public interface FlexItem extends Parcelable {
    float getFlexGrow();

    float getFlexShrink();

    int getAlignSelf();

    /**
     * Only alignSelf and order have setters; every other value is read-only here.
     */
    void setAlignSelf(int value);

    int getMaxHeight();

    int getMinHeight();

    int getMarginBottom();

    int getMinWidth();

    int getMaxWidth();

    int getOrder();

    void setOrder(int value);

    float getFlexBasisPercent();

    int getMarginRight();

    int getMarginLeft();

    int getMarginTop();

    int getFlexBasis();

    boolean isWrapBefore();

    int getBaseline();
}
