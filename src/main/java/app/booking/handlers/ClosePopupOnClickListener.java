/*
 * Closes the wrapped PopupWindow on click; a null popup or one that is no longer showing is left
 * alone, so repeated taps do nothing.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class ClosePopupOnClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public ClosePopupOnClickListener(PopupWindow popup2) {
        this.popup = popup2;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popup;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popup.dismiss();
        }
    }
}
