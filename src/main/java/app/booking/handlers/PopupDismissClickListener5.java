/*
 * Closes the given popup on click.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the popup on click if it is showing.
 */
public final class PopupDismissClickListener5 implements View.OnClickListener {

    public final PopupWindow popup;

    public PopupDismissClickListener5(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // If the popup is null or already closed, the click does nothing, so repeated taps are
        // harmless.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
