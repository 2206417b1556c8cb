/*
 * Click listener that ignores every click; setting it makes a view clickable but inert.
 */
package app.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final void onClick(View v) {
    }
}
