/*
 * Hides the PopupWindow passed in when clicked, guarding against a null popup and against one that
 * is already dismissed.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class HidePopupOnClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public HidePopupOnClickListener(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popup;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popup.dismiss();
        }
    }
}
