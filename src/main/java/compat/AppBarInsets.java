/*
 * Reads and writes an AppBarLayout's private lastInsets through reflection. field() looks the
 * field up and unlocks it, get and set use it on one bar, and topInset reduces the stored insets
 * to their top system-window inset. Any reflection failure, such as the field not being found,
 * surfaces as an unchecked IllegalStateException wrapping the cause.
 */
package compat;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * The last window insets an AppBarLayout was given (Material keeps them in a private field,
 * lastInsets, that its own inset listener writes and its layout reads).
 */
public final class AppBarInsets {

    private AppBarInsets() {
    }

    /**
     * The field is looked up again on every call rather than cached, and setAccessible is needed
     * because it is private.
     */
    private static Field field() throws NoSuchFieldException {
        Field field = AppBarLayout.class.getDeclaredField("lastInsets");
        field.setAccessible(true);
        return field;
    }

    public static WindowInsetsCompat get(AppBarLayout bar) {
        try {
            return (WindowInsetsCompat) field().get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(AppBarLayout bar, WindowInsetsCompat insets) {
        try {
            field().set(bar, insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The top system window inset of the last insets, 0 when there are none. */
    public static int topInset(AppBarLayout bar) {
        WindowInsetsCompat insets = get(bar);
        return insets != null ? insets.getSystemWindowInsetTop() : 0;
    }
}
