/*
 * Another click listener with a final, empty onClick that takes no action on any view.
 */
package app.adapter;

import android.view.View;

/**
 * Click listener that does nothing, used to absorb clicks.
 */
public final class SecondaryActionNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
