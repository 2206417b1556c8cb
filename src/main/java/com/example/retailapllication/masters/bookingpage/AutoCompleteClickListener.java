/*
 * Each tap on the customer search field empties it, sets suggestions to start after one character,
 * opens the suggestion dropdown and focuses the field. It works through the activity that the
 * callback holds.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class AutoCompleteClickListener implements View.OnClickListener {

    public final CustomerSearchCallback callback;

    public AutoCompleteClickListener(
            CustomerSearchCallback callback
    ) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        CustomerSearchCallback customerCallback = this.callback;
        customerCallback.activity.customerSearchView.setThreshold(1);
        customerCallback.activity.customerSearchView.getText().clear();
        customerCallback.activity.customerSearchView.showDropDown();
        customerCallback.activity.customerSearchView.requestFocus();
    }
}
