/*
 * Stores the id that matches the chosen sub-category spinner row in the activity's onePcQrFlag.
 * AddConfigClickListener later sends that value as NumFId.
 */
package app.productmaster.listeners;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.jaredrummler.materialspinner.MaterialSpinner;

public   final class SpinnerSelectionListener implements MaterialSpinner.OnItemSelectedListener {
    public final ProductMasterAdd activity;

    public SpinnerSelectionListener(final ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinnerView, final int position, long spinnerRowId, Object item) {
        String selectedName = (String) activity.subCategoryNames.get(position);
        // position indexes subCategoryPopupIds directly, so that list must follow the spinner's
        // item order.
        activity.onePcQrFlag = (String) activity.subCategoryPopupIds.get(position);
    }
}
