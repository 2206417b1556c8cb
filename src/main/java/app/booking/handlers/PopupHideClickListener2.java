package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the popup if it is showing.
 */
public final class PopupHideClickListener2 implements View.OnClickListener {

    private final PopupWindow popup;

    public PopupHideClickListener2(PopupWindow popup) {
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
