package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import pincodeapi.ApiClient;

/**
 * Looks up pincode details once the field reaches six characters and clears the derived fields
 * otherwise.
 */
public final class PincodeTextWatcher implements TextWatcher {

    public final MainBookingPageNew bookingPage;

    public PincodeTextWatcher(MainBookingPageNew mainBookingPageNew) {
        this.bookingPage = mainBookingPageNew;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A complete pincode has six digits
        if (charSequence.length() == 6) {
            String charSequence2 = charSequence.toString();
            this.bookingPage.pincodeProgress.setVisibility(View.VISIBLE);
            ApiClient.getInstance().getService().getPincodeDetails(charSequence2).enqueue(new PincodeCallback(this));
            return;
        }
        this.bookingPage.talukField.setText("");
        this.bookingPage.stateField.setText("");
        this.bookingPage.districtField.setText("");
        this.bookingPage.pincodeProgress.setVisibility(View.GONE);
    }
}
