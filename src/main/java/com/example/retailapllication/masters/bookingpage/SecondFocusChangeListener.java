/*
 * Opens the full customer dropdown when the second customer search field gains focus. Losing focus
 * is ignored.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class SecondFocusChangeListener implements View.OnFocusChangeListener {
    public final ResponseCallback owner;

    public SecondFocusChangeListener(ResponseCallback responseCallback) {
        this.owner = responseCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            ResponseCallback responseCallback = this.owner;
            responseCallback.page.secondCustomerSearchView.setThreshold(1);
            // Clearing first lets the attached watcher refilter with an empty prefix, so every
            // name returns. The dropdown is shown after that, and threshold 1 lets later typing
            // filter from one character.
            responseCallback.page.secondCustomerSearchView.getText().clear();
            responseCallback.page.secondCustomerSearchView.showDropDown();
            responseCallback.page.secondCustomerSearchView.requestFocus();
        }
    }
}
