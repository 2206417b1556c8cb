/*
 * Adds a variant row on click by passing the owner to the static addVariantRow, making one call
 * per click.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

public final class ProductMasterFirstClickListener implements View.OnClickListener {
    public final ProductMasterAdd owner;

    public ProductMasterFirstClickListener(ProductMasterAdd productMasterAdd) {
        this.owner = productMasterAdd;
    }

    @Override
    public final void onClick(View view) {
        ProductMasterAdd.addVariantRow(this.owner);
    }
}
