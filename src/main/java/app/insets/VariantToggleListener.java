/*
 * Subclass of the androidx insets type whose getInsetLeft, getInsetTop, getInsetRight and
 * getInsetBottom forward to the system-window values of the same side, in pixels. of() turns any
 * androidx insets into this type without wrapping twice. replaceInsets routes its copy back
 * through of(), so callers get this type or null.
 */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets handed to an inset listener (androidx WindowInsetsCompat), with the system
 * window insets read and replaced under the names the app's inset listeners use.
 */
public class VariantToggleListener extends WindowInsetsCompat {

    public VariantToggleListener(WindowInsetsCompat insets) {
        // This is the androidx copy constructor, so the new object carries the same inset values
        // as the one given.
        super(insets);
    }

    /** The insets as this type (the same object when it already is one); null stays null. */
    public static VariantToggleListener of(WindowInsetsCompat insets) {
        if (insets == null || insets instanceof VariantToggleListener) {
            return (VariantToggleListener) insets;
        }
        return new VariantToggleListener(insets);
    }

    public int getInsetLeft() {
        return getSystemWindowInsetLeft();
    }

    public int getInsetTop() {
        return getSystemWindowInsetTop();
    }

    public int getInsetRight() {
        return getSystemWindowInsetRight();
    }

    public int getInsetBottom() {
        return getSystemWindowInsetBottom();
    }

    /** A copy of these insets with the system window insets replaced. */
    public VariantToggleListener replaceInsets(int left, int top, int right, int bottom) {
        // replaceSystemWindowInsets returns a plain androidx object, so it goes through of() to be
        // wrapped. For example, replaceInsets(0, 0, 0, 48) keeps only a 48-pixel bottom inset.
        return of(replaceSystemWindowInsets(left, top, right, bottom));
    }
}
