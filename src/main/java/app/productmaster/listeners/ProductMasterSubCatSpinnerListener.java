/*
 * When an item is chosen, the brand id at the same position is parsed to an int and stored as the
 * owner's spinnerSelection, which SupplierSubmitClickListener sends as NumFId.
 */
package app.productmaster.listeners;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ProductMasterSubCatSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    public final ProductMasterAdd owner;

    public ProductMasterSubCatSpinnerListener(ProductMasterAdd productMasterAdd) {
        this.owner = productMasterAdd;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinnerView, int i, long spinnerRowId, Object obj) {
        ProductMasterAdd productMasterAdd = this.owner;
        // Position i must exist in brandIds, and an id that is not numeric throws
        // NumberFormatException.
        productMasterAdd.spinnerSelection = Integer.parseInt((String) productMasterAdd.brandIds.get(i));
        String selectedName = (String) productMasterAdd.brandNameList.get(i);
    }
}
