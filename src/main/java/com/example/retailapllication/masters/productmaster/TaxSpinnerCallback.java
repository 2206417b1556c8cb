/*
 * Fills ProductMasterAdd's tax spinner from the tax list reply and decides which tax id the form
 * will send. Active entries are added to three parallel lists (label, percentage and tax id) that
 * share one index, so a spinner position maps to the same entry in each list. The default taxId is
 * the NIL-0% entry. In edit mode, the TaxId extra from the launching Intent overrides that default
 * when it matches an entry. NetworkUtils.progressDialog is dismissed first on both the success and
 * the failure path.
 */
package com.example.retailapllication.masters.productmaster;

import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.ProductTaxSpinnerMain;
import com.example.retailapllication.bean.ProductTaxSpinnerResponse;

import java.util.List;
import java.util.Objects;

import app.printing2.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TaxSpinnerCallback implements Callback<ProductTaxSpinnerMain> {
    public final ProductMasterAdd activity;

    public TaxSpinnerCallback(ProductMasterAdd activity) {
        this.activity = activity;
    }

    @Override public void onFailure(Call<ProductTaxSpinnerMain> call, Throwable t) {
        NetworkUtils.progressDialog.dismiss();
        String msg = t.getLocalizedMessage();
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        t.getLocalizedMessage();
    }
    @Override public void onResponse(Call<ProductTaxSpinnerMain> call,
                                     Response<ProductTaxSpinnerMain> response) {
        NetworkUtils.progressDialog.dismiss();
        if (response.body() != null) Objects.toString(response.body().getData());
        Objects.toString(response.raw());
        if (response.isSuccessful()) {
            ProductTaxSpinnerMain body = response.body();
            // A successful reply with no body stops here and leaves the earlier lists and spinner
            // as they were.
            if (body == null) return;
            List<ProductTaxSpinnerResponse> list = body.getData();
            activity.taxRates.clear();
            activity.unitCodes.clear();
            // Only status "A", in either case, is kept. For example, an active entry named GST at
            // 18 adds "GST-18%", "18%" and its id.
            for (ProductTaxSpinnerResponse f : list) if (f.getActiveStatus().equalsIgnoreCase("A")) {
                activity.taxRates.add(f.getTaxIdName() + "-" + f.getTaxPercentage() + "%");
                activity.taxCodeList.add(f.getTaxPercentage() + "%");
                activity.unitCodes.add(String.valueOf(f.getTaxId()));
            }
            activity.taxSpinner.setItems(activity.taxRates);
            activity.taxSpinner.setOnItemSelectedListener(
                    (spinnerView, pos, spinnerRowId, item) ->
            {
                // pos indexes the active-only lists, so it matches these lists and not the raw
                // reply, which may also hold inactive entries.
                activity.taxId = activity.unitCodes.get(pos);
                String role = activity.taxRates.get(pos);
                activity.selectedTaxText = activity.taxCodeList.get(pos);
                activity.taxSpinner.setText(activity.selectedTaxText); });
            // Default to the NIL tax rate
            for (ProductTaxSpinnerResponse g : list) {
                // This loop covers the whole reply, inactive entries included, and matches
                // ignoring case. If several entries match, the last one sets taxId; if none
                // matches, taxId keeps its earlier value.
                String n = g.getTaxIdName() + "-" + g.getTaxPercentage() + "%";
                if (n.equalsIgnoreCase("NIL-0%")) activity.taxId = String.valueOf(g.getTaxId());
            }
            Intent ig = activity.getIntent();
            activity.sendMode = ig.getStringExtra("send");
            if ("edit".equals(activity.sendMode)) {
                activity.taxIdText = ig.getStringExtra("TaxId");
                // The product's TaxId picks the spinner text and the taxId that the update sends.
                for (ProductTaxSpinnerResponse z : list) if (String.valueOf(z.getTaxId()).equals(activity.taxIdText)) {
                    activity.taxId = activity.taxIdText;
                    // The spinner shows the percentage with a space, such as "18 %", unlike the
                    // "18%" text set when the user picks an item.
                    activity.taxSpinner.setText(z.getTaxPercentage() + " %"); }
            } else activity.taxSpinner.setText("0 %");
        } else Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
    }
}
