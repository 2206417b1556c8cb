/*
 * Dismisses the held popup on click; a null popup or one that is already closed is skipped, so
 * extra clicks have no effect.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Listener for popup dismiss actions.
 */
public final class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupDismissListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
