package com.example.retailapllication.masters.Ledger;

import app.printing2.NetworkUtils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.AddCustomerResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the ledger screen's customer lists and wires the customer autocomplete once the list
 * arrives.
 */
public final class CustomerListCallback implements Callback<AddCustomerMain> {
    public final LedgerMainActivity activity;

    public CustomerListCallback(LedgerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<AddCustomerMain> call, Throwable t) {
        NetworkUtils.progressDialog.dismiss();
        String message = t.getLocalizedMessage();

        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
        // The progress dialog is closed before the success check, so it closes on every response,
        // as on failure.
        NetworkUtils.progressDialog.dismiss();
        if (response.isSuccessful()) {
            // The ids and names lists are cleared together so each name index keeps matching its
            // id.
            this.activity.customerIds.clear();
            this.activity.customerNames.clear();
            Objects.toString(response.raw());


            for (int i = 0; i < response.body().getData().size(); i++) {
                // Customers without a name are listed by mobile number, so the list always holds
                // one entry per customer.
                if (((AddCustomerResponse) response.body().getData().get(i)).getCustName() != null
                        && !((AddCustomerResponse) response.body().getData().get(i)).getCustName().equals("")) {


                    this.activity.customerNames.add(((AddCustomerResponse) response.body().getData().get(i)).getCustName());
                    this.activity.customerIds.add(((AddCustomerResponse) response.body().getData().get(i)).getCustId());
                } else {
                    this.activity.customerNames.add(((AddCustomerResponse) response.body().getData().get(i)).getCustMobile());
                    this.activity.customerIds.add(((AddCustomerResponse) response.body().getData().get(i)).getCustId());
                }
                // The adapter and listeners are rebuilt on each loop pass; the final pass leaves
                // them bound to the full list.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this.activity, R.layout.support_simple_spinner_dropdown_item,
                        R.id.textViewItem, this.activity.customerNames);
                adapter.notifyDataSetChanged();
                this.activity.customerInput.setAdapter(adapter);



                this.activity.customerInput.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A threshold of 1 with the cleared text makes the full list drop
                                // down on click or focus.
                                activity.customerInput.setThreshold(1);
                                activity.customerInput.getText().clear();
                                activity.customerInput.showDropDown();
                                activity.customerInput.requestFocus();

                            }
                        });









                this.activity.customerInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            activity.customerInput.setThreshold(1);
                            activity.customerInput.requestFocus();
                            activity.customerInput.getText().clear();
                            activity.customerInput.showDropDown();
                        }
                    }
                });

                this.activity.customerInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    /**
                     * Callback method to be invoked when an item in this view has been
                     * clicked.
                     * <p>
                     * implementers can call getItemAtPosition(position) if they need
                     * to access the data associated with the selected item.
                     *
                     * @param parent   The AdapterView where the click happened.
                     * @param view     The view within the AdapterView that was clicked (this
                     *                 will be a view provided by the adapter)
                     * @param position The position of the view in the adapter.
                     * @param id       The row id of the item that was clicked.
                     */
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        activity.selectedCustomerName = (String) adapter.getItem(position);

                        // Resolves the picked text back to its row by counting equal entries shown
                        // above it, so customers with the same name or mobile each map to their own id.
                        int occurrence = 0;
                        for (int k = 0; k < position; k++) {
                            if (Objects.equals(activity.selectedCustomerName, adapter.getItem(k))) {
                                occurrence++;
                            }
                        }
                        int index = -1;
                        for (int k = 0; k < activity.customerNames.size(); k++) {
                            if (Objects.equals(activity.selectedCustomerName, activity.customerNames.get(k)) && occurrence-- == 0) {
                                index = k;
                                break;
                            }
                        }

                        if (index != -1 && index < activity.customerIds.size()) {
                            activity.selectedCustomerId = activity.customerIds.get(index);
                             activity.selectedCustomerLabel = activity.customerNames.get(index);
                            // The choice is shown as the hint, while the typed text is cleared the
                            // next time the field gains focus.
                            activity.customerInput.setHint(activity.selectedCustomerLabel);
                             activity.customerInput.clearFocus();


                        }
                    }
                });



                this.activity.customerInput.addTextChangedListener(new CustomerFilterWatcher(adapter));
            }
        } else {
            Toast.makeText(this.activity, "Response not successful", Toast.LENGTH_LONG).show();
        }

    }

}
