/*
 * Shows the full customer dropdown under the Combo-mode search field when that field is clicked.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class ComboShowDropDownClickListener implements View.OnClickListener {
    public final ResponseCallback owner;

    public ComboShowDropDownClickListener(ResponseCallback responseCallback) {
        this.owner = responseCallback;
    }

    @Override
    public final void onClick(View view) {
        ResponseCallback responseCallback = this.owner;
        responseCallback.page.customerSearchView.setThreshold(1);
        // An empty text makes the attached watcher refilter with no prefix, so the dropdown lists
        // every name. Requesting focus afterwards may also run the focus listener.
        responseCallback.page.customerSearchView.getText().clear();
        responseCallback.page.customerSearchView.showDropDown();
        responseCallback.page.customerSearchView.requestFocus();
    }
}
