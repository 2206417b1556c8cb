/*
 * Turns a pick from the second customer dropdown into the page's selected customer, then moves the
 * keyboard between the two form inputs. It maps the clicked position to an index in the parallel
 * customer lists and stores id, mobile and name in the selection fields the first field's
 * listeners also write. It then reports through updateCustomerSelection, sets the action icon, and
 * shows the name as the hint. Unlike the other item listeners, it resolves the index before
 * setting colors.
 */
package com.example.retailapllication.masters.bookingpage;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import com.example.retailapllication.R;

public final class SecondItemClickListener implements AdapterView.OnItemClickListener {
    public final ResponseCallback owner;
    public final ArrayAdapter adapter;

    public SecondItemClickListener(ResponseCallback responseCallback, ArrayAdapter arrayAdapter) {
        this.owner = responseCallback;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ResponseCallback responseCallback = this.owner;
        // This is read at the clicked position, which after typing points into the filtered list.
        responseCallback.page.selectedCustomerName = (String) adapter.getItem(i);
        // If two customers share the name, the same occurrence of it as in the dropdown is picked.
        int occurrence = 0;
        // Example: [X, Y, X] filtered to [X, X], with a click at position 1, gives occurrence 1.
        // Index 0 counts it down to 0, Y is skipped without a decrement, and index 2 is chosen.
        for (int k = 0; k < i; k++) {
            if (java.util.Objects.equals(responseCallback.page.selectedCustomerName, adapter.getItem(k))) occurrence++;
        }
        int indexOf = -1;
        for (int k = 0; k < responseCallback.page.customerNames.size() && indexOf == -1; k++) {
            if (java.util.Objects.equals(responseCallback.page.selectedCustomerName, responseCallback.page.customerNames.get(k)) && occurrence-- == 0) indexOf = k;
        }
        // Colors depend only on whether the field has text at click time, and are set even when no
        // customer matches.
        if (responseCallback.page.secondCustomerSearchView.getText().toString().length() > 0) {
            int color = ContextCompat.getColor(responseCallback.page, R.color.text_dark);
            responseCallback.page.secondCustomerSearchView.setTextColor(color);
            responseCallback.page.secondCustomerSearchIcon.setColorFilter(color);
        } else {
            int color2 = ContextCompat.getColor(responseCallback.page, R.color.icon_active_color);
            responseCallback.page.secondCustomerSearchView.setTextColor(color2);
            responseCallback.page.secondCustomerSearchIcon.setColorFilter(color2);
        }
        // Only the id list is bounds-checked. The mobile and name lists are filled in step with
        // it, one entry per record.
        if (indexOf != -1 && indexOf < responseCallback.page.customerIds.size()) {
            responseCallback.page.selectedCustomerId = (String) responseCallback.page.customerIds.get(indexOf);
            responseCallback.page.selectedCustomerMobile = (String) responseCallback.page.customerMobiles.get(indexOf);
            responseCallback.page.selectedCustomerLabel = (String) responseCallback.page.customerNames.get(indexOf);
            responseCallback.page.customerSelected = "Y";
            MainBookingPageNew mainBookingPageNew = responseCallback.page;
            mainBookingPageNew.updateCustomerSelection(mainBookingPageNew.customerSelectionTarget, "Y", responseCallback.page.customerSelectionMode);
            int color3 = ContextCompat.getColor(responseCallback.page, R.color.icon_active_color);
            responseCallback.page.customerActionIcon.setColorFilter(color3);
            responseCallback.page.customerActionIcon.setFocusable(true);
            responseCallback.page.customerActionIcon.setClickable(true);
            // Both entry lists empty keeps the icon active and clickable. Otherwise it takes the
            // tertiary tint and cannot be focused or clicked.
            if (responseCallback.page.primaryEntries.isEmpty() && responseCallback.page.secondaryEntries.isEmpty()) {
                responseCallback.page.customerActionIcon.clearColorFilter();
                responseCallback.page.customerActionIcon.setFocusable(true);
                responseCallback.page.customerActionIcon.setClickable(true);
                int color4 = ContextCompat.getColor(responseCallback.page, R.color.icon_active_color);
                responseCallback.page.customerActionIcon.setColorFilter(color4);
                responseCallback.page.customerActionIcon.setFocusable(true);
                responseCallback.page.customerActionIcon.setClickable(true);
            } else {
                int color5 = ContextCompat.getColor(responseCallback.page, R.color.color_tertiary);
                responseCallback.page.customerActionIcon.setColorFilter(color5);
                responseCallback.page.customerActionIcon.setFocusable(false);
                responseCallback.page.customerActionIcon.setClickable(false);
            }
            // The name becomes a dark hint, so the field looks filled but starts blank for the
            // next search.
            responseCallback.page.secondCustomerSearchView.setText("");
            int color6 = ContextCompat.getColor(responseCallback.page, R.color.text_dark);
            responseCallback.page.secondCustomerSearchView.setHintTextColor(color6);
            responseCallback.page.secondCustomerSearchView.setHint(responseCallback.page.selectedCustomerLabel);
            responseCallback.page.secondCustomerSearchView.clearFocus();
            // Both inputs are found by the same id, each inside its own form view. Each form view
            // must hold an EditText with that id; a lookup that finds nothing returns null, and
            // the focus checks below would throw.
            responseCallback.page.firstFormInput = (EditText) responseCallback.page.firstFormView.findViewById(R.id.firstFormInput);
            responseCallback.page.secondFormInput = (EditText) responseCallback.page.secondFormView.findViewById(R.id.firstFormInput);
            // Toggle the soft keyboard for each form input depending on its focus
            InputMethodManager inputMethodManager = (InputMethodManager) responseCallback.page.getSystemService("input_method");
            // Each input is toggled. If it is focused, the keyboard is hidden with flag 0 and
            // focus is dropped. If not, the keyboard is requested with SHOW_IMPLICIT (1) and focus
            // is requested.
            if (responseCallback.page.firstFormInput.isFocused()) {
                inputMethodManager.hideSoftInputFromWindow(responseCallback.page.firstFormInput.getWindowToken(), 0);
                responseCallback.page.firstFormInput.clearFocus();
            } else {
                inputMethodManager.showSoftInput(responseCallback.page.firstFormInput, 1);
                responseCallback.page.firstFormInput.requestFocus();
            }
            // This toggle runs after the first. When neither input had focus, both request it in
            // turn and the second input ends up holding focus.
            InputMethodManager inputMethodManager2 = (InputMethodManager) responseCallback.page.getSystemService("input_method");
            if (responseCallback.page.secondFormInput.isFocused()) {
                inputMethodManager2.hideSoftInputFromWindow(responseCallback.page.secondFormInput.getWindowToken(), 0);
                responseCallback.page.secondFormInput.clearFocus();
            } else {
                inputMethodManager2.showSoftInput(responseCallback.page.secondFormInput, 1);
                responseCallback.page.secondFormInput.requestFocus();
            }
            String str = responseCallback.page.selectedCustomerId;
        }
    }
}
