/*
 * Records the variant name at the picked spinner position in the add screen's selectedVariantName.
 */
package stockmaster.ui;

import com.example.retailapllication.masters.stockmaster.StockMasterAdd;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class VariantSelectedListener implements MaterialSpinner.OnItemSelectedListener {
    public final StockMasterAdd stockMasterAdd;

    @Override
    public final void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
        // The position indexes variantNames directly. This holds only while that list is the one
        // given to the spinner. A position outside the list throws IndexOutOfBoundsException.
        this.stockMasterAdd.selectedVariantName = (String) this.stockMasterAdd.variantNames.get(position);
    }

    public VariantSelectedListener(StockMasterAdd stockMasterAdd) {
        this.stockMasterAdd = stockMasterAdd;
    }
}
