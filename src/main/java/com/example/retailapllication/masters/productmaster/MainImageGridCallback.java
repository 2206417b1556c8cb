/*
 * Handles the image-list reply for the main product screen. On success it fills the activity's
 * secondaryList with a three-column grid built by ProductImageAdapter, with the activity passed as
 * both context and third argument. On a non-2xx status it shows a short error toast. A network
 * failure shows the same toast and is also logged.
 */
package com.example.retailapllication.masters.productmaster;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.ProductImageMainGet;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainImageGridCallback implements Callback<ProductImageMainGet> {
    public final ProductMasterMain activity;

    public MainImageGridCallback(ProductMasterMain activity) { this.activity = activity; }

    @Override public void onFailure(Call<ProductImageMainGet> call, Throwable t) {
        ResultHandler.logFailure(call, t);
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override public void onResponse(Call<ProductImageMainGet> call, Response<ProductImageMainGet> r) {
        if (r.isSuccessful()) {
            // Unlike the add screen, this grid has a fixed count of three columns whatever the
            // device.
            GridLayoutManager manager = new GridLayoutManager(activity, 3);
            ProductImageAdapter adapter = new ProductImageAdapter(activity, r.body().getData(), activity);
            activity.secondaryList.setHasFixedSize(true);
            activity.secondaryList.setLayoutManager(manager);
            activity.secondaryList.setAdapter(adapter);
            Objects.toString(r.raw());
        } else {
            r.message();
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
