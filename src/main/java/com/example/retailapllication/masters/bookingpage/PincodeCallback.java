/*
 * Fills the booking page's taluk, district and state fields from a pincode lookup, reaching the
 * page through the PincodeTextWatcher that started it. Only a successful reply whose status is
 * "Success" fills the fields, taking the first post office entry. A network failure, another
 * status or an error reading the entries clears all three fields. Each of these paths hides the
 * progress indicator, but an unsuccessful HTTP response leaves the fields and the indicator as
 * they are.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;

import java.util.List;

public final class PincodeCallback implements retrofit2.Callback<PincodeResponse> {

    /**
     * Watcher whose bookingPage owns the fields and the progress indicator this callback updates.
     */
    public final  PincodeTextWatcher watcher;

    public PincodeCallback(PincodeTextWatcher pincodeTextWatcher) {
        this.watcher = pincodeTextWatcher;
    }

    @Override
    public final void onFailure(retrofit2.Call<PincodeResponse> call, Throwable th) {
        // A network failure leaves no stale location from an earlier pincode.
        this.watcher.bookingPage.talukField.setText("");
        this.watcher.bookingPage.stateField.setText("");
        this.watcher.bookingPage.districtField.setText("");
        this.watcher.bookingPage.pincodeProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(retrofit2.Call<PincodeResponse> call, retrofit2.Response<PincodeResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("Success")) {
                List<PincodeResponseData> postOffice = response.body().getPostOffice();
                // An empty post office list makes get(0) throw, which lands in the catch and
                // clears the fields.
                try {
                    String state = postOffice.get(0).getState();
                    String district = postOffice.get(0).getDistrict();
                    String taluk = postOffice.get(0).getTaluk();
                    // On success the fields are filled and the progress indicator is hidden as
                    // well.
                    this.watcher.bookingPage.talukField.setText(taluk);
                    this.watcher.bookingPage.districtField.setText(district);
                    this.watcher.bookingPage.stateField.setText(state);
                    this.watcher.bookingPage.pincodeProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.watcher.bookingPage.talukField.setText("");
                    this.watcher.bookingPage.stateField.setText("");
                    this.watcher.bookingPage.districtField.setText("");
                    this.watcher.bookingPage.pincodeProgress.setVisibility(View.GONE);
                }
            } else {
                // Any status other than "Success" is treated like a failed lookup.
                this.watcher.bookingPage.talukField.setText("");
                this.watcher.bookingPage.stateField.setText("");
                this.watcher.bookingPage.districtField.setText("");
                this.watcher.bookingPage.pincodeProgress.setVisibility(View.GONE);
            }
        }
    }
}
