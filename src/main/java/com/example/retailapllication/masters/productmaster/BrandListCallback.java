/*
 * Fills the brand spinner on the product form from the server's brand list. Only brands whose
 * active status is "A" are kept, and their names and ids go into two parallel lists on the
 * activity. Picking a spinner item looks up the matching id by position. When the screen was
 * opened with "send" set to "edit", the brand id from the intent selects the displayed name. An
 * unsuccessful reply shows a toast, and a network failure dismisses the shared progress dialog and
 * shows the error message.
 */
package com.example.retailapllication.masters.productmaster;

import android.widget.Toast;

import androidx.annotation.NonNull;

import app.printing2.NetworkUtils;

import com.example.retailapllication.bean.ProductBrandSpinnerMain;
import com.example.retailapllication.bean.ProductBrandSpinnerResponse;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BrandListCallback implements Callback<ProductBrandSpinnerMain> {
    public final ProductMasterAdd activity;

    public BrandListCallback(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ProductBrandSpinnerMain> call,
                           @NonNull Response<ProductBrandSpinnerMain> response) {

        if (response.body() != null) {
            Objects.toString(response.body().getData());
        }
        Objects.toString(response.raw());
        if (response.isSuccessful()) {
            ProductBrandSpinnerMain resp = response.body();

            if (resp != null) {

                // Both lists are cleared and refilled together, so index i in the names list
                // always pairs with index i in the ids list.
                activity.brandNameListSelected.clear();
                activity.brandIdList.clear();

                for (ProductBrandSpinnerResponse productBrand : resp.getData()) {
                    // The comparison ignores case, so "a" also counts as active.
                    if (productBrand.getActiveStatus().equalsIgnoreCase("A")) {
                        activity.brandNameListSelected.add(String.valueOf(productBrand.getConfigName()));
                        activity.brandIdList.add(String.valueOf(productBrand.getConfigId()));
                    }
                }

                try {
                    if (activity.brandSpinner != null && !activity.brandNameListSelected.isEmpty()) {

                        activity.brandSpinner.setItems(activity.brandNameListSelected);

                        activity.brandSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
                                // The position indexes the filtered lists, so position 0 is the
                                // first active brand even if inactive ones came before it in the
                                // reply.
                                activity.brandId = Integer.parseInt(activity.brandIdList.get(position));
                                activity.brandText = activity.brandNameListSelected.get(position);

                            }
                        });

                        activity.brandSpinner.setText(activity.brandText != null ? activity.brandText : "");
                        // This second call leaves the spinner text blank, whatever brandText held.
                        // Only the edit-mode lookup below or a user pick changes it.
                        activity.brandSpinner.setText("");
                    }
                } catch (Exception e) {
                    // Any failure here is rethrown unchecked and propagates out of onResponse.
                    throw new RuntimeException(e);
                }

                try {
                    activity.sendMode = activity.getIntent().getStringExtra("send");
                    if ("edit".equals(activity.sendMode)) {
                        String productBrandIdIntent = activity.getIntent().getStringExtra("Brand");
                        // The literal string "null" is treated as no brand. A non-numeric value
                        // makes parseInt throw, and the catch below rethrows that.
                        if (productBrandIdIntent != null && !productBrandIdIntent.equals("null")) {
                            activity.brandId = Integer.parseInt(productBrandIdIntent);
                        }

                        // Scans the full reply, inactive brands included, so an inactive brand's
                        // name can appear in the spinner. If several ids match, the last one wins.
                        for (ProductBrandSpinnerResponse productBrand : resp.getData()) {
                            if (productBrand.getConfigId().equals(activity.brandId)) {
                                activity.brandSpinner.setText("" + productBrand.getConfigName());
                            }
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

        } else {
            Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ProductBrandSpinnerMain> call, @NonNull Throwable t) {
        // Dismisses the shared progress dialog held in NetworkUtils.
        NetworkUtils.progressDialog.dismiss();
        Toast.makeText(activity, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        t.getLocalizedMessage();
    }
}
