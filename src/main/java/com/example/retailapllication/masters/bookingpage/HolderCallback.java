/*
 * Handles the reply to a held-orders request. On a successful reply with at least one order, it
 * enables the booking page's hold controls, stores the orders in bookingPage.holdList, shows their
 * count and fills the given RecyclerView with an OrderListAdapter. It also wires the given button
 * to open the hold list. When the billing type starts with "Combo", only the primary hold controls
 * and count are updated. Failures go to ResultHandler.logFailure.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OrderListAdapter;

import com.example.retailapllication.bean.HoderMain;

import java.util.Objects;

import app.serial.ResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HolderCallback implements Callback<HoderMain> {
    public final MainBookingPageNew bookingPage;
    public final RecyclerView recyclerView;
    public final Button button;


    public HolderCallback(MainBookingPageNew bookingPage, RecyclerView recyclerView, Button button) {
        this.bookingPage = bookingPage;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public void onResponse(Call<HoderMain> call, Response<HoderMain> response) {
        // The body is read without a null check. An empty list leaves the controls, list and
        // button exactly as they were, with no listener set.
        if (response.isSuccessful() && response.body().getData().size() > 0) {

            // startsWith is case-sensitive, so "combo" takes this branch, and billingType must not
            // be null here.
            if (!bookingPage.billingType.startsWith("Combo")) {
                bookingPage.holdAction.setFocusable(true);
                bookingPage.holdAction.setEnabled(true);
                bookingPage.holdActionPanel.setFocusable(true);
                bookingPage.holdActionPanel.setEnabled(true);
                bookingPage.holdSecondaryAction.setFocusable(true);
                bookingPage.holdSecondaryAction.setEnabled(true);
                bookingPage.holdSecondaryPanel.setFocusable(true);
                bookingPage.holdSecondaryPanel.setEnabled(true);
                // Each non-empty reply replaces the stored list rather than adding to it.
                bookingPage.holdList = response.body().getData();
                bookingPage.holdCount.setText(bookingPage.holdList.size() + "");
                bookingPage.holdSecondaryCount.setText(bookingPage.holdList.size() + "");
            } else {
                bookingPage.holdAction.setFocusable(true);
                bookingPage.holdAction.setEnabled(true);
                bookingPage.holdActionPanel.setFocusable(true);
                bookingPage.holdActionPanel.setEnabled(true);
                bookingPage.holdList = response.body().getData();
                bookingPage.holdCount.setText(bookingPage.holdList.size() + "");
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bookingPage, LinearLayoutManager.VERTICAL, false);

            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(new OrderListAdapter(response.body().getData(), bookingPage, (bookingPage.holdListMode)));
            Objects.toString(response.raw());
            // The listener reads bookingPage.holdList when clicked, not when set, so a later
            // reply's list is the one opened. holdSelectionFlag is reset to "N" before each
            // opening.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bookingPage.holdSelectionFlag = "N";
                    MainBookingPageNew.openHoldList(bookingPage, bookingPage.holdList);

                }

            });

        }
    }

    @Override
    public void onFailure(Call<HoderMain> call, Throwable t) {
        ResultHandler.logFailure(call, t);
    }

}
