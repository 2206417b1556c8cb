/*
 * Turns a pick from the first search field's dropdown into the page's selected customer when the
 * booking type is not Combo. It maps the clicked position to an index in the page's parallel
 * customer lists and copies that customer's id, mobile and name into the page's selection fields.
 * It then calls updateCustomerSelection, sets the action icon from the two entry lists, and shows
 * the chosen name as the hint. The second field's listener writes the same fields, so the latest
 * pick in either field wins.
 */
package com.example.retailapllication.masters.bookingpage;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.example.retailapllication.R;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ResponseCallback owner;
    public final ArrayAdapter adapter;

    public ItemClickListener(ResponseCallback responseCallback, ArrayAdapter arrayAdapter) {
        this.owner = responseCallback;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ResponseCallback responseCallback = this.owner;
        // Colors follow whether the field holds any text at click time: dark when it does, active
        // when it is empty. They are set even when no customer matches.
        if (responseCallback.page.customerSearchView.getText().toString().length() > 0) {
            int color = ContextCompat.getColor(responseCallback.page, R.color.text_dark);
            responseCallback.page.customerSearchView.setTextColor(color);
            responseCallback.page.customerSearchIcon.setColorFilter(color);
        } else {
            int color2 = ContextCompat.getColor(responseCallback.page, R.color.icon_active_color);
            responseCallback.page.customerSearchView.setTextColor(color2);
            responseCallback.page.customerSearchIcon.setColorFilter(color2);
        }
        // This reads the item at the clicked position of the adapter. After typing, that position
        // points into the filtered names.
        responseCallback.page.selectedCustomerName = (String) adapter.getItem(i);
        // If two customers share the name, the same occurrence of it as in the dropdown is picked.
        int occurrence = 0;
        for (int k = 0; k < i; k++) {
            if (java.util.Objects.equals(responseCallback.page.selectedCustomerName, adapter.getItem(k))) occurrence++;
        }
        int indexOf = -1;
        // Example: names [X, Y, X] filtered to [X, X], with a click at position 1, give occurrence
        // 1. Index 0 matches and counts it down to 0. Y fails the name test, so no decrement
        // happens. Index 2 then matches and is chosen.
        for (int k = 0; k < responseCallback.page.customerNames.size() && indexOf == -1; k++) {
            if (java.util.Objects.equals(responseCallback.page.selectedCustomerName, responseCallback.page.customerNames.get(k)) && occurrence-- == 0) indexOf = k;
        }
        // Without a match the selection fields other than the name stay as they were. Only the id
        // list is bounds-checked; the mobile and name lists are filled in step with it, one entry
        // per record.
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
            // Both entry lists empty keeps the icon active-tinted and clickable. Any entry present
            // gives it the tertiary tint and makes it non-focusable and non-clickable.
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
            // The name moves from text to a dark hint, so the field looks filled yet starts empty
            // for the next search. Dropping focus lets the focus listener reopen the dropdown
            // later.
            responseCallback.page.customerSearchView.setText("");
            int color6 = ContextCompat.getColor(responseCallback.page, R.color.text_dark);
            responseCallback.page.customerSearchView.setHintTextColor(color6);
            responseCallback.page.customerSearchView.setHint(responseCallback.page.selectedCustomerLabel);
            responseCallback.page.customerSearchView.clearFocus();
            String str = responseCallback.page.selectedCustomerId;
        }
    }
}
