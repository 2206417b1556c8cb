/*
 * Wraps a context so that a caller can swap its theme by assigning the public theme field.
 * getTheme checks that field on every call, so clearing it back to null restores the base theme.
 */
package theme;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * A context that resolves resources with the theme set on it (its base context's theme until one
 * is set).
 */
public final class ThemedContextWrapper extends ContextWrapper {
    public Resources.Theme theme;

    public ThemedContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources.Theme getTheme() {
        return this.theme != null ? this.theme : super.getTheme();
    }
}
