/*
 * When run, shows the soft keyboard for the focused view of the adapter's activity.
 */
package dispatch;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runs once focus has settled after a row tap (kind 3): opens the keyboard on the view that holds
 * the focus in the input list's activity.
 */
public final class DelayedRunnable implements Runnable {
    private final app.click.InputAdapter adapter;
    private final int kind;

    public DelayedRunnable(app.click.InputAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Focus is read at run time, so the keyboard goes to whichever view holds focus then; if
        // no view has focus, nothing happens.
        View focused = adapter.activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT makes this a soft request, which the system may decline.
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
