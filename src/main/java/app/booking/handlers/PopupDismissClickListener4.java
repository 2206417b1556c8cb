/*
 * Closes the popup given at construction when any attached view is clicked.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Basic popup dismiss click listener.
 */
public final class PopupDismissClickListener4 implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupDismissClickListener4(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        // A null popup, or one that is not showing, makes the click do nothing.
        if (popup != null && popup.isShowing()) popup.dismiss();
    }
}
