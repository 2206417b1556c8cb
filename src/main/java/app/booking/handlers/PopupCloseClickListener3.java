/*
 * Closes the given popup when clicked, acting only when a popup was supplied and it is currently
 * showing on screen.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the popup if it is showing.
 */
public final class PopupCloseClickListener3 implements View.OnClickListener {

    private final PopupWindow popup;

    public PopupCloseClickListener3(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        PopupWindow p = popup;
        if (p != null && p.isShowing()) {
            p.dismiss();
        }
    }
}
