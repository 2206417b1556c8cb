/*
 * Opens the customer-picker dialog when the bound view is clicked, choosing the mobile-search
 * layout or the default one from the page's searchType. The dialog is stored on the page before
 * setupCustomerList receives it together with the list and submit button, so that code and the
 * cancel handler work on the same instance. The page's customer loading view is made visible
 * before the list is set up.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;

public final class CustomerDialogClickListener implements android.view.View.OnClickListener {

    public final MainBookingPageNew bookingPage;

    public CustomerDialogClickListener(MainBookingPageNew mainBookingPageNew) {
        this.bookingPage = mainBookingPageNew;
    }

    @Override
    public final void onClick(android.view.View view) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.bookingPage);
        View inflate;
        // Any searchType other than "Mobile" uses the default layout.
        if (this.bookingPage.searchType.equals("Mobile")) {
            inflate = this.bookingPage.getLayoutInflater().inflate(R.layout.dialog_booking_payment_mobile, null);
        } else {
            inflate = this.bookingPage.getLayoutInflater().inflate(R.layout.dialog_booking_payment, null);
        }
        dialogBuilder.setView(inflate);
        // Each click creates a new dialog and replaces the page's previous reference.
        this.bookingPage.customerDialog = dialogBuilder.create();
        Button button = (Button) inflate.findViewById(R.id.submitButton);
        TextView textView = (TextView) inflate.findViewById(R.id.btncancel);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        this.bookingPage.customerLoadingView.setVisibility(View.VISIBLE);
        this.bookingPage.setupCustomerList(recyclerView, button, this.bookingPage.customerDialog);
        textView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                bookingPage.customerDialog.dismiss();
            }
        });
        this.bookingPage.customerDialog.show();
    }
}
