/*
 * Click handler that closes its PopupWindow only while it is non-null and showing, so clicks after
 * it has closed do nothing.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupWindowListener implements View.OnClickListener {
    public final PopupWindow popup;

    public DismissPopupWindowListener(PopupWindow popup2) {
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
