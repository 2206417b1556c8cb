/*
 * Hides the given PopupWindow on click when it exists and is still showing; otherwise the click
 * has no effect.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupButtonListener implements View.OnClickListener {
    public final PopupWindow popup;

    public DismissPopupButtonListener(PopupWindow popup2) {
        this.popup = popup2;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup2 = this.popup;
        if (popup2 != null && popup2.isShowing()) {
            this.popup.dismiss();
        }
    }
}
