/*
 * Fills the tax dropdown of an ExtraChargesMain screen from a Retrofit response and, when a tax is
 * picked, recomputes the discount and net amount. On success it clears and refills four parallel
 * lists on the activity, adding one entry per data item whose tax name is non-null, so index i
 * matches across all four lists. The dropdown shows pendingTaxes. A click maps the chosen label
 * back to its index, copies percentage, id and name onto activity fields, requests the list again,
 * and writes derived amounts into two read-only inputs.
 */
package com.example.retailapllication.masters.extracharges;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ExtraChargesTaxSpinMain;
import com.example.retailapllication.bean.ExtraChargesTaxSpinRes;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.RetailApiRetrofit;

public final class TaxSpinCallback implements Callback<ExtraChargesTaxSpinMain> {
    /**
     * All lists, fields and views this callback reads or writes belong to this activity, so each
     * new callback instance shares the same state.
     */
    public final ExtraChargesMain activity;

    public TaxSpinCallback(ExtraChargesMain activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ExtraChargesTaxSpinMain> call, Response<ExtraChargesTaxSpinMain> response) {
        // Unsuccessful responses leave the existing lists and dropdown untouched.
        if (response.isSuccessful()) {
            activity.pendingItems.clear();
            activity.pendingTaxes.clear();
            activity.pendingNames.clear();
            activity.pendingAmounts.clear();

            ExtraChargesTaxSpinMain extraChargesTaspinresMain = response.body();
            if (extraChargesTaspinresMain != null) {
                for (int i = 0; i < extraChargesTaspinresMain.getData().size(); i++) {
                    // Skipping items with a null name in all four adds keeps the lists the same
                    // length and index-aligned.
                    if (response.body().getData().get(i).getTaxIdName() != null) {
                        activity.pendingItems.add(response.body().getData().get(i).getTaxId());
                        // Builds a label such as "GST -18 % " from name "GST" and percentage 18.5,
                        // since intValue truncates the fraction.
                        activity.pendingTaxes.add(response.body().getData().get(i).getTaxIdName() + " -" +
                                String.valueOf(response.body().getData().get(i).getTaxPercentage().intValue()) + " % ");
                        // Stores the truncated percentage as text, so the later Integer.parseInt
                        // on it cannot fail.
                        activity.pendingNames.add(String.valueOf(response.body().getData().get(i).getTaxPercentage().intValue()));
                        activity.pendingAmounts.add(response.body().getData().get(i).getTaxIdName());
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.list_item_1, R.id.spinnerTitle, activity.pendingTaxes);
                activity.taxDropdown.setAdapter(adapter);

                activity.taxDropdown.setOnItemClickListener((parent, view, position, id) -> {
                    String selectedItem = adapter.getItem(position);
                    // indexOf returns the first match, so two items with identical labels both
                    // resolve to the first one's id and name.
                    int selectedIndex = activity.pendingTaxes.indexOf(selectedItem);

                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.taxDropdown.getWindowToken(), 0);

                    // A label that is not found gives -1 and the click does nothing beyond hiding
                    // the keyboard.
                    if (selectedIndex != -1 && selectedIndex < activity.pendingItems.size()) {
                        String selectedPercentageItem = activity.pendingTaxes.get(selectedIndex);

                        activity.taxPercentage = activity.pendingNames.get(selectedIndex);
                        activity.taxId = activity.pendingItems.get(selectedIndex);
                        activity.taxName = activity.pendingAmounts.get(selectedIndex);
                        // Replaces the label with only the percentage, e.g. "18 % ", dropping the
                        // tax name.
                        activity.taxDropdown.setText(activity.taxPercentage + " % ");

                        // Reloads the tax list with a fresh callback
                        RetailApiRetrofit.getInstance();
                        Call<ExtraChargesTaxSpinMain> call2 = RetailApiRetrofit.createService().getExtraChargesTaxSpinMain("A", activity.compId, activity.appId);
                        call2.enqueue(new TaxSpinCallback(activity));

                        activity.taxLayout.setError(null);
                        activity.taxLayout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK));

                        activity.amountText = activity.amountInput.getText().toString().trim();
                        // Reset first, so an empty or non-integer amount such as "12.5" is treated
                        // as 0.
                        activity.amountValue = 0;
                        if (!activity.amountText.isEmpty()) {
                            try {
                                activity.amountValue = Integer.parseInt(activity.amountText);
                            } catch (NumberFormatException ignored) {}
                        }
                        String taxName = activity.taxName;
                        activity.discountAmount = ExtraChargesMain.calculateDiscount(Integer.parseInt(activity.taxPercentage), activity.amountValue, taxName);
                        // Example: amount 1000 with a discount of 180 shows 820 as the net amount.
                        int netAmounts = activity.amountValue - activity.discountAmount;
                        activity.netAmountInput.setText(String.valueOf(netAmounts));
                        // Both derived fields are made non-focusable and non-clickable so the user
                        // cannot edit them.
                        activity.netAmountInput.setFocusable(false);
                        activity.netAmountInput.setClickable(false);
                        activity.discountInput.setText(String.valueOf(activity.discountAmount));
                        activity.discountInput.setFocusable(false);
                        activity.discountInput.setClickable(false);
                    }
                });
            }
        }
    }

    /**
     * Failures are ignored: the dropdown keeps whatever entries it already had.
     */
    @Override
    public void onFailure(Call<ExtraChargesTaxSpinMain> call, Throwable t) {
    }
}
