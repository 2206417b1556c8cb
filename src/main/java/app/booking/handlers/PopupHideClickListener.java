/*
 * Closes the stored popup when clicked, and only when it exists and is still showing, so clicking
 * again after it closes does nothing.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Listener for hiding popup window.
 */
public final class PopupHideClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupHideClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
