/*
 * Dismisses the popup given at construction when clicked, doing nothing if that popup is null or
 * no longer showing, so repeated clicks are harmless.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Listener for closing popup window.
 */
public final class PopupCloseClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupCloseClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
