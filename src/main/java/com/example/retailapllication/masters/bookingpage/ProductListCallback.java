/*
 * Retrofit callback that loads the tax choices into the page. On success it rebuilds four parallel
 * lists per tax entry: the id, a "name-percent%" label, a "percent%" label and the bare percentage
 * text. It picks the id of the entry whose label reads "NIL-0%" as the default selectedTaxId and
 * sets the dropdown text to "0%". It then attaches an adapter over the full labels. Picking a
 * label sets the selected id, percentage, short label and numeric rate, clears the rate and amount
 * inputs and clears the error on the tax input layout. A failed call leaves everything as it was.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.TaxSpinnerMainBooking;
import com.example.retailapllication.bean.TaxSpinnerResBooking;

import app.printing2.ReceiptBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductListCallback implements Callback<TaxSpinnerMainBooking> {
    public final MainBookingPageNew activity;

    public ProductListCallback(MainBookingPageNew mainBookingPageNew) {
        this.activity = mainBookingPageNew;
    }

    @Override
    public final void onResponse(Call<TaxSpinnerMainBooking> call, Response<TaxSpinnerMainBooking> response) {
        if (response.isSuccessful()) {
            // Ids, labels and the percentage lists are all cleared, so repeated loads keep them
            // the same length as taxIds.
            this.activity.taxIds.clear();
            this.activity.taxLabels.clear();
            this.activity.taxPercentLabels.clear();
            this.activity.taxPercentages.clear();
            // Entry i fills position i of all four lists. For a tax named GST whose percentage
            // text is 18, the lists get its id, "GST-18%", "18%" and "18".
            for (int i = 0; i < response.body().getData().size(); i++) {
                TaxSpinnerMainBooking body = response.body();
                this.activity.taxIds.add(((TaxSpinnerResBooking) response.body().getData().get(i)).getTaxId());
                this.activity.taxLabels.add(((TaxSpinnerResBooking) response.body().getData().get(i)).getTaxIdName() + "-" + ((TaxSpinnerResBooking) response.body().getData().get(i)).getTaxPercentage().toString() + "%");
                this.activity.taxPercentLabels.add(((TaxSpinnerResBooking) response.body().getData().get(i)).getTaxPercentage().toString() + "%");
                this.activity.taxPercentages.add(((TaxSpinnerResBooking) response.body().getData().get(i)).getTaxPercentage().toString());
                // The "NIL-0%" entry is the default tax
                for (TaxSpinnerResBooking taxSpinnerResBooking : body.getData()) {
                    if ((taxSpinnerResBooking.getTaxIdName() + "-" + taxSpinnerResBooking.getTaxPercentage() + "%").equalsIgnoreCase("NIL-0%")) {
                        this.activity.selectedTaxId = String.valueOf(taxSpinnerResBooking.getTaxId());
                    }
                }
                MainBookingPageNew mainBookingPageNew = this.activity;
                // The dropdown text is reset to "0%" on each pass, so the default shows even
                // though the NIL entry's label is "NIL-0%".
                mainBookingPageNew.taxDropdown.setText("0%");
            }
            // The adapter uses the full "name-percent%" labels, so a tapped label can be matched
            // back against taxLabels.
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(this.activity, R.layout.item_suggestion, R.id.tab1ItemText, this.activity.taxLabels);
            this.activity.taxDropdown.setAdapter(adapter);
            this.activity.taxDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    String selectedItem = (String) adapter.getItem(i);
                    // indexOf returns the first label that matches, so if two entries share a
                    // label, the first one's id and percentage are used.
                    int correctIndex = ProductListCallback.this.activity.taxLabels.indexOf(selectedItem);
                    ((InputMethodManager) ProductListCallback.this.activity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(ProductListCallback.this.activity.taxDropdown.getWindowToken(), 0);
                    // An index of -1, meaning the label was not found, leaves the selection
                    // unchanged. Only the keyboard is hidden.
                    if (correctIndex != -1 && correctIndex < ProductListCallback.this.activity.taxIds.size()) {
                        MainBookingPageNew pageForTaxId = ProductListCallback.this.activity;
                        pageForTaxId.selectedTaxId = (String) pageForTaxId.taxIds.get(correctIndex);
                        MainBookingPageNew pageForPercentage = ProductListCallback.this.activity;
                        pageForPercentage.selectedTaxPercentage = (String) pageForPercentage.taxPercentages.get(correctIndex);
                        MainBookingPageNew pageForLabel = ProductListCallback.this.activity;
                        pageForLabel.selectedTaxLabel = (String) pageForLabel.taxPercentLabels.get(correctIndex);
                        MainBookingPageNew pageForText = ProductListCallback.this.activity;
                        // After a pick, the field shows the short "percent%" label instead of the
                        // full one that was tapped.
                        pageForText.taxDropdown.setText(pageForText.selectedTaxLabel);
                        MainBookingPageNew pageForRate = ProductListCallback.this.activity;
                        // The percentage text is parsed to a double, for example "18" gives 18.0.
                        // The rate and amount inputs are then emptied, so no values typed under
                        // the old tax remain.
                        pageForRate.selectedTaxRate = Double.valueOf(Double.parseDouble(pageForRate.selectedTaxPercentage));
                        ProductListCallback.this.activity.rateInput.getText().clear();
                        ProductListCallback.this.activity.amountInput.getText().clear();
                        ReceiptBuilder.clearError(ProductListCallback.this.activity.taxInputLayout);
                    }
                }
            });
        }
    }

    /**
     * Failures are ignored, and the tax lists keep their previous contents.
     */
    @Override
    public void onFailure(Call<TaxSpinnerMainBooking> call, Throwable th) {
    }
}
