/*
 * Click listener that closes its PopupWindow if it is showing; a null popup, or one already
 * dismissed, makes the click do nothing.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the popup if it is showing.
 */
public final class ExpiredProductCloseClickListener implements View.OnClickListener {

    private final PopupWindow popup;

    public ExpiredProductCloseClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindow p = popup;
        if (p != null && p.isShowing()) {
            p.dismiss();
        }
    }
}
