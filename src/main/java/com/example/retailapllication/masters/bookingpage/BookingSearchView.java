/*
 * Retrofit callback for the customer search. On a successful response it refills the page's
 * parallel customer lists, shows the customer names in the search dropdown, and installs two
 * listeners. The dropdown listener maps a tapped name back to its list index and copies that
 * customer's fields into the page's selected* fields. The checkbox listener copies those selected
 * values into the form, or clears the form, and records the choice in copyCustomerFlag. The
 * dropdown listener reads that flag. A failed call is passed to ServiceFactory.dismissWithError
 * along with the shared progress dialog.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.CustomerMasterMainGet;
import com.example.retailapllication.bean.CustomerMasterResponseGet;
import com.google.android.material.textfield.TextInputEditText;

import app.dispatch.ServiceFactory;
import app.printing2.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the search checkbox, the name and mobile fields and the page, so the listeners built in
 * onResponse can reach them after the request finishes.
 */
public final class BookingSearchView implements Callback<CustomerMasterMainGet> {
    public final CheckBox checkBox;
    public final TextInputEditText mobileField;
    public final TextInputEditText nameField;
    public final MainBookingPageNew activity;

    public BookingSearchView(MainBookingPageNew mainBookingPageNew, CheckBox checkBox, TextInputEditText nameField, TextInputEditText mobileField) {
        this.activity = mainBookingPageNew;
        this.checkBox = checkBox;
        this.nameField = nameField;
        this.mobileField = mobileField;
    }

    @Override
    public final void onResponse(Call<CustomerMasterMainGet> call, Response<CustomerMasterMainGet> response) {
        // An unsuccessful response changes nothing: the lists, the adapter and the listeners from
        // the last successful search stay in place.
        if (response.isSuccessful()) {
            // The ten lists are parallel. Index i in each one describes the same customer, so all
            // of them are cleared before any is refilled.
            this.activity.customerList.clear();
            this.activity.customerNames.clear();
            this.activity.customerMobiles.clear();
            this.activity.customerAddress1List.clear();
            this.activity.customerAddress2List.clear();
            this.activity.customerZips.clear();
            this.activity.customerCities.clear();
            this.activity.customerDistricts.clear();
            this.activity.customerStates.clear();
            this.activity.customerIds.clear();
            // The loop runs over this replacement list, so after it each parallel list has exactly
            // one entry per customer returned.
            this.activity.customerList = response.body().getData();
            for (int i = 0; i < this.activity.customerList.size(); i++) {
                // Mobiles are stored as returned. The other fields go through string
                // concatenation, which turns any value, null included, into a String.
                this.activity.customerMobiles.add(((CustomerMasterResponseGet) response.body().getData().get(i)).getCustMobile());
                MainBookingPageNew mainBookingPageNew = this.activity;
                mainBookingPageNew.customerNames.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getCustName());
                this.activity.customerAddress1List.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getAddress1());
                this.activity.customerAddress2List.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getAddress2());
                this.activity.customerZips.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getZip());
                this.activity.customerCities.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getCity());
                this.activity.customerDistricts.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getDist());
                this.activity.customerStates.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getState());
                this.activity.customerIds.add("" + ((CustomerMasterResponseGet) response.body().getData().get(i)).getCustId());
            }
            // The adapter is built over customerNames, so the dropdown lists names in the same
            // order as the parallel lists.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this.activity, R.layout.item_spinner_text, this.activity.customerNames);
            this.activity.customerSearchView.setAdapter(adapter);
            this.activity.customerSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    // Position i counts only the rows the dropdown is showing now, which may be a
                    // filtered subset of customerNames.
                    String selectedItem = (String) adapter.getItem(i);
                    // The dropdown position may not match the list position once the adapter
                    // filters, so the index is found again by name. If two customers share a name,
                    // the same occurrence of that name as in the dropdown is picked.
                    int occurrence = 0;
                    // Counts how many rows above the tapped one carry the same name. For example,
                    // with names [Alpha, Beta, Alpha] and a filter showing [Alpha, Alpha], tapping
                    // i=1 gives occurrence 1.
                    for (int k = 0; k < i; k++) {
                        if (selectedItem.equals(adapter.getItem(k))) {
                            occurrence++;
                        }
                    }
                    int correctIndex = -1;
                    for (int k = 0; k < BookingSearchView.this.activity.customerNames.size(); k++) {
                        // The && makes the post-decrement run only on a name match. Continuing the
                        // example, k=0 matches but 1 is not 0, so occurrence drops to 0. k=1 does
                        // not match. At k=2, 0 equals 0, so correctIndex becomes 2.
                        if (selectedItem.equals(BookingSearchView.this.activity.customerNames.get(k)) && occurrence-- == 0) {
                            correctIndex = k;
                            break;
                        }
                    }
                    ((InputMethodManager) BookingSearchView.this.activity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(BookingSearchView.this.activity.customerSearchView.getWindowToken(), 0);
                    // A correctIndex of -1 means no name matched, and then nothing is selected and
                    // the form is left alone.
                    if (correctIndex != -1 && correctIndex < BookingSearchView.this.activity.customerIds.size()) {
                        MainBookingPageNew pageForName = BookingSearchView.this.activity;
                        pageForName.selectedCustName = (String) pageForName.customerNames.get(correctIndex);
                        MainBookingPageNew pageForMobile = BookingSearchView.this.activity;
                        pageForMobile.selectedCustMobile = (String) pageForMobile.customerMobiles.get(correctIndex);
                        MainBookingPageNew pageForAddress1 = BookingSearchView.this.activity;
                        pageForAddress1.selectedAddress1 = (String) pageForAddress1.customerAddress1List.get(correctIndex);
                        MainBookingPageNew pageForAddress2 = BookingSearchView.this.activity;
                        pageForAddress2.selectedAddress2 = (String) pageForAddress2.customerAddress2List.get(correctIndex);
                        // The zip is converted with String.valueOf, while the other selected
                        // values are cast from their lists.
                        BookingSearchView.this.activity.selectedZip = String.valueOf(BookingSearchView.this.activity.customerZips.get(correctIndex));
                        MainBookingPageNew pageForCity = BookingSearchView.this.activity;
                        pageForCity.selectedCity = (String) pageForCity.customerCities.get(correctIndex);
                        MainBookingPageNew pageForDistrict = BookingSearchView.this.activity;
                        pageForDistrict.selectedDistrict = (String) pageForDistrict.customerDistricts.get(correctIndex);
                        MainBookingPageNew pageForState = BookingSearchView.this.activity;
                        pageForState.selectedState = (String) pageForState.customerStates.get(correctIndex);
                        BookingSearchView.this.activity.selectedCustId = (String) BookingSearchView.this.activity.customerIds.get(correctIndex);
                        // The copy checkbox is made clickable and focusable once a customer has
                        // been resolved.
                        BookingSearchView.this.checkBox.setClickable(true);
                        BookingSearchView.this.checkBox.setFocusable(true);
                        // "Y" means the selected customer's details are copied into the form
                        if (BookingSearchView.this.activity.copyCustomerFlag.equals("Y")) {
                            BookingSearchView.this.nameField.setText(BookingSearchView.this.activity.selectedCustName);
                            BookingSearchView.this.mobileField.setText(BookingSearchView.this.activity.selectedCustMobile);
                            BookingSearchView.this.activity.address1Field.setText(BookingSearchView.this.activity.selectedAddress1);
                            BookingSearchView.this.activity.address2Field.setText(BookingSearchView.this.activity.selectedAddress2);
                            BookingSearchView.this.activity.zipField.setText(BookingSearchView.this.activity.selectedZip);
                            BookingSearchView.this.activity.cityField.setText(BookingSearchView.this.activity.selectedCity);
                            BookingSearchView.this.activity.districtField.setText(BookingSearchView.this.activity.selectedDistrict);
                            BookingSearchView.this.activity.stateField.setText(BookingSearchView.this.activity.selectedState);
                            // While copying, touch focus is turned off on name and mobile, so
                            // those two values stay as copied.
                            BookingSearchView.this.nameField.setFocusableInTouchMode(false);
                            BookingSearchView.this.mobileField.setFocusableInTouchMode(false);
                            // Returning here skips the clearing branch below.
                            return;
                        }
                        // With any flag other than "Y", picking a customer empties the form and
                        // makes name and mobile editable by touch again.
                        BookingSearchView.this.nameField.setText("");
                        BookingSearchView.this.mobileField.setText("");
                        BookingSearchView.this.activity.address1Field.setText("");
                        BookingSearchView.this.activity.address2Field.setText("");
                        BookingSearchView.this.activity.zipField.setText("");
                        BookingSearchView.this.activity.cityField.setText("");
                        BookingSearchView.this.activity.districtField.setText("");
                        BookingSearchView.this.activity.stateField.setText("");
                        BookingSearchView.this.nameField.setFocusableInTouchMode(true);
                        BookingSearchView.this.mobileField.setFocusableInTouchMode(true);
                    }
                }
            });
            // Each successful response installs a new checkbox listener, replacing the one before
            // it.
            this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Checking copies whatever the selected* fields hold at that moment into the
                    // form and sets the flag that later dropdown picks read.
                    if (isChecked) {
                        BookingSearchView.this.activity.copyCustomerFlag = "Y";
                        BookingSearchView.this.nameField.setText(BookingSearchView.this.activity.selectedCustName);
                        BookingSearchView.this.mobileField.setText(BookingSearchView.this.activity.selectedCustMobile);
                        BookingSearchView.this.activity.address1Field.setText(BookingSearchView.this.activity.selectedAddress1);
                        BookingSearchView.this.activity.address2Field.setText(BookingSearchView.this.activity.selectedAddress2);
                        BookingSearchView.this.activity.zipField.setText(BookingSearchView.this.activity.selectedZip);
                        BookingSearchView.this.activity.cityField.setText(BookingSearchView.this.activity.selectedCity);
                        BookingSearchView.this.activity.districtField.setText(BookingSearchView.this.activity.selectedDistrict);
                        BookingSearchView.this.activity.stateField.setText(BookingSearchView.this.activity.selectedState);
                        BookingSearchView.this.nameField.setFocusableInTouchMode(false);
                        BookingSearchView.this.mobileField.setFocusableInTouchMode(false);
                        return;
                    }
                    // Unchecking sets the flag to "N", empties every form field and restores touch
                    // editing of name and mobile.
                    BookingSearchView.this.activity.copyCustomerFlag = "N";
                    BookingSearchView.this.nameField.setText("");
                    BookingSearchView.this.mobileField.setText("");
                    BookingSearchView.this.activity.address1Field.setText("");
                    BookingSearchView.this.activity.address2Field.setText("");
                    BookingSearchView.this.activity.zipField.setText("");
                    BookingSearchView.this.activity.cityField.setText("");
                    BookingSearchView.this.activity.districtField.setText("");
                    BookingSearchView.this.activity.stateField.setText("");
                    BookingSearchView.this.nameField.setFocusableInTouchMode(true);
                    BookingSearchView.this.mobileField.setFocusableInTouchMode(true);
                }
            });
        }
    }

    @Override
    public void onFailure(Call<CustomerMasterMainGet> call, Throwable th) {
        // On failure the progress dialog is dismissed with the error, and the lists from the last
        // successful search stay as they were.
        ServiceFactory.dismissWithError(NetworkUtils.progressDialog, th, call);
    }
}
