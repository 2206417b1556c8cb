/*
 * Click listener that closes one PopupWindow fixed at construction. It checks isShowing first, so
 * clicks on an already closed popup do nothing.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the popup if it is showing.
 */
public final class ExpiredProductCancelClickListener implements View.OnClickListener {

    private final PopupWindow popup;

    public ExpiredProductCancelClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindow p = popup;
        // A null popup is tolerated and the click does nothing.
        if (p != null && p.isShowing()) {
            p.dismiss();
        }
    }
}
