/*
 * Watches a pincode input and, when its text is exactly six characters long, asks the pincode
 * service for the area. It fills the taluk, district and state of the first post office into three
 * fields of the DineInMaster activity. Any other length clears those fields at once.
 * progressLayout is shown while a request runs and hidden again in the callback paths below. Every
 * edit that brings the text to six characters starts a new request.
 */
package com.example.retailapllication.masters.DineInNewActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;

import java.util.List;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PincodeWatcher implements TextWatcher {
    public final DineInMaster activity;
    public final LinearLayout progressLayout;

    public PincodeWatcher(DineInMaster activity, LinearLayout progressLayout) {
        this.activity = activity;
        this.progressLayout = progressLayout;
    }

    /**
     * Only onTextChanged acts; the before and after callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the length is checked, not whether the characters are digits. Typing "12345" clears
        // the fields, and a sixth character sends the request.
        if(s.length()==6) {
            String zipcode = s.toString();
            // The progress view is hidden once the lookup finishes, whatever the outcome, and on the
            // else path.
            progressLayout.setVisibility(View.VISIBLE);
            ApiClient.getInstance()
                    .getApiService()
                    .getPincodeDetails(zipcode)
                    .enqueue(new Callback<PincodeResponse>() {
                        // Callbacks are applied in the order responses arrive, so an older request
                        // answering late can overwrite fields filled by a newer one.
                        @Override
                        public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                            if(response.isSuccessful()){
                                // Any status other than the exact text "Success" goes to the else
                                // branch and clears the three fields.
                                if(response.body().getStatus().equals("Success")) {
                                    List<PincodeResponseData> postOfficeList = response.body().getPostOffice();
                                    // An empty post office list makes get(0) throw here, and the
                                    // catch then clears the fields and hides the progress view.
                                    try {
                                        String state = postOfficeList.get(0).getState();
                                        String district = postOfficeList.get(0).getDistrict();
                                        String taluk = postOfficeList.get(0).getTaluk();
                                        activity.etCreditAmount.setText(taluk);
                                        activity.etDiscount.setText(district);
                                        activity.etRoundOff.setText(state);
                                        progressLayout.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        activity.etCreditAmount.setText("");
                                        activity.etRoundOff.setText("");
                                        activity.etDiscount.setText("");
                                        progressLayout.setVisibility(View.GONE);
                                    }
                                }
                                else {
                                    activity.etCreditAmount.setText("");
                                    activity.etRoundOff.setText("");
                                    activity.etDiscount.setText("");
                                    progressLayout.setVisibility(View.GONE);
                                }
                            }
                            else {
                                // An HTTP error status is handled like a missing area and clears
                                // the fields.
                                activity.etCreditAmount.setText("");
                                activity.etRoundOff.setText("");
                                activity.etDiscount.setText("");
                                progressLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<PincodeResponse> call, Throwable t) {
                            // Network or parsing failures clear the same three fields, so a failed
                            // lookup never leaves values from an earlier pincode.
                            activity.etCreditAmount.setText("");
                            activity.etRoundOff.setText("");
                            activity.etDiscount.setText("");
                            progressLayout.setVisibility(View.GONE);
                        }
                    });
        }
        else {
            // This runs on every edit that leaves the text at any length other than six, so
            // deleting one digit clears the values just filled.
            activity.etCreditAmount.setText("");
            activity.etRoundOff.setText("");
            activity.etDiscount.setText("");
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
