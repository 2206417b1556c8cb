/*
 * Dismisses the given PopupWindow when clicked, and does nothing if the popup is null or already
 * hidden, so extra clicks are harmless.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class ClosePopupListener implements View.OnClickListener {

    public final PopupWindow popup;

    public ClosePopupListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup2 = this.popup;
        if (popup2 != null && popup2.isShowing()) {
            this.popup.dismiss();
        }
    }
}
