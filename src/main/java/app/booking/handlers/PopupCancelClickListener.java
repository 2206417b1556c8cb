package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Cancel-button click listener for a PopupWindow. Dismisses the
 * popup if it's still showing.
 */
public final class PopupCancelClickListener implements View.OnClickListener {

    public final PopupWindow popup;

    public PopupCancelClickListener(PopupWindow popup) {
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
