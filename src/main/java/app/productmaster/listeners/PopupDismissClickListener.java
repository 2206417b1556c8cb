/*
 * Click listener that closes the popup window given to its constructor, whichever view was
 * clicked.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {

    public final PopupWindow popup;

    public PopupDismissClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
