/*
 * Takes the reply to a customer lookup and copies the first returned customer's details into the
 * booking page's form fields. The page is reached through the holder's target, cast to
 * MainBookingPageNew. The callback sets the page's customerStatus to "DataFound" or "NoDataFound"
 * to record whether a customer was matched. When the record has a zip, a nested pincode request is
 * queued. Its reply arrives after the record values were written, and it may replace or clear the
 * city, district and state just filled.
 */
package com.example.retailapllication.masters.bookingpage;

import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.AddCustomerResponse;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;

import java.util.List;
import java.util.Objects;

import api.ApiClient;
import app.payment.PinTextWatcher;

import app.api.ApiHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerLookupCallback implements Callback<AddCustomerMain> {
    /**
     * Every UI write casts this holder's target to MainBookingPageNew, so the holder must wrap
     * that activity or each cast throws ClassCastException.
     */
    public final PinTextWatcher bookingPageHolder;

    public CustomerLookupCallback(PinTextWatcher bookingPageHolder) {
        this.bookingPageHolder = bookingPageHolder;
    }

    @Override
    public void onFailure(Call<AddCustomerMain> call, Throwable t) {
        Objects.toString(t);
        ((MainBookingPageNew) this.bookingPageHolder.target).customerStatus = "NoDataFound";
    }

    @Override
    public void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
        // A non-2xx status skips every field and reaches the else branch at the end, which sets
        // NoDataFound.
        if (response.isSuccessful()) {
            AddCustomerMain body = (AddCustomerMain) ApiHelpers.getBody(response);
            // A null body, a null list and an empty list all count as no match. Returning here
            // keeps the get(0) calls below from running on an empty list. Only the first element
            // is ever read, so extra matches are ignored.
            if (body == null || body.getData() == null || body.getData().isEmpty()) {
                ((MainBookingPageNew) this.bookingPageHolder.target).customerStatus = "NoDataFound";
                return;
            }
            // Each field follows the same pattern. A null value sets the field to an empty string
            // rather than keeping the previous customer's text. A non-null value is joined to ""
            // so values of any type become text.
            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getCustName() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).customerNameField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getCustName());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).customerNameField.setText("");
            }

            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getCustEmail() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).emailField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getCustEmail());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).emailField.setText("");
            }

            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getAddress1() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).addressField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getAddress1());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).addressField.setText("");
            }

            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getCustGSTIN() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).gstinField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getCustGSTIN());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).gstinField.setText("");
            }

            // The zip is shown here and is also the key for the pincode request further down.
            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getZip() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).zipField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getZip());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).zipField.setText("");
            }

            // When the record has a zip, these city, district and state values are provisional,
            // because the pincode callback below overwrites or clears them.
            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getCity() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).cityField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getCity());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).cityField.setText("");
            }

            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getDist() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).districtField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getDist());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).districtField.setText("");
            }

            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getState() != null) {
                ((MainBookingPageNew) this.bookingPageHolder.target).stateField.setText("" + ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getState());
            } else {
                ((MainBookingPageNew) this.bookingPageHolder.target).stateField.setText("");
            }

            MainBookingPageNew postOfficeNamesMain = (MainBookingPageNew) this.bookingPageHolder.target;
            // userId is stored on the page even when it is null. The popup menu later sends it
            // with the device logout and passes it to the login screen.
            postOfficeNamesMain.userId = ((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getUserId();
            // Only a non-null zip starts the lookup. With no zip, the city, district and state
            // copied from the record are kept.
            if (((AddCustomerResponse) ((AddCustomerMain) response.body()).getData()
                    .get(0)).getZip() != null) {
                // Fill city, district and state from the customer's pincode
                ApiClient.getInstance().getApiService()
                        .getPincodeDetails(((AddCustomerResponse) ((AddCustomerMain) response.body()).getData().get(0)).getZip().toString())
                        .enqueue(new Callback<PincodeResponse>() {
                    @Override
                    public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                        // A non-2xx pincode reply changes nothing, so the values copied from the
                        // customer record stay.
                        if (response.isSuccessful()) {
                            // Only a status equal to "Success", with matching case, fills the
                            // fields. Any other status clears all three.
                            boolean isSuccess = ((PincodeResponse) response.body()).getStatus().equals("Success");
                            if (isSuccess) {
                                List postOfficeNames = ((PincodeResponse) response.body()).getPostOffice();
                                try {
                                    // Only the first post office is used, and its taluk goes into
                                    // the city field. A null or empty list throws here, and the
                                    // catch clears the three fields.
                                    String state = ((PincodeResponseData) postOfficeNames.get(0)).getState();
                                    String district = ((PincodeResponseData) postOfficeNames.get(0)).getDistrict();
                                    String city = ((PincodeResponseData) postOfficeNames.get(0)).getTaluk();
                                    ((MainBookingPageNew) bookingPageHolder.target).cityField.setText(city);
                                    ((MainBookingPageNew) bookingPageHolder.target).districtField.setText(district);
                                    ((MainBookingPageNew) bookingPageHolder.target).stateField.setText(state);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ((MainBookingPageNew) bookingPageHolder.target).cityField.setText("");
                                    ((MainBookingPageNew) bookingPageHolder.target).stateField.setText("");
                                    ((MainBookingPageNew) bookingPageHolder.target).districtField.setText("");
                                }


                            } else {
                                ((MainBookingPageNew) bookingPageHolder.target).cityField.setText("");
                                ((MainBookingPageNew) bookingPageHolder.target).stateField.setText("");
                                ((MainBookingPageNew) bookingPageHolder.target).districtField.setText("");
                            }

                        }

                    }

                    // A failed pincode request clears city, district and state. This also discards
                    // the values copied from the customer record, even though the record itself
                    // was found.
                    @Override
                    public void onFailure(Call<PincodeResponse> call, Throwable t) {
                        ((MainBookingPageNew) bookingPageHolder.target).cityField.setText("");
                        ((MainBookingPageNew) bookingPageHolder.target).stateField.setText("");
                        ((MainBookingPageNew) bookingPageHolder.target).districtField.setText("");
                    }
                });
            }

            Objects.toString(response.raw());

            ((MainBookingPageNew) this.bookingPageHolder.target).customerStatus = "DataFound";
        } else {
            ((MainBookingPageNew) this.bookingPageHolder.target).customerStatus = "NoDataFound";
        }
    }

}
