/*
 * When an item is chosen, the tax id at the same position is stored as the owner's
 * selectedTaxText, which TaxSubmitClickListener sends as TaxName.
 */
package app.productmaster.listeners;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ProductMasterTaxSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    public final ProductMasterAdd owner;

    public ProductMasterTaxSpinnerListener(ProductMasterAdd productMasterAdd) {
        this.owner = productMasterAdd;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinnerView, int i, long spinnerRowId, Object obj) {
        ProductMasterAdd productMasterAdd = this.owner;
        // Position i indexes taxIds, which the tax-list branch of ProductMasterResponseCallback
        // fills in step with taxNames.
        productMasterAdd.selectedTaxText = (String) productMasterAdd.taxIds.get(i);
        String selectedName = (String) productMasterAdd.taxNames.get(i);
    }
}
