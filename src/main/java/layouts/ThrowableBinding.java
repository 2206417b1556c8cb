/*
 * Immutable holder for the three views of one error screen. itemBinding is typed as Object, so
 * users must cast it before use.
 */
package layouts;

import android.view.View;

/**
 * The views of the recorded-error screen: the date, the summary row and the stack trace.
 */
public final class ThrowableBinding {
    public final View dateView;
    public final Object itemBinding;
    public final View stackTraceView;

    public ThrowableBinding(View dateView, Object itemBinding, View stackTraceView) {
        this.dateView = dateView;
        this.itemBinding = itemBinding;
        this.stackTraceView = stackTraceView;
    }
}
