/*
 * Handles the stock-detail response for PriceChangeMain. It sets two header texts, collects the
 * stock entries whose product id equals the activity's sellerName into changedValues, and shows
 * them in the stock RecyclerView through a PriceChangeAdapter. The confirm button is wired only
 * after that adapter is in place, through a dispatcher given this callback.
 */
package com.example.retailapllication.masters.pricechangemaster;

import app.quamedex.ClickDispatcher;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.PriceChangespinnerMain;
import com.example.retailapllication.bean.PriceChangespinnerResponce;
import com.example.retailapllication.bean.PriceChangestockspinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StockDetailsCallback implements Callback<PriceChangespinnerMain> {

    public final PriceChangeMain activity;

    public StockDetailsCallback(PriceChangeMain activity) {
        this.activity = activity;
    }
    @SuppressLint("MissingInflatedId")
    @Override
    public void onResponse(@NonNull Call<PriceChangespinnerMain> call,
                           @NonNull Response<PriceChangespinnerMain> response) {

        // A failed response returns before any text, list or button is touched.
        if (!response.isSuccessful()) {
            Objects.toString(response.raw());
            return;
        }

        // -----------------------------
        // 1. Set texts
        // -----------------------------
        activity.emptyText.setText(activity.sellerCode);
        activity.summaryText.setText(activity.companyName);

        // -----------------------------
        // 2. Collect stock details of the selected product
        // -----------------------------
        List<PriceChangespinnerResponce> data = response.body().getData();

        // Every product's stock list is scanned, not only the first, so matching entries from
        // several products are all gathered.
        for (int i = 0; i < data.size(); i++) {
            PriceChangespinnerResponce prod = data.get(i);

            List<PriceChangestockspinner> stockDetails = prod.getStockDetails();

            for (PriceChangestockspinner item : stockDetails) {
                // Matches are appended to changedValues without clearing it here, so the list
                // keeps whatever it already held.
                if (activity.sellerName.equals(item.getProdId())) {
                    activity.changedValues.add(item);
                }
            }
        }

        // -----------------------------
        // 3. Setup RecyclerView
        // -----------------------------
        PayloadDispatcher.setLinearLayout(1, activity.stockRecycler);
        // This replaces whatever layout manager PayloadDispatcher set on the line above, leaving a
        // vertical LinearLayoutManager.
        activity.stockRecycler.setLayoutManager(new LinearLayoutManager(activity));

        ArrayList changedValues = activity.changedValues;
        PriceChangeAdapter sellingAdapter = new PriceChangeAdapter(activity, changedValues, activity);
        // The adapter gets a new, empty sellingPrices map, and items points at the same
        // changedValues list, so it shows that list's current contents.
        sellingAdapter.sellingPrices = new HashMap<>();
        sellingAdapter.context = activity;
        sellingAdapter.items = changedValues;
        sellingAdapter.listener = activity;
        activity.stockRecycler.setAdapter(sellingAdapter);

        // -----------------------------
        // 4. Confirm button
        // -----------------------------
        activity.confirmButton.setOnClickListener(new ClickDispatcher(this, 24));
    }

    @Override
    public void onFailure(@NonNull Call<PriceChangespinnerMain> call,
                          @NonNull Throwable t) {
    }
}
