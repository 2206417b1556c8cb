/*
 * Dismisses the wrapped PopupWindow on a click, skipping the call when the popup is null or not
 * showing, so a second tap is harmless.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupOnClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public DismissPopupOnClickListener(PopupWindow popup2) {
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
