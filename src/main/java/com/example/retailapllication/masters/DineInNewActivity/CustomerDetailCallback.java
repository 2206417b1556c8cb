/*
 * Handles the reply to a customer lookup and copies the first returned customer record into input
 * fields of the DineInMaster screen reached through holder.target. The record supplies the name,
 * email, address, GSTIN, zip, city, district and state, and userId. Each field gets the record's
 * value, or an empty string when that value is null. When the record has a zip, a second
 * asynchronous pincode request may overwrite the city, district and state fields with the first
 * post office's taluk, district and state. The screen's selectedTableId ends as "DataFound" or
 * "NoDataFound" depending on whether a record arrived.
 */
package com.example.retailapllication.masters.DineInNewActivity;

import app.payment.PinTextWatcher;

import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;

import java.util.List;

import api.ApiClient;

import app.api.ApiHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerDetailCallback implements Callback<AddCustomerMain> {
    /**
     * Only target is used, and it is cast to DineInMaster on every access, so a holder whose
     * target is another type fails with ClassCastException in the first callback that runs.
     */
    public final PinTextWatcher holder;

    public CustomerDetailCallback(PinTextWatcher holder) {
        this.holder = holder;
    }

    /**
     * A network or conversion failure leaves every field untouched and only sets the not-found
     * marker.
     */
    @Override
    public void onFailure(Call<AddCustomerMain> call, Throwable t) {
        ((DineInMaster) holder.target).selectedTableId = "NoDataFound";
    }

    @Override
    public void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
        // An HTTP error status falls through to the final else and is treated the same as an empty
        // data list.
        if (response.isSuccessful()) {
            // The null and empty checks use the body from ApiHelpers.getBody, while the
            // assignments below read response.body() again. Only index 0 of the data list is read,
            // so any further records are ignored.
            AddCustomerMain body = (AddCustomerMain) ApiHelpers.getBody(response);
            if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                // set all fields
                if (response.body().getData().get(0).getCustName() != null) {
                    ((DineInMaster) holder.target).etRemarks.setText("" + response.body().getData().get(0).getCustName());
                } else {
                    ((DineInMaster) holder.target).etRemarks.setText("");
                }

                // A null value is tested first because "" + null would put the text "null" in the
                // field. The concatenation turns values that are not Strings into text.
                if (response.body().getData().get(0).getCustEmail() != null) {
                    ((DineInMaster) holder.target).etUpiAmount.setText("" + response.body().getData().get(0).getCustEmail());
                } else {
                    ((DineInMaster) holder.target).etUpiAmount.setText("");
                }

                if (response.body().getData().get(0).getAddress1() != null) {
                    ((DineInMaster) holder.target).etTipAmount.setText("" + response.body().getData().get(0).getAddress1());
                } else {
                    ((DineInMaster) holder.target).etTipAmount.setText("");
                }

                if (response.body().getData().get(0).getCustGSTIN() != null) {
                    ((DineInMaster) holder.target).etCashAmount.setText("" + response.body().getData().get(0).getCustGSTIN());
                } else {
                    ((DineInMaster) holder.target).etCashAmount.setText("");
                }

                // The zip shown here is also the key for the pincode lookup below.
                if (response.body().getData().get(0).getZip() != null) {
                    ((DineInMaster) holder.target).etCardAmount.setText("" + response.body().getData().get(0).getZip());
                } else {
                    ((DineInMaster) holder.target).etCardAmount.setText("");
                }

                if (response.body().getData().get(0).getCity() != null) {
                    ((DineInMaster) holder.target).etCreditAmount.setText("" + response.body().getData().get(0).getCity());
                } else {
                    ((DineInMaster) holder.target).etCreditAmount.setText("");
                }

                if (response.body().getData().get(0).getDist() != null) {
                    ((DineInMaster) holder.target).etDiscount.setText("" + response.body().getData().get(0).getDist());
                } else {
                    ((DineInMaster) holder.target).etDiscount.setText("");
                }

                if (response.body().getData().get(0).getState() != null) {
                    ((DineInMaster) holder.target).etRoundOff.setText("" + response.body().getData().get(0).getState());
                } else {
                    ((DineInMaster) holder.target).etRoundOff.setText("");
                }

                ((DineInMaster) holder.target).userId = response.body().getData().get(0).getUserId();

                // The lookup is asynchronous, so selectedTableId becomes "DataFound" before its
                // answer arrives. The city, district and state set just above may then be replaced
                // or cleared later.
                if (response.body().getData().get(0).getZip() != null) {
                    ApiClient.getInstance()
                            .getApiService()
                            .getPincodeDetails(response.body().getData().get(0).getZip().toString())
                            .enqueue(new Callback<PincodeResponse>() {
                                @Override
                                public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                                    // A non-success HTTP status in this lookup changes nothing, so
                                    // the city, district and state from the customer record stay.
                                    if (response.isSuccessful()) {
                                        // Only the exact status "Success" fills the fields; any
                                        // other status clears all three location fields.
                                        if (response.body().getStatus().equals("Success")) {
                                            List<PincodeResponseData> postOfficeList = response.body().getPostOffice();
                                            // An empty post office list makes get(0) throw inside
                                            // this try, and the catch clears the same three
                                            // fields.
                                            try {
                                                String state = postOfficeList.get(0).getState();
                                                String district1 = postOfficeList.get(0).getDistrict();
                                                String taluk1 = postOfficeList.get(0).getTaluk();
                                                ((DineInMaster) holder.target).etCreditAmount.setText(taluk1);
                                                ((DineInMaster) holder.target).etDiscount.setText(district1);
                                                ((DineInMaster) holder.target).etRoundOff.setText(state);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ((DineInMaster) holder.target).etCreditAmount.setText("");
                                                ((DineInMaster) holder.target).etRoundOff.setText("");
                                                ((DineInMaster) holder.target).etDiscount.setText("");
                                            }
                                        } else {
                                            ((DineInMaster) holder.target).etCreditAmount.setText("");
                                            ((DineInMaster) holder.target).etRoundOff.setText("");
                                            ((DineInMaster) holder.target).etDiscount.setText("");
                                        }
                                    }
                                }

                                // A failed pincode lookup clears the location fields, but
                                // selectedTableId stays "DataFound" because it was already set.
                                @Override
                                public void onFailure(Call<PincodeResponse> call, Throwable t) {
                                    ((DineInMaster) holder.target).etCreditAmount.setText("");
                                    ((DineInMaster) holder.target).etRoundOff.setText("");
                                    ((DineInMaster) holder.target).etDiscount.setText("");
                                }
                            });
                }
                ((DineInMaster) holder.target).selectedTableId = "DataFound";
            } else {
                ((DineInMaster) holder.target).selectedTableId = "NoDataFound";
            }
        } else {
            ((DineInMaster) holder.target).selectedTableId = "NoDataFound";
        }
    }
}
