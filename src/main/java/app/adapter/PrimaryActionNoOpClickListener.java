/*
 * A click listener whose onClick ignores the view and does nothing.
 */
package app.adapter;

import android.view.View;

/**
 * Click listener that deliberately does nothing.
 */
public final class PrimaryActionNoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
