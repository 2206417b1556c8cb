/*
 * Handles a payment-mode pick: it clears earlier payment state and finds the mode's id by its
 * position in the page's parallel mode-name and mode-id lists. For cash, it wires submit, confirm
 * and save to check the date, time, mobile and customer fields before calling the page's routines.
 * For UPI, it builds a method dropdown that starts a chain: UpiMethodListener and then
 * UpiOptionListener fill later dropdowns and replace these handlers.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.example.retailapllication.R;

import java.util.ArrayList;

public final class PaymentModeSelectListener
        implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;

    public final MainBookingPageNew bookingPage;

    public PaymentModeSelectListener(MainBookingPageNew bookingPage, ArrayAdapter adapter) {
        this.bookingPage = bookingPage;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int n, long l) {
        // The position n is read from the adapter given at construction, not from adapterView, so
        // that adapter must be the one behind the clicked list.
        String item = (String) this.adapter.getItem(n);
        // The reset runs before the lookup, so even an unknown item clears the earlier payment
        // fields.
        MainBookingPageNew.resetPaymentFields(this.bookingPage);
        // indexOf returns the first match, so if two entries share a name, the first entry's id is
        // stored.
        int index = this.bookingPage.paymentModes.indexOf(item);
        if (index == -1) return;
        // This return stops get from throwing when paymentModes is longer than paymentModeIds.
        if (index >= this.bookingPage.paymentModeIds.size()) return;
        String mode = (String) this.bookingPage.paymentModes.get(index);
        this.bookingPage.selectedPaymentModeId = (Integer) this.bookingPage.paymentModeIds.get(index);
        // The match ignores case, so "CASH" also takes this branch. A mode that is neither cash
        // nor UPI only resets the fields and stores its id.
        if (mode.equalsIgnoreCase("Cash")) {
            this.bookingPage.upiLayout.setVisibility(View.GONE);
            this.bookingPage.upiOptionLayout.setVisibility(View.GONE);
            // The results are unused; the total shows a currency sign, so it is read as the page reads its amounts (parseAmount);
            // a value that is not numeric is ignored.
            try {
                MainBookingPageNew.parseAmount(this.bookingPage, this.bookingPage.totalAmountView.getText().toString());
                Double.parseDouble(this.bookingPage.paidAmountView.getText().toString());
            } catch (NumberFormatException ignored) {
            }
            this.bookingPage.submitButton.setOnClickListener(v -> {
                // The flag becomes "Y" on every click, even when the order-confirm flag is not "Y"
                // and nothing is submitted.
                this.bookingPage.submitFlag = "Y";
                if (this.bookingPage.orderConfirmFlag.equals("Y")) {
                    if (this.bookingPage.dateField.getText().length() == 0) {
                        Toast.makeText(this.bookingPage, "Select Date", Toast.LENGTH_SHORT).show();
                    } else if (this.bookingPage.timeField.getText().length() == 0) {
                        Toast.makeText(this.bookingPage, "Select Time", Toast.LENGTH_SHORT).show();
                    } else if (this.bookingPage.mobileField.getText().length() == 0) {
                        Toast.makeText(this.bookingPage, "Select MobileNo", Toast.LENGTH_SHORT).show();
                    } else if (this.bookingPage.customerField.getText().length() == 0) {
                        Toast.makeText(this.bookingPage, "Select Customer", Toast.LENGTH_SHORT).show();
                    } else {
                        MainBookingPageNew.submitPreOrder(this.bookingPage, "N");
                    }
                }
            });

            // Confirm only arms the UPI submit button with the cash checks; the cash submit
            // happens on a later tap of that button.
            this.bookingPage.confirmButton.setOnClickListener(new CashConfirmListener(this));
            // Save runs the same four checks as submit but does not require the order-confirm
            // flag.
            this.bookingPage.saveButton.setOnClickListener(v -> {
                if (this.bookingPage.dateField.getText().length() == 0) {
                    Toast.makeText(this.bookingPage, "Select Date", Toast.LENGTH_SHORT).show();
                } else if (this.bookingPage.timeField.getText().length() == 0) {
                    Toast.makeText(this.bookingPage, "Select Time", Toast.LENGTH_SHORT).show();
                } else if (this.bookingPage.mobileField.getText().length() == 0) {
                    Toast.makeText(this.bookingPage, "Select MobileNo", Toast.LENGTH_SHORT).show();
                } else if (this.bookingPage.customerField.getText().length() == 0) {
                    Toast.makeText(this.bookingPage, "Select Customer", Toast.LENGTH_SHORT).show();
                } else {
                    MainBookingPageNew.savePreOrder(this.bookingPage, "N");
                }
            });
        }
        // Only one entry, "Default", is offered, and UpiMethodListener acts only on that value.
        if (mode.equalsIgnoreCase("UPI")) {
            this.bookingPage.upiLayout.setVisibility(View.VISIBLE);
            ArrayList arrayList = new ArrayList();
            arrayList.add("Default");
            ArrayAdapter arrayAdapter = new ArrayAdapter(this.bookingPage, R.layout.autocomplete_text_item, arrayList);
            this.bookingPage.paymentMethodField.setAdapter(arrayAdapter);
            this.bookingPage.paymentMethodField.setOnItemClickListener(new UpiMethodListener(this, arrayAdapter));
        }
    }
}
