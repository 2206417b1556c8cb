/*
 * Turns one customer search reply into the activity's parallel customer lists and a filtered phone
 * dropdown. On success it clears every list, appends one entry per returned customer to each, and
 * builds selectedTables in a format chosen by searchType. It then binds a new adapter over
 * selectedTables to actvPhone and sets its click, focus, selection and text listeners. The handler
 * keeps no state of its own: everything it writes lives in public fields of the activity, so each
 * reply replaces what the previous one left.
 */
package com.example.retailapllication.masters.DineInNewActivity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.AddCustomerMain;

import java.util.Objects;

import app.ui.listeners.ItemSelectListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that refills the activity's customer lists from one search response and wires
 * the phone dropdown to the refilled entries for the given search type.
 */
public final class CustomerSearchHandler implements Callback<AddCustomerMain> {
    /**
     * Both fields are fixed at construction, so one handler serves exactly one search call and its
     * search type.
     */
    public final DineInMaster activity;
    public final String searchType;

    public CustomerSearchHandler(DineInMaster activity, String searchType) {
        this.activity = activity;
        this.searchType = searchType;
    }

    /**
     * A failed call does nothing, so the lists and the dropdown keep what the previous reply left.
     */
    @Override
    public void onFailure(Call<AddCustomerMain> call, Throwable t) {}

    @Override
    public void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
        // A reply that is not 2xx also leaves every list and the dropdown untouched.
        if (response.isSuccessful()) {
            DineInMaster a = activity;
            // All lists are cleared first so that a new search never adds to the results of an
            // earlier one; each list ends up with one entry per returned customer.
            a.tipItems.clear();
            a.roundItems.clear();
            a.creditItems.clear();
            a.upiItems.clear();
            a.cardItems.clear();
            a.cashItems.clear();
            a.advanceItems.clear();
            a.tableItems.clear();
            a.refundItems.clear();
            a.settledItems.clear();
            a.customerNames.clear();
            a.selectedTables.clear();

            Objects.toString(response.raw());

            // response.body() and getData() are not null-checked here, so a successful response
            // with no body or no data list throws.
            for(int i=0;i<response.body().getData().size();i++)
            {
                // Entry i of each list belongs to customer i, so the lists stay index-aligned and
                // must be read with the same index. The ""+ prefix turns a null value into the
                // text "null", while upiItems and cardItems take the raw value and can hold null.
                a.creditItems.add(""+response.body().getData().get(i).getMailId());
                a.tipItems.add(""+response.body().getData().get(i).getCustId());
                a.upiItems.add(response.body().getData().get(i).getCustGSTIN());
                a.cardItems.add(response.body().getData().get(i).getAddress1());
                a.cashItems.add("" + response.body().getData().get(i).getZip());
                a.advanceItems.add(""+response.body().getData().get(i).getCity());
                a.tableItems.add(""+response.body().getData().get(i).getDist());
                a.refundItems.add(""+response.body().getData().get(i).getState());
                a.roundItems.add(""+response.body().getData().get(i).getCustName());
                a.settledItems.add(""+response.body().getData().get(i).getMobileNo());
                // Name and mobile are joined by two spaces, for example "Ravi  98".
                a.customerNames.add(response.body().getData().get(i).getCustName() + "  " + response.body().getData().get(i).getMobileNo());

                // searchType must be "Name", "Mobile" or "CustomerID"; any other value leaves
                // selectedTables empty, so the dropdown shows nothing.
                if (searchType.equals("Name")) {
                    // Gives name, mobile and id in that order, for example "Ravi-98-C-17".
                    a.selectedTables.add(response.body().getData().get(i).getCustName()
                            + "-" + response.body().getData().get(i).getMobileNo()
                            + "-" + response.body().getData().get(i).getCustId());
                } else if (searchType.equals("Mobile")) {
                    // Puts the mobile first, for example "98-Ravi-C-17", so typed digits match
                    // from the start of the entry.
                    a.selectedTables.add(response.body().getData().get(i).getMobileNo()
                            + "-" + response.body().getData().get(i).getCustName()
                            + "-" + response.body().getData().get(i).getCustId());
                }
                else if (searchType.equals("CustomerID")) {

                    // In the CustomerID branch the inner loop rebuilds the whole list on every
                    // outer pass, so the result is the same as one pass. For example, custId
                    // "C-17" with name "Ravi" and mobile "98" gives "id:17-Ravi-98".
                    a.selectedTables.clear();

                    for (int j = 0; j < response.body().getData().size(); j++) {
                        // Extract last part after '-' for ID
                        String custId = response.body().getData().get(j).getCustId();
                        // A custId containing no '-' splits into one part, so the whole id is
                        // used. A null custId throws here.
                        String[] parts = custId.split("-");
                        if (parts.length > 0) {
                            // Takes the text after the last '-', so "C-17" gives "17" and "A-B-9"
                            // gives "9".
                            String id = parts[parts.length - 1];

                            // Combine Name + Mobile
                            String nameMobile = response.body().getData().get(j).getCustName() + "-" +
                                    response.body().getData().get(j).getMobileNo();
                            a.selectedTables.add("id:" + id + "-" + nameMobile);
                        }
                    }
                }
            }

            // The adapter holds selectedTables, so the adapter must be built only after the loop
            // has filled the list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    a,
                    R.layout.dropdown_menu_popup_item,
                    R.id.text_view,
                    a.selectedTables
            );

            adapter.notifyDataSetChanged();
            // setAdapter replaces any adapter that an earlier reply set.
            a.actvPhone.setAdapter(adapter);

            //  Open dropdown when clicked
            a.actvPhone.setOnClickListener(v -> a.actvPhone.showDropDown());

            //  Open dropdown when focused
            a.actvPhone.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) a.actvPhone.showDropDown();
            });

            //  Selection handling
            a.actvPhone.setOnItemClickListener(
                    new ItemSelectListener(this, adapter, searchType)
            );

            //  Filtering
            a.actvPhone.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void afterTextChanged(Editable s) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // ArrayAdapter's default filter keeps an entry when its text, or any
                    // space-separated word in it, starts with the typed text, ignoring case. So
                    // "98" matches "98-Ravi-C-17" in Mobile mode but not "Ravi-98-C-17" in Name
                    // mode, because '-' does not split words.
                    adapter.getFilter().filter(s);
                }
            });
        }
    }
}
