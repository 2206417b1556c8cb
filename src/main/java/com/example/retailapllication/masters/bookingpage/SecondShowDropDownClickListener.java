/*
 * Shows the full customer dropdown under the second search field when that field is clicked.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class SecondShowDropDownClickListener implements View.OnClickListener {
    public final ResponseCallback owner;

    public SecondShowDropDownClickListener(ResponseCallback responseCallback) {
        this.owner = responseCallback;
    }

    @Override
    public final void onClick(View view) {
        ResponseCallback responseCallback = this.owner;
        responseCallback.page.secondCustomerSearchView.setThreshold(1);
        // An empty text sends no prefix to the attached watcher, so all names come back.
        // Requesting focus afterwards may also run the focus listener.
        responseCallback.page.secondCustomerSearchView.getText().clear();
        responseCallback.page.secondCustomerSearchView.showDropDown();
        responseCallback.page.secondCustomerSearchView.requestFocus();
    }
}
