/*
 * Watches the booking page's pincode input. Once the text is exactly six characters long, it
 * queues a pincode lookup that fills the city, district and state fields from the first post
 * office returned. Any other length clears those three fields and hides the progress view at once.
 * Because of this, editing away from a full pincode wipes the earlier result.
 */
package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;

import java.util.List;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PincodeTextWatcher implements TextWatcher {
    /**
     * The activity whose cityField, districtField, stateField and progressView this watcher
     * writes. The queued callbacks keep a reference to it until the request completes.
     */
    public final MainBookingPageNew bookingPage;

    public PincodeTextWatcher(MainBookingPageNew bookingPage) {
        this.bookingPage = bookingPage;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check counts characters, not digits, and runs on every edit. Each time the text
        // reaches six characters, for example on typing the sixth digit or pasting a full code, a
        // new request is sent.
        if (s.length() == 6) {
            final String pinCodeData = s.toString();
            // The progress view is shown before the request. It is hidden after a successful
            // fill and on the error, non-success and failure paths.
            bookingPage.progressView.setVisibility(View.VISIBLE);
            ApiClient.getInstance().getApiService().getPincodeDetails(pinCodeData).enqueue(new Callback<PincodeResponse>() {
                @Override
                public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                    if (response.isSuccessful()) {
                        // The status must equal "Success" exactly; any other value takes the else
                        // branch, which clears the fields.
                        boolean isSuccess = ((PincodeResponse) response.body()).getStatus().equals("Success");
                        if (isSuccess) {
                            List postOffices = ((PincodeResponse) response.body()).getPostOffice();
                            try {
                                // Only the first post office is read, and its taluk is shown as
                                // the city. A null or empty list throws here and lands in the
                                // catch, which clears the fields.
                                String state = ((PincodeResponseData) postOffices.get(0)).getState();
                                String district = ((PincodeResponseData) postOffices.get(0)).getDistrict();
                                String city = ((PincodeResponseData) postOffices.get(0)).getTaluk();
                                bookingPage.cityField.setText(city);
                                bookingPage.districtField.setText(district);
                                bookingPage.stateField.setText(state);
                                bookingPage.progressView.setVisibility(View.GONE);

                            } catch (Exception e) {
                                e.printStackTrace();
                                bookingPage.cityField.setText("");
                                bookingPage.stateField.setText("");
                                bookingPage.districtField.setText("");
                                bookingPage.progressView.setVisibility(View.GONE);
                            }
                        } else {
                            bookingPage.cityField.setText("");
                            bookingPage.stateField.setText("");
                            bookingPage.districtField.setText("");
                            bookingPage.progressView.setVisibility(View.GONE);
                        }

                    }

                }

                @Override
                public void onFailure(Call<PincodeResponse> call, Throwable t) {
                    bookingPage.cityField.setText("");
                    bookingPage.stateField.setText("");
                    bookingPage.districtField.setText("");
                    bookingPage.progressView.setVisibility(View.GONE);
                }
            });
            return;
        }

        // Reached for any length other than six, including an empty field. It clears the derived
        // fields and hides the progress view, so no old location stays next to an incomplete
        // pincode.
        bookingPage.cityField.setText("");
        bookingPage.stateField.setText("");
        bookingPage.districtField.setText("");
        bookingPage.progressView.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
