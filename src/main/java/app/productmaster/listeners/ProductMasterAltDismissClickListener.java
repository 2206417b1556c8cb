/*
 * Closes the owner's product search dialog on click; the dialog field is dereferenced directly, so
 * it must already be set when the click arrives.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

public final class ProductMasterAltDismissClickListener implements View.OnClickListener {
    public final ProductMasterAdd owner;

    public ProductMasterAltDismissClickListener(ProductMasterAdd productMasterAdd) {
        this.owner = productMasterAdd;
    }

    @Override
    public final void onClick(View view) {
        this.owner.productSearchDialog.dismiss();
    }
}
