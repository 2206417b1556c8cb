/*
 * Loads one variant row's six shown values, the name and five prices, into the variant inputs of
 * ProductMasterAdd. It then turns the owner's add button into an Update button for that row. The
 * row index is stored in the owner's editingIndex, which EditUpdateClickListener reads when Update
 * is pressed. The name input is made non-focusable, so only the prices can be changed during an
 * update.
 */
package com.example.retailapllication.masters.productmaster;

import android.view.View;
import android.widget.TextView;

public final class EditRowClickListener implements View.OnClickListener {
    public final TextView nameView, mrpView, sellPriceView, wholesaleView, offerView, specialView; public final int index;
    public final ProductMasterAdd owner;

    public EditRowClickListener(ProductMasterAdd owner, TextView nameView, TextView mrpView, TextView sellPriceView,
            TextView wholesaleView, TextView offerView, TextView specialView, int index) {
        this.owner = owner;
        this.nameView = nameView; this.mrpView = mrpView; this.sellPriceView = sellPriceView;
        this.wholesaleView = wholesaleView; this.offerView = offerView; this.specialView = specialView; this.index = index;
    }

    @Override public void onClick(View v) {
        String name = nameView.getText().toString();
        String mrp = mrpView.getText().toString();
        String sell = sellPriceView.getText().toString();
        String wholesale = wholesaleView.getText().toString();
        String offer = offerView.getText().toString();
        String special = specialView.getText().toString();
        owner.editingIndex = index;
        owner.variantNameInput.setText(name);
        owner.variantNameInput.setFocusable(false);
        owner.variantMrpInput.setText(mrp);
        owner.variantSellPriceInput.setText(sell);
        owner.variantWholesaleInput.setText(wholesale);
        owner.variantOfferInput.setText(offer);
        owner.variantSpecialInput.setText(special);
        owner.addVariantButton.setText("Update");
        // Replacing the button's listener means the button keeps acting as Update until other code
        // sets a new listener.
        owner.addVariantButton.setOnClickListener(new EditUpdateClickListener(this));
    }
}
