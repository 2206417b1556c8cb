/*
 * Receives the customer list from a Retrofit call and loads it into the booking page. A successful
 * response replaces the page's ten parallel customer lists with one entry per record. It then
 * attaches a suggestion adapter over the names to the customer search view, and also to the second
 * search view when the booking type does not start with "Combo". Each listener it creates keeps a
 * reference to this callback and reaches the page's views and lists through its page field.
 */
package com.example.retailapllication.masters.bookingpage;

import android.widget.ArrayAdapter;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.AddCustomerResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback<AddCustomerMain> {
    /**
     * This is the booking page whose lists and views every listener created here reads and writes.
     */
    public final MainBookingPageNew page;

    public ResponseCallback(MainBookingPageNew mainBookingPageNew) {
        this.page = mainBookingPageNew;
    }

    @Override
    public final void onFailure(Call<AddCustomerMain> call, Throwable th) {
    }

    @Override
    public final void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
        // An unsuccessful HTTP status is ignored the same way; only a success discards the old
        // data.
        if (response.isSuccessful()) {
            MainBookingPageNew mainBookingPageNew = this.page;
            // All ten lists are cleared together so that index n in each refers to the same
            // customer. The item click listeners look up ids and mobiles by a name's index.
            mainBookingPageNew.customerIds.clear();
            mainBookingPageNew.customerNames.clear();
            mainBookingPageNew.customerMailIds.clear();
            mainBookingPageNew.customerGstins.clear();
            mainBookingPageNew.customerAddresses.clear();
            mainBookingPageNew.customerZips.clear();
            mainBookingPageNew.customerCities.clear();
            mainBookingPageNew.customerDistricts.clear();
            mainBookingPageNew.customerStates.clear();
            mainBookingPageNew.customerMobiles.clear();
            Objects.toString(response.raw());
            // With an empty data list the customer lists end up empty, but the views keep the
            // adapter and listeners an earlier load installed.
            for (int i = 0; i < response.body().getData().size(); i++) {
                // Customers without a name are listed by their mobile number
                if (((AddCustomerResponse) response.body().getData().get(i)).getCustName() == null || ((AddCustomerResponse) response.body().getData().get(i)).getCustName().equals("")) {
                    mainBookingPageNew.customerNames.add(((AddCustomerResponse) response.body().getData().get(i)).getCustMobile());
                    mainBookingPageNew.customerMobiles.add(((AddCustomerResponse) response.body().getData().get(i)).getMobileNo());
                    mainBookingPageNew.customerIds.add(((AddCustomerResponse) response.body().getData().get(i)).getCustId());
                } else {
                    mainBookingPageNew.customerMobiles.add(((AddCustomerResponse) response.body().getData().get(i)).getMobileNo());
                    mainBookingPageNew.customerNames.add(((AddCustomerResponse) response.body().getData().get(i)).getCustName());
                    mainBookingPageNew.customerIds.add(((AddCustomerResponse) response.body().getData().get(i)).getCustId());
                }
                // Concatenating with an empty string stores mail id and zip as text; a null value
                // becomes the string "null".
                mainBookingPageNew.customerMailIds.add("" + ((AddCustomerResponse) response.body().getData().get(i)).getMailId());
                mainBookingPageNew.customerGstins.add(((AddCustomerResponse) response.body().getData().get(i)).getCustGSTIN());
                mainBookingPageNew.customerAddresses.add(((AddCustomerResponse) response.body().getData().get(i)).getAddress1());
                mainBookingPageNew.customerZips.add("" + ((AddCustomerResponse) response.body().getData().get(i)).getZip());
                mainBookingPageNew.customerCities.add(((AddCustomerResponse) response.body().getData().get(i)).getCity());
                mainBookingPageNew.customerDistricts.add(((AddCustomerResponse) response.body().getData().get(i)).getDist());
                mainBookingPageNew.customerStates.add(((AddCustomerResponse) response.body().getData().get(i)).getState());
                // The adapter is built over the names list itself and rebuilt on every pass.
                // setAdapter and the setOn calls replace the previous pass's ones, so the views
                // end with the adapter made after the last record.
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(mainBookingPageNew, R.layout.item_suggestion, R.id.tab1ItemText, mainBookingPageNew.customerNames);
                arrayAdapter.notifyDataSetChanged();
                // In Combo mode only the first search view is wired. Otherwise both views share
                // this one adapter, so filtering typed into one also changes the list the other
                // shows.
                if (mainBookingPageNew.bookingType.startsWith("Combo")) {
                    mainBookingPageNew.customerSearchView.setAdapter(arrayAdapter);
                    mainBookingPageNew.customerSearchView.setOnClickListener(new ComboShowDropDownClickListener(this));
                    mainBookingPageNew.customerSearchView.setOnFocusChangeListener(new ComboFocusChangeListener(this));
                    mainBookingPageNew.customerSearchView.setOnItemClickListener(new ComboItemClickListener(this, arrayAdapter));
                    mainBookingPageNew.customerSearchView.addTextChangedListener(new ComboFilterTextWatcher(arrayAdapter));
                } else {
                    mainBookingPageNew.customerSearchView.setAdapter(arrayAdapter);
                    mainBookingPageNew.customerSearchView.setOnClickListener(new ShowDropDownClickListener(this));
                    mainBookingPageNew.customerSearchView.setOnFocusChangeListener(new FocusChangeListener(this));
                    mainBookingPageNew.customerSearchView.setOnItemClickListener(new ItemClickListener(this, arrayAdapter));
                    mainBookingPageNew.customerSearchView.addTextChangedListener(new FilterTextWatcher(arrayAdapter));
                    mainBookingPageNew.secondCustomerSearchView.setAdapter(arrayAdapter);
                    mainBookingPageNew.secondCustomerSearchView.setOnClickListener(new SecondShowDropDownClickListener(this));
                    mainBookingPageNew.secondCustomerSearchView.setOnFocusChangeListener(new SecondFocusChangeListener(this));
                    mainBookingPageNew.secondCustomerSearchView.setOnItemClickListener(new SecondItemClickListener(this, arrayAdapter));
                    mainBookingPageNew.secondCustomerSearchView.addTextChangedListener(new SecondFilterTextWatcher(arrayAdapter));
                }
            }
        }
    }
}
