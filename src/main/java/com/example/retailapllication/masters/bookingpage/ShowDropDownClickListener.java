/*
 * Shows the full customer dropdown under the first search field when it is clicked outside Combo
 * mode.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class ShowDropDownClickListener implements View.OnClickListener {
    public final ResponseCallback owner;

    public ShowDropDownClickListener(ResponseCallback responseCallback) {
        this.owner = responseCallback;
    }

    @Override
    public final void onClick(View view) {
        ResponseCallback responseCallback = this.owner;
        responseCallback.page.customerSearchView.setThreshold(1);
        // An empty text makes the attached watcher refilter without a prefix, so the dropdown
        // lists every name.
        responseCallback.page.customerSearchView.getText().clear();
        responseCallback.page.customerSearchView.showDropDown();
        responseCallback.page.customerSearchView.requestFocus();
    }
}
