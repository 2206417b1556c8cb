/*
 * Handles the reply to an image-list request for the product add screen. A successful reply fills
 * the given RecyclerView with a grid of images built by ProductImageAdapter, and the grid's column
 * count depends on the activity's deviceId. A network failure is logged and shows a short error
 * toast. An unsuccessful status shows the same toast without logging.
 */
package com.example.retailapllication.masters.productmaster;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.ProductImageMainGet;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddImageGridCallback implements Callback<ProductImageMainGet> {
    public final ProductMasterAdd activity;
    public final RecyclerView imageList;

    public AddImageGridCallback(ProductMasterAdd activity, RecyclerView imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public void onFailure(Call<ProductImageMainGet> call, Throwable t) {
        ResultHandler.logFailure(call, t);
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<ProductImageMainGet> call, Response<ProductImageMainGet> r) {
        // isSuccessful is true only for HTTP 2xx codes. Any other code goes to the else branch,
        // which shows the same toast as a network failure.
        if (r.isSuccessful()) {
            // Two columns on phones, three otherwise
            int s = activity.deviceId.equalsIgnoreCase("Mobile") ? 2 : 3;
            // The span count s fixes how many images sit in each row. For example, "MOBILE"
            // matches ignoring case and gives 2 columns, while "Tablet" gives 3.
            GridLayoutManager manager = new GridLayoutManager(activity, s);
            // The activity is passed twice, once as the context and once as the third argument.
            ProductImageAdapter adapter = new ProductImageAdapter(activity, r.body().getData(), activity);
            imageList.setHasFixedSize(true);
            imageList.setLayoutManager(manager);
            imageList.setAdapter(adapter);
            Objects.toString(r.raw());
        } else {
            r.message();
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
