/*
 * Each tap on the combo search field reopens its suggestion dropdown, with suggestions enabled
 * from the first character. Unlike the customer field, any text already typed is kept.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class ComboFieldClickListener implements View.OnClickListener {

    public final ComboOfferCallback callback;

    public ComboFieldClickListener(ComboOfferCallback comboOfferCallback) {
        this.callback = comboOfferCallback;
    }

    @Override
    public final void onClick(View view) {
        ComboOfferCallback offerCallback = this.callback;
        offerCallback.activity.comboSearchField.setThreshold(1);
        offerCallback.activity.comboSearchField.showDropDown();
    }
}
