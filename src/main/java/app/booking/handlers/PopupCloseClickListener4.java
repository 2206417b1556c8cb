package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Close button on a popup. Dismisses the popup if it's still showing.
 */
public final class PopupCloseClickListener4 implements View.OnClickListener {

    public final PopupWindow popup;

    public PopupCloseClickListener4(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The guards make a tap with no popup, or after it was closed, do nothing.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
