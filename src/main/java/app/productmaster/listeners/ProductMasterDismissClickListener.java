/*
 * Closes the owner's product dialog on click; productDialog is dereferenced directly, so it must
 * already be set when the click arrives.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

public final class ProductMasterDismissClickListener implements View.OnClickListener {
    public final ProductMasterAdd owner;

    public ProductMasterDismissClickListener(ProductMasterAdd productMasterAdd) {
        this.owner = productMasterAdd;
    }

    @Override
    public final void onClick(View view) {
        this.owner.productDialog.dismiss();
    }
}
