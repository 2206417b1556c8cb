/*
 * Watches a pincode field. Once it holds exactly six characters, it shows the details and address
 * layouts and looks the code up through ApiClient. Taluk, district and state are then filled from
 * the first post office in the reply. Any other length hides both layouts and clears the three
 * fields. A failed call, a status other than "Success", or a post office list that can't be read
 * also clears the fields, while an unsuccessful HTTP status leaves them as they were.
 */
package com.example.retailapllication.masters.productmaster;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PincodeTextWatcher implements TextWatcher {
    public final LinearLayout detailsLayout, addressLayout;
    public final TextInputEditText talukField, districtField, stateField;
    public PincodeTextWatcher(LinearLayout detailsLayout, LinearLayout addressLayout,
            TextInputEditText talukField,
            TextInputEditText districtField,
            TextInputEditText stateField) {
        this.detailsLayout = detailsLayout; this.addressLayout = addressLayout; this.talukField = talukField;
        this.districtField = districtField; this.stateField = stateField;
    }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A complete pincode has six digits
        if (s.length() == 6) {
            detailsLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            String pin = s.toString();
            // Each change that leaves six characters starts its own request. For example, deleting
            // and retyping the sixth digit sends two lookups.
            Call<PincodeResponse> call = ApiClient.getInstance().getApiService().getPincodeDetails(pin);
            call.enqueue(new Callback<PincodeResponse>() {
                @Override
                public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                    if (response.isSuccessful()) {
                        // The comparison with "Success" is case-sensitive, so any other text
                        // clears the three fields.
                        if (response.body().getStatus().equals("Success")) {
                            List<PincodeResponseData> post = response.body().getPostOffice();
                            // A null or empty post office list throws at post.get(0). The catch
                            // then clears the fields instead of leaving earlier values in place.
                            try {
                                String st = post.get(0).getState();
                                String dis = post.get(0).getDistrict();
                                String block = post.get(0).getTaluk();
                                talukField.setText(block);
                                districtField.setText(dis);
                                stateField.setText(st);
                            } catch (Exception e) {
                                e.printStackTrace();
                                talukField.setText("");
                                stateField.setText("");
                                districtField.setText("");
                            }
                        } else {
                            talukField.setText("");
                            stateField.setText("");
                            districtField.setText("");
                        }
                    }
                }

                @Override
                public void onFailure(Call<PincodeResponse> call, Throwable t) {
                    talukField.setText("");
                    stateField.setText("");
                    districtField.setText("");
                }
            });
        } else {
            // Any length other than six hides the layouts and wipes the earlier lookup result. For
            // example, five characters while typing or seven after a paste both do this.
            detailsLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            talukField.setText("");
            districtField.setText("");
            stateField.setText("");
        }
    }

    /**
     * Only onTextChanged reacts to input; these two callbacks are required by TextWatcher and left
     * empty.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void afterTextChanged(Editable s) {}
}
