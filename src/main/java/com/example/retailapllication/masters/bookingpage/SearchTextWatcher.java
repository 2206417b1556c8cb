package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PendingPreorderAdapter;

import com.example.retailapllication.bean.PreorderpendingResponce;

/**
 * Rebuilds the pending preorder list on every edit by prefix-matching the query against the order
 * id suffix or the mobile number.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final MainBookingPageNew activity;

    public SearchTextWatcher(MainBookingPageNew mainBookingPageNew) {
        this.activity = mainBookingPageNew;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Filter logic
    @Override
    public final void afterTextChanged(Editable editable) {
        MainBookingPageNew mbpn = this.activity;
        // The filtered list is refilled from scratch each time, so deleting characters widens the
        // results again.
        mbpn.filteredList.clear();

        // An empty query matches every item, since every string starts with "".
        String query = editable.toString().toLowerCase();

        for (PreorderpendingResponce item : mbpn.allOrders) {
            String fullOrderId = String.valueOf(item.getOrderId());

            // Extract the part after the last "-"
            int lastIdx = fullOrderId.lastIndexOf("-");
            // With no "-" lastIndexOf returns -1, so the whole id is used; for "ORD-2024-17" the
            // suffix is "17".
            String numericPart = fullOrderId.substring(lastIdx + 1); // Get the substring after the last "-"

            String mobileNumber = String.valueOf(item.getMobileNo());

            // Check if the order id part starts with the query
            if (numericPart.toLowerCase().startsWith(query)) {
                // The else-if keeps an item that matches both fields from being added twice.
                mbpn.filteredList.add(item);
            }

            // Otherwise check if the mobile number starts with the query
            else if (mobileNumber.toLowerCase().startsWith(query)) {
                mbpn.filteredList.add(item);
            }
        }

        // Empty state handling
        if (mbpn.filteredList.isEmpty()) {
            mbpn.emptyView.setVisibility(View.VISIBLE);
            mbpn.recyclerView.setVisibility(View.GONE);
        } else {
            mbpn.emptyView.setVisibility(View.GONE);
            mbpn.recyclerView.setVisibility(View.VISIBLE);
        }

        // Update RecyclerView
        RecyclerView.Adapter<PendingPreorderAdapter.ViewHolder> adapter =
                new PendingPreorderAdapter(mbpn, mbpn.filteredList);
        // A new adapter is attached on every keystroke rather than updating the existing one.
        mbpn.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
