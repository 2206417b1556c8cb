/*
 * Supplies an OnClickListener whose onClick returns without any effect. The mode passed in is kept
 * in a public field, and both switch branches only break.
 */
package app.sales.listeners;

import android.view.View;

/**
 * Click listener that does nothing in either mode.
 */
public final class PlaceholderClickListener implements View.OnClickListener {
    public final int mode;

    public PlaceholderClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
