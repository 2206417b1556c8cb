/*
 * Closes the one PopupWindow given at construction, using the same dismiss logic as the cancel
 * listener. The clicked view is ignored.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * "Close" click listener for a PopupWindow: dismisses the popup
 * if it's still showing.
 */
public final class StockExpiryCloseClickListener implements View.OnClickListener {

    /**
     * Read again on every click, so the showing check sees this popup's state at the moment of
     * that click.
     */
    public final PopupWindow popup;

    public StockExpiryCloseClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    /**
     * Does nothing when the popup is null or already hidden, so extra clicks are ignored.
     */
    @Override
    public void onClick(View v) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
