/*
 * Opens the full customer dropdown when the first search field gains focus outside Combo mode.
 * Losing focus is ignored.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ResponseCallback owner;

    public FocusChangeListener(ResponseCallback responseCallback) {
        this.owner = responseCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            ResponseCallback responseCallback = this.owner;
            responseCallback.page.customerSearchView.setThreshold(1);
            responseCallback.page.customerSearchView.requestFocus();
            // Clearing the text makes the attached watcher refilter with an empty prefix, so all
            // names come back. Threshold 1 makes later suggestions appear after a single
            // character.
            responseCallback.page.customerSearchView.getText().clear();
            responseCallback.page.customerSearchView.showDropDown();
        }
    }
}
