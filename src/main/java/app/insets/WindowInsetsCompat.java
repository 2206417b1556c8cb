/*
 * Holds an androidx WindowInsetsCompat in the final field insets and reads its system-window sides
 * through getLeft, getTop, getRight and getBottom. It has the same simple name as the androidx
 * class, so that class must be written fully qualified here. replaceSystemInsets wraps the
 * androidx copy in a new instance and leaves this one unchanged.
 */
package app.insets;

/**
 * Window insets as the pager's inset listener reads them: the platform insets and their
 * system-window sides.
 */
public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsCompat replaceSystemInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
