/*
 * Receives a getKOTFilter list reply for KOTMainActivity. On success it stores the orders in the
 * activity's allOrders, where the search box reads them, and sets a new OrderAdapter with a
 * vertical LinearLayoutManager on the orders list. On a reply that ResultHandler does not accept,
 * it shows a short "no data found" toast and leaves the current list in place.
 */
package com.example.retailapllication.masters.kot;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.KOTGetMain;
import com.example.retailapllication.bean.KOTGetRes;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderListCallback implements Callback<KOTGetMain> {
    public final KOTMainActivity activity;

    public OrderListCallback(KOTMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<KOTGetMain> call, Response<KOTGetMain> response) {
        if (ResultHandler.isSuccessfulResponse(response)) {
            // Both branches do the same work. An empty list still gets an adapter, which shows its
            // single empty row, so the previous status's orders leave the screen.
            if (response.body().getData().size() == 0) {
                this.activity.allOrders = response.body().getData();
                Objects.toString(response.raw());
                List<KOTGetRes> data = response.body().getData();
                OrderAdapter adapter = new OrderAdapter(this.activity, data, this.activity.adapterItems, this.activity);
                this.activity.ordersList.setHasFixedSize(true);
                this.activity.ordersList.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
                this.activity.ordersList.setAdapter(adapter);
            } else {
                this.activity.allOrders = response.body().getData();
                Objects.toString(response.raw());
                List<KOTGetRes> data = response.body().getData();
                OrderAdapter adapter = new OrderAdapter(this.activity, data, this.activity.adapterItems, this.activity);
                this.activity.ordersList.setHasFixedSize(true);
                this.activity.ordersList.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
                this.activity.ordersList.setAdapter(adapter);
            }
        } else {
            Toast.makeText(this.activity, "no data found", 0).show();
        }

    }

    @Override
    public final void onFailure(Call<KOTGetMain> call, Throwable t) {
    }
}
