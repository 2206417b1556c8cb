/*
 * Loads the customer list into DineInMaster and turns its actvWaiter field into a searchable
 * customer picker. A successful response refills ten parallel lists on the activity, one value per
 * customer in each, with roundItems holding the text shown in the drop-down. An ArrayAdapter over
 * roundItems feeds the field, and typing filters it. Choosing a row maps back to the same index in
 * the other lists to set the customer id, mobile and display text. It then requests that
 * customer's credit details and reloads the table orders.
 */
package com.example.retailapllication.masters.DineInNewActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.AddCustomerMain;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import app.api.RetailApiRetrofit;
import app.dinein.DineInCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerListCallback implements Callback<AddCustomerMain> {
    public final DineInMaster master;

    public CustomerListCallback(DineInMaster dineInMaster) {
        this.master = dineInMaster;
    }

    /**
     * A failed request does nothing, so the lists and the picker keep their previous contents.
     */
    @Override
    public final void onFailure(Call<AddCustomerMain> call, Throwable th) {
    }

    @Override
    public final void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
        if (response.isSuccessful()) {
            DineInMaster dineInMaster = master;
            // Clearing all ten lists before refilling makes a repeated response replace the old
            // rows instead of appending duplicates after them.
            dineInMaster.tipItems.clear();
            dineInMaster.roundItems.clear();
            dineInMaster.creditItems.clear();
            dineInMaster.upiItems.clear();
            dineInMaster.cardItems.clear();
            dineInMaster.cashItems.clear();
            dineInMaster.advanceItems.clear();
            dineInMaster.tableItems.clear();
            dineInMaster.refundItems.clear();
            dineInMaster.settledItems.clear();
            Objects.toString(response.raw());
            // Each pass appends exactly one value to each of the ten lists, in both branches, so
            // index k refers to the same customer in every list.
            for (int i = 0; i < response.body().getData().size(); i++) {
                // Customers with no name are listed by getCustMobile, while settledItems still
                // receives getMobileNo in both cases.
                if (response.body().getData().get(i).getCustName() != null && !response.body().getData().get(i).getCustName().isEmpty()) {
                    dineInMaster.settledItems.add(response.body().getData().get(i).getMobileNo());
                    dineInMaster.roundItems.add(response.body().getData().get(i).getCustName());
                    dineInMaster.tipItems.add(response.body().getData().get(i).getCustId());
                } else {
                    dineInMaster.roundItems.add(response.body().getData().get(i).getCustMobile());
                    dineInMaster.settledItems.add(response.body().getData().get(i).getMobileNo());
                    dineInMaster.tipItems.add(response.body().getData().get(i).getCustId());
                }
                // Mail and zip are prefixed with an empty string, turning null into the text
                // "null"; the other lists may hold real nulls.
                dineInMaster.creditItems.add("" + response.body().getData().get(i).getMailId());
                dineInMaster.upiItems.add(response.body().getData().get(i).getCustGSTIN());
                dineInMaster.cardItems.add(response.body().getData().get(i).getAddress1());
                dineInMaster.cashItems.add("" + response.body().getData().get(i).getZip());
                dineInMaster.advanceItems.add(response.body().getData().get(i).getCity());
                dineInMaster.tableItems.add(response.body().getData().get(i).getDist());
                dineInMaster.refundItems.add(response.body().getData().get(i).getState());
            }
            final ArrayAdapter arrayAdapter = new ArrayAdapter(dineInMaster, R.layout.item_suggestion, R.id.tab1ItemText, dineInMaster.roundItems);
            arrayAdapter.notifyDataSetChanged();
            dineInMaster.actvWaiter.setAdapter(arrayAdapter);
            // Clicking or focusing the field sets the threshold to one character and opens the
            // drop-down at once, so the list appears before anything is typed.
            dineInMaster.actvWaiter.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dineInMaster.actvWaiter.setThreshold(1);
                    dineInMaster.actvWaiter.showDropDown();
                    dineInMaster.actvWaiter.requestFocus();
                }
            });
            dineInMaster.actvWaiter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean z) {
                    if (z) {
                        dineInMaster.actvWaiter.setThreshold(1);
                        dineInMaster.actvWaiter.showDropDown();
                        dineInMaster.actvWaiter.requestFocus();
                    }
                }
            });
            dineInMaster.actvWaiter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View view, int i2, long j) {
                    // The position i2 counts rows of the drop-down as currently filtered, not rows
                    // of roundItems.
                    dineInMaster.payerName = (String) arrayAdapter.getItem(i2);
                    DineInMaster dineInMaster2 = dineInMaster;
                    // Resolves the picked text back to its row by counting equal entries shown above
                    // it, so customers with the same display text each map to their own id.
                    int occurrence = 0;
                    // Example: with roundItems [A, B, A] and no filter, clicking the second A
                    // gives i2 = 2 and occurrence 1; the next loop skips k = 0 as occurrence
                    // decrements from 1 to 0, then stops at k = 2, so indexOf is 2.
                    for (int k = 0; k < i2; k++) {
                        if (Objects.equals(dineInMaster2.payerName, arrayAdapter.getItem(k))) {
                            occurrence++;
                        }
                    }
                    int indexOf = -1;
                    for (int k = 0; k < dineInMaster2.roundItems.size(); k++) {
                        if (Objects.equals(dineInMaster2.payerName, dineInMaster2.roundItems.get(k)) && occurrence-- == 0) {
                            indexOf = k;
                            break;
                        }
                    }
                    ((InputMethodManager) dineInMaster2.getSystemService("input_method")).hideSoftInputFromWindow(dineInMaster2.actvWaiter.getWindowToken(), 0);
                    // Any text in the field colours both the field and the back icon text_dark; an
                    // empty field uses icon_active_color instead.
                    if (dineInMaster2.actvWaiter.getText().toString().length() > 0) {
                        int color = ContextCompat.getColor(dineInMaster2, R.color.text_dark);
                        dineInMaster2.actvWaiter.setTextColor(color);
                        dineInMaster2.ivBack.setColorFilter(color);
                    } else {
                        int color2 = ContextCompat.getColor(dineInMaster2, R.color.icon_active_color);
                        dineInMaster2.actvWaiter.setTextColor(color2);
                        dineInMaster2.ivBack.setColorFilter(color2);
                    }
                    // When no matching row is found, indexOf stays -1, so the selection sets
                    // nothing and sends no request.
                    if (indexOf != -1 && indexOf < dineInMaster2.tipItems.size()) {
                        // The same index reads the id, mobile and display text from the parallel
                        // lists, relying on the alignment kept while filling them.
                        dineInMaster2.customerId = (String) dineInMaster2.tipItems.get(indexOf);
                        dineInMaster2.paymentId = (String) dineInMaster2.settledItems.get(indexOf);
                        dineInMaster2.paidFlag = (String) dineInMaster2.roundItems.get(indexOf);
                        dineInMaster2.tableFlag = "Y";
                        String str = dineInMaster2.customerId;
                        RetailApiRetrofit.getInstance();
                        // DineInCallback handles the credit-customer reply; loadTableOrders runs
                        // straight after enqueue, without waiting for that reply.
                        RetailApiRetrofit.createService().getCreditCustomer(dineInMaster2.appId, dineInMaster2.compId, dineInMaster2.branchId, str).enqueue(new DineInCallback(dineInMaster2, 0));
                        dineInMaster2.loadTableOrders(dineInMaster2.rvTables, dineInMaster2.tableFlag, dineInMaster2.defaultFlag);
                        int color3 = ContextCompat.getColor(dineInMaster2, R.color.text_dark);
                        dineInMaster2.actvWaiter.setHintTextColor(color3);
                        dineInMaster2.actvWaiter.clearFocus();
                    }
                }
            });
            dineInMaster.actvWaiter.addTextChangedListener(new TextWatcher() {
                public final void afterTextChanged(Editable editable) {
                }

                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                // Every text change refilters the adapter; Filter.filter works asynchronously, so
                // the drop-down updates shortly after the keystroke.
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    arrayAdapter.getFilter().filter(charSequence);
                }
            });
        }
    }
}
