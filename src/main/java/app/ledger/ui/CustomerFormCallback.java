/*
 * Retrofit callback for the customer-save call that updates a MainBookingPageNew from the reply. A
 * failed call, or an unsuccessful or empty response, shows a fixed toast and changes nothing.
 * Otherwise the server's message is shown, customerName and mobileNo are taken from the two edit
 * texts, and customerId comes from the first entry of the reply's customer list. Retrofit delivers
 * these callbacks on the Android main thread by default, which the toasts and setText need.
 */
package app.ledger.ui;

import android.widget.EditText;
import android.widget.Toast;

import com.example.retailapllication.bean.CustomerDetaimMainGet;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the booking page's new-customer form (CreateCustomerClickListener, kind 4). The
 * server's message is shown; on success the new customer becomes the page's customer: its id (the
 * saved customer of the reply) the page's customerId, its name and mobile number go into the
 * customer fields and the customer search box.
 */
public final class CustomerFormCallback implements Callback<CustomerDetaimMainGet> {
    public final MainBookingPageNew page;
    public final EditText nameView;
    public final EditText mobileView;
    public final int kind;

    public CustomerFormCallback(MainBookingPageNew page, EditText nameView, EditText mobileView, int kind) {
        this.page = page;
        this.nameView = nameView;
        this.mobileView = mobileView;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CustomerDetaimMainGet> call, Response<CustomerDetaimMainGet> response) {
        // An HTTP error status and a success with no body are both treated as a failed save and
        // show the same message as onFailure.
        if (!response.isSuccessful() || response.body() == null) {
            Toast.makeText(page, "Customer could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(page, response.body().getResponse(), Toast.LENGTH_SHORT).show();
        // The name and mobile number come from the form as it stands now, trimmed, not from the
        // reply.
        page.customerName = nameView.getText().toString().trim();
        page.mobileNo = mobileView.getText().toString().trim();
        // A null or empty customer list leaves customerId unchanged; only the first entry is read.
        if (response.body().getCustomerDetails() != null && !response.body().getCustomerDetails().isEmpty()) {
            page.customerId = response.body().getCustomerDetails().get(0).getCustId();
        }
        // When customerSearchView is null, only the page fields are set.
        if (page.customerSearchView != null) {
            page.customerSearchView.setText(page.customerName);
        }
    }

    @Override
    public void onFailure(Call<CustomerDetaimMainGet> call, Throwable t) {
        Toast.makeText(page, "Customer could not be saved", Toast.LENGTH_SHORT).show();
    }
}
