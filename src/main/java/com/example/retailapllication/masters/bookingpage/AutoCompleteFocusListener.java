package com.example.retailapllication.masters.bookingpage;

import android.view.View;

/**
 * When the customer field gains focus, it clears the text and opens the full suggestion dropdown.
 */
public final class AutoCompleteFocusListener implements View.OnFocusChangeListener {

    public final CustomerSearchCallback callback;

    public AutoCompleteFocusListener(
            CustomerSearchCallback callback
    ) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // When the view receives focus
        if (hasFocus) {
            CustomerSearchCallback customerCallback = this.callback;

            // Set autocomplete threshold to start suggestions after 1 letter
            customerCallback.activity.customerSearchView.setThreshold(1);

            // Clear any existing text typed before opening dropdown
            customerCallback.activity.customerSearchView.getText().clear();

            // Show the dropdown immediately when focus is gained
            customerCallback.activity.customerSearchView.showDropDown();

            // Keep the cursor active in the text field
            customerCallback.activity.customerSearchView.requestFocus();
        }
    }
}
