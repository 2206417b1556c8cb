/*
 * Click handler that only closes the popup it was given.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.PopupWindow;

public   final class DismissPopupListener implements View.OnClickListener {
    public final PopupWindow popup;

    public DismissPopupListener(final PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(final View v) {
        this.popup.dismiss();
    }
}
