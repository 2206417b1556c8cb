/*
 * A click listener that closes the PopupWindow it was built with. The popup is set once at
 * construction, so each listener serves one popup.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the popup if it's still showing.
 */
public final class StockExpiryCancelClickListener implements View.OnClickListener {

    /**
     * May be null; a null popup makes every click do nothing.
     */
    public final PopupWindow popup;

    public StockExpiryCancelClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    /**
     * Checking isShowing first makes a repeated click do nothing instead of dismissing twice.
     */
    @Override
    public void onClick(View v) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
