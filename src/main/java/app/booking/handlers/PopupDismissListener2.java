/*
 * Click listener that closes its PopupWindow only when the popup exists and is showing, so
 * repeated or late clicks do nothing.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener2 implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupDismissListener2(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popup;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
