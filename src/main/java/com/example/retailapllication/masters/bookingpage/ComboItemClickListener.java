/*
 * Turns a pick from the Combo-mode customer dropdown into the page's selected customer. It maps
 * the clicked position to an index in the page's parallel customer lists and copies that
 * customer's id, mobile and name into the page's selection fields. It then calls
 * updateCustomerSelection, sets the action icon by whether both entry lists are empty, and shows
 * the chosen name as the field's hint. Other item listeners write the same selection fields, so
 * the latest pick wins.
 */
package com.example.retailapllication.masters.bookingpage;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.example.retailapllication.R;

public final class ComboItemClickListener implements AdapterView.OnItemClickListener {
    public final ResponseCallback owner;
    public final ArrayAdapter adapter;

    public ComboItemClickListener(ResponseCallback responseCallback, ArrayAdapter arrayAdapter) {
        this.owner = responseCallback;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ResponseCallback responseCallback = this.owner;
        // Color depends only on whether the field holds text when the click arrives: dark text if
        // it does, the active color if it is empty. This runs even if no customer matches.
        if (responseCallback.page.customerSearchView.getText().toString().length() > 0) {
            int color = ContextCompat.getColor(responseCallback.page, R.color.text_dark);
            responseCallback.page.customerSearchView.setTextColor(color);
            responseCallback.page.customerSearchIcon.setColorFilter(color);
        } else {
            int color2 = ContextCompat.getColor(responseCallback.page, R.color.icon_active_color);
            responseCallback.page.customerSearchView.setTextColor(color2);
            responseCallback.page.customerSearchIcon.setColorFilter(color2);
        }
        // The adapter is read at the clicked position. After typing, this is an item from the
        // filtered list, not from the full name list.
        responseCallback.page.selectedCustomerName = (String) adapter.getItem(i);
        // If two customers share the name, the same occurrence of it as in the dropdown is picked.
        int occurrence = 0;
        for (int k = 0; k < i; k++) {
            if (java.util.Objects.equals(responseCallback.page.selectedCustomerName, adapter.getItem(k))) occurrence++;
        }
        int indexOf = -1;
        // Example: names are [X, Y, X], the user types and sees [X, X], and clicks position 1. The
        // first loop sets occurrence to 1. Here k=0 matches and counts down to 0 without being
        // picked. At k=1 the name test fails, so the short-circuit skips the decrement. At k=2 the
        // name matches with occurrence 0, giving index 2.
        for (int k = 0; k < responseCallback.page.customerNames.size() && indexOf == -1; k++) {
            if (java.util.Objects.equals(responseCallback.page.selectedCustomerName, responseCallback.page.customerNames.get(k)) && occurrence-- == 0) indexOf = k;
        }
        // With no match, only the colors and selected name change. The size check guards the id
        // list; the mobile and name lists are read at the same index because the response callback
        // adds one entry per record to each list.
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
            // The steps just before this enable the icon. This branch settles it: with both entry
            // lists empty it keeps the active tint and stays clickable. Otherwise it takes the
            // tertiary tint and can no longer be focused or clicked.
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
            // The text is emptied and the chosen name shown as a dark hint, so the field looks
            // filled but the next search starts blank. Clearing focus lets the focus listener
            // reopen the dropdown on the next focus.
            responseCallback.page.customerSearchView.setText("");
            int color6 = ContextCompat.getColor(responseCallback.page, R.color.text_dark);
            responseCallback.page.customerSearchView.setHintTextColor(color6);
            responseCallback.page.customerSearchView.setHint(responseCallback.page.selectedCustomerLabel);
            responseCallback.page.customerSearchView.clearFocus();
            String str = responseCallback.page.selectedCustomerId;
        }
    }
}
