/*
 * Closes ProductMasterMain's dialog field on click; CategoryPopupClickListener attaches it to the
 * dialog header. It reads the field at click time, so the field must hold a dialog then.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final ProductMasterMain activity;

    public DialogDismissClickListener(ProductMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
