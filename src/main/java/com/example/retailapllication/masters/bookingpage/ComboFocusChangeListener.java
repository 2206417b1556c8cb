/*
 * Opens the full customer dropdown whenever the Combo-mode customer search field gains focus.
 * Losing focus does nothing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class ComboFocusChangeListener implements View.OnFocusChangeListener {
    public final ResponseCallback owner;

    public ComboFocusChangeListener(ResponseCallback responseCallback) {
        this.owner = responseCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            ResponseCallback responseCallback = this.owner;
            responseCallback.page.customerSearchView.setThreshold(1);
            responseCallback.page.customerSearchView.requestFocus();
            // Clearing the text makes the attached watcher refilter with an empty prefix, so every
            // name returns before the dropdown opens. Threshold 1 starts later suggestions after
            // one typed character.
            responseCallback.page.customerSearchView.getText().clear();
            responseCallback.page.customerSearchView.showDropDown();
        }
    }
}
