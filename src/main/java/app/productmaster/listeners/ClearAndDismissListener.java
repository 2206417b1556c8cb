/*
 * Empties the activity's item rows and then closes the popup it was given.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

public   final class ClearAndDismissListener implements View.OnClickListener {
    public final ProductMasterMain activity;
    public final PopupWindow popup;

    public ClearAndDismissListener(final ProductMasterMain activity, final PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onClick(final View view) {
        // Rows are removed first, so a later save through SaveProductClickListener finds no rows
        // to send.
        activity.itemRows.removeAllViews();
        popup.dismiss();
    }
}
