/*
 * Live search over the page's orders by order id. After each edit it rebuilds page.filteredOrders
 * from page.allOrders, switches between the list and the no-orders view, and attaches a new
 * PreorderOrderAdapter built from the page's order type and table name.
 */
package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.PreorderpendingResponce;

import app.adapter.PreorderOrderAdapter;

public final class OrderIdSearchWatcher implements TextWatcher {
    public final MainBookingPageNew page;

    public OrderIdSearchWatcher(MainBookingPageNew mbpn) {
        this.page = mbpn;
    }

    // functions of TextWatcher interface
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The shared list is cleared first, so each edit rebuilds the result from allOrders rather
        // than narrowing the previous result.
        page.filteredOrders.clear();
        String searchText = s.toString().toLowerCase();

        for (PreorderpendingResponce order : page.allOrders) {
            String orderId = String.valueOf(order.getOrderId());

            // Match against the part of the order id after the last '-'
            String lastFourChar = orderId.substring(orderId.lastIndexOf("-") + 1);
            // Case-insensitive prefix match. Empty search text matches every order. With id
            // "ORD-2041", "20" matches but "ORD" does not. An id without '-' is matched from its
            // first character.
            if (lastFourChar.toLowerCase().startsWith(searchText)) {
                page.filteredOrders.add(order);
            }
        }

        if (page.filteredOrders.isEmpty()) {
            page.noOrdersView.setVisibility(View.VISIBLE);
            page.ordersRecyclerView.setVisibility(View.GONE);
        } else {
            page.noOrdersView.setVisibility(View.GONE);
            page.ordersRecyclerView.setVisibility(View.VISIBLE);
        }
        // A new adapter over filteredOrders is set on every edit.
        RecyclerView.Adapter<PreorderOrderAdapter.OrderViewHolder> orderAdapter1 = new PreorderOrderAdapter(page,page.filteredOrders,page.orderPageType,page.orderTableName, page);
        page.ordersRecyclerView.setAdapter(orderAdapter1);
        orderAdapter1.notifyDataSetChanged();
    }

}
