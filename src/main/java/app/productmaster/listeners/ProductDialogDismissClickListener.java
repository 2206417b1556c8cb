/*
 * Closes the add screen's productDialog on click. The field is read at click time, so it dismisses
 * whatever dialog it holds then and must not be null.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

public final class ProductDialogDismissClickListener implements View.OnClickListener {

    public final ProductMasterAdd activity;

    public ProductDialogDismissClickListener(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.productDialog.dismiss();
    }
}
