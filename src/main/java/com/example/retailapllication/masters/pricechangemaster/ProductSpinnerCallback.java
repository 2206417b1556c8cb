/*
 * Loads the product list for the price-change screen into PriceChangeMain. It stores the response
 * data, shows it in the selected-products RecyclerView, and fills three parallel lists that back
 * the product search box. Entry i of selectedIds, productIds and priceValues always describes the
 * same product, so a dropdown position maps to a product id. The search box's click, focus, item
 * and text listeners are routed back through this callback.
 */
package com.example.retailapllication.masters.pricechangemaster;

import app.callbacks.ItemClickDispatcher;

import app.quamedex.ClickDispatcher;

import app.listeners.FocusChangeListener;

import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import compat.ResourceHelper;
import app.pricechange.PriceChangeListAdapter;
import app.serial.PayloadDispatcher;
import app.serial.ResultHandler;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PriceChangespinnerMain;
import com.example.retailapllication.bean.PriceChangespinnerResponce;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductSpinnerCallback implements Callback<PriceChangespinnerMain> {

    public final PriceChangeMain activity;

    public ProductSpinnerCallback(PriceChangeMain activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PriceChangespinnerMain> call,
                           @NonNull Response<PriceChangespinnerMain> response) {

        // ResultHandler decides success. On failure nothing on the screen changes, including lists
        // from an earlier load.
        if (!ResultHandler.isSuccessfulResponse(response)) {
            return;
        }

        PriceChangespinnerMain body = response.body();
        List<PriceChangespinnerResponce> data = body.getData();
        activity.priceResponses = data;  // store in parent

        // Reset arrays/data
        activity.selectedIds.clear();
        activity.productIds.clear();
        activity.priceValues.clear();

        // The list adapter uses the same priceResponses list just stored on the activity, along
        // with its defaultMode.
        activity.priceChangeData = new PriceChangeListAdapter(activity,
                activity.priceResponses, activity.defaultMode);
        activity.selectedRecycler.setHasFixedSize(true);
        PayloadDispatcher.setLinearLayout(1, activity.selectedRecycler);
        activity.selectedRecycler.setAdapter(activity.priceChangeData);

        // With empty data the loop never runs, so the search box gets no new adapter or listeners.
        for (int index = 0; index < response.body().getData().size(); index++) {
            // Each adapter wraps selectedIds itself, so labels added below appear in it. The
            // adapter from the last pass is the one left attached to searchInput.
            ArrayAdapter<String> companyAdapter = new ArrayAdapter<>(activity,
                    R.layout.custom_dropdown_item, R.id.dropdown_item_text,
                    activity.selectedIds);
            companyAdapter.notifyDataSetChanged();
            activity.searchInput.setAdapter(companyAdapter);

            // The label is the name followed by size and unit in brackets. For example, a product
            // named Rice with size 5 and unit kg gives "Rice(5 kg)".
            activity.selectedIds.add(
                    response.body().getData().get(index).getProdName() + "(" +
                            response.body().getData().get(index).getSize() + " " +
                            response.body().getData().get(index).getUOMName() + ")"
            );
            activity.productIds.add(response.body().getData().get(index).getProdId());
            // priceValues keeps only the size-and-unit part, which is "5 kg" in the same example.
            activity.priceValues.add(
                    response.body().getData().get(index).getSize() + " " +
                            response.body().getData().get(index).getUOMName()
            );
            Drawable drawable = ResourceHelper.getDrawable(
                    activity, R.drawable.search);
            activity.searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);

            activity.searchInput.setOnClickListener(new ClickDispatcher(this, 25));
            activity.searchInput.setOnFocusChangeListener(new FocusChangeListener(this, 2));

            activity.searchInput.setOnItemClickListener(new ItemClickDispatcher(2, this, companyAdapter));

            activity.searchInput.addTextChangedListener(new AdapterFilterWatcher(companyAdapter));

        }
    }

    @Override
    public void onFailure(@NonNull Call<PriceChangespinnerMain> call, @NonNull Throwable t) {
        Objects.toString(call.request());
    }
}
