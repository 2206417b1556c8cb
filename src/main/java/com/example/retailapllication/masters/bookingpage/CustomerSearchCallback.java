/*
 * Turns a customer search reply into the booking page's parallel customer lists and the
 * suggestions of its autocomplete field. On success every list is cleared, then each customer
 * appends one entry to each list, so index i in custIdList, custNameList, mobileNoList and the
 * others refers to the same customer. Suggestion text follows searchBy, and the adapter and the
 * listeners attached to the autocomplete field are handed this callback. A failed call or an
 * unsuccessful response leaves the previous lists in place.
 */
package com.example.retailapllication.masters.bookingpage;

import android.widget.ArrayAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.AddCustomerMain;

import java.util.Objects;

public final class CustomerSearchCallback implements  retrofit2.Callback<AddCustomerMain> {

    public final MainBookingPageNew activity;
    /**
     * "Name", "Mobile" or "CustomerID" picks the suggestion format; any other value adds no
     * suggestions at all.
     */
    public final String searchBy;

    public CustomerSearchCallback(MainBookingPageNew activity, String str) {
        this.activity = activity;
        this.searchBy = str;
    }

    @Override
    public final void onFailure(retrofit2.Call<AddCustomerMain> call, Throwable th) {
    }

    @Override
    public final void onResponse(retrofit2.Call<AddCustomerMain> call, retrofit2.Response<AddCustomerMain> response) {
        if (response.isSuccessful()) {
            MainBookingPageNew mainBookingPageNew = this.activity;
            // Clearing every list first stops results from piling up across searches and keeps
            // indices aligned between the lists.
            mainBookingPageNew.custIdList.clear();
            mainBookingPageNew.custNameList.clear();
            mainBookingPageNew.mailIdList.clear();
            mainBookingPageNew.gstinList.clear();
            mainBookingPageNew.addressList.clear();
            mainBookingPageNew.zipList.clear();
            mainBookingPageNew.cityList.clear();
            mainBookingPageNew.districtList.clear();
            mainBookingPageNew.stateList.clear();
            mainBookingPageNew.mobileNoList.clear();
            mainBookingPageNew.nameMobileList.clear();
            mainBookingPageNew.suggestionList.clear();
            Objects.toString(response.raw());
            for (int i = 0; i < response.body().getData().size(); i++) {
                // Appending "" turns a null value into the text "null", so these lists hold no
                // nulls, while the GSTIN and address lists receive values as returned, nulls
                // included.
                mainBookingPageNew.custIdList.add(response.body().getData().get(i).getCustId() + "");
                mainBookingPageNew.mailIdList.add(response.body().getData().get(i).getMailId() + "");
                mainBookingPageNew.gstinList.add(response.body().getData().get(i).getCustGSTIN());
                mainBookingPageNew.addressList.add(response.body().getData().get(i).getAddress1());
                mainBookingPageNew.zipList.add(response.body().getData().get(i).getZip() + "");
                mainBookingPageNew.cityList.add(response.body().getData().get(i).getCity() + "");
                mainBookingPageNew.districtList.add(response.body().getData().get(i).getDist() + "");
                mainBookingPageNew.stateList.add(response.body().getData().get(i).getState() + "");
                mainBookingPageNew.custNameList.add(response.body().getData().get(i).getCustName() + "");
                mainBookingPageNew.mobileNoList.add(response.body().getData().get(i).getMobileNo() + "");
                // Name and mobile joined by two spaces, e.g. name "Ravi" and mobile "99" give
                // "Ravi  99".
                mainBookingPageNew.nameMobileList.add(response.body().getData().get(i).getCustName() + "  " + response.body().getData().get(i).getMobileNo());
                // Suggestion text starts with the field the user searches by
                if (this.searchBy.equals("Name")) {
                    // Name-first format "name-mobile-id", so typing a name matches the start of
                    // the suggestion.
                    mainBookingPageNew.suggestionList.add(response.body().getData().get(i).getCustName() + "-" + response.body().getData().get(i).getMobileNo() + "-" + response.body().getData().get(i).getCustId());
                } else if (this.searchBy.equals("Mobile")) {
                    // Mobile-first format "mobile-name-id" for searches by mobile number.
                    mainBookingPageNew.suggestionList.add(response.body().getData().get(i).getMobileNo() + "-" + response.body().getData().get(i).getCustName() + "-" + response.body().getData().get(i).getCustId());
                } else if (this.searchBy.equals("CustomerID")) {
                    // For ids, the suggestions are cleared and rebuilt from all customers on each
                    // outer pass, so after the loop the list holds one entry per customer, not
                    // duplicates.
                    mainBookingPageNew.suggestionList.clear();
                    for (int j = 0; j < response.body().getData().size(); j++) {
                        String[] split = response.body().getData().get(j).getCustId().split("-");
                        // An id made only of dashes splits into an empty array and is skipped;
                        // otherwise "C-12-45" becomes "id:45-name-mobile".
                        if (split.length > 0) {
                            String string = split[split.length - 1];
                            mainBookingPageNew.suggestionList.add("id" + ":" + string + "-" + response.body().getData().get(j).getCustName() + "-" + response.body().getData().get(j).getMobileNo());
                        }
                    }
                }
                // A new adapter and new listeners are attached once per customer in the loop; the
                // previous text watcher is removed first, so only the last adapter's one stays.
                ArrayAdapter arrayAdapter = new ArrayAdapter(mainBookingPageNew, R.layout.item_suggestion, R.id.item, mainBookingPageNew.suggestionList);
                arrayAdapter.notifyDataSetChanged();
                mainBookingPageNew.customerAutoComplete.setAdapter(arrayAdapter);
                mainBookingPageNew.customerAutoComplete.setOnClickListener(new AutoCompleteClickListener(this));
                mainBookingPageNew.customerAutoComplete.setOnFocusChangeListener(new AutoCompleteFocusListener(this));
                mainBookingPageNew.customerAutoComplete.setOnItemClickListener(new CustomerItemClickListener(this, arrayAdapter));
                mainBookingPageNew.customerAutoComplete.removeTextChangedListener(mainBookingPageNew.customerSearchWatcher);
                // The new watcher is stored on the page so that the next pass or the next search
                // can remove it.
                mainBookingPageNew.customerAutoComplete.addTextChangedListener(mainBookingPageNew.customerSearchWatcher = new CustomerSearchTextWatcher(this, arrayAdapter));
                Objects.toString(mainBookingPageNew.mailIdList);
            }
        }
    }
}
