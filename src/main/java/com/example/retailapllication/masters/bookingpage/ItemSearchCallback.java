/*
 * Handles item-name search results on the booking page. It rebuilds eight parallel product lists,
 * binds the display names to the item dropdown and reacts to a pick. A pick fills price, size, UOM
 * and tax, locks the UOM and tax fields and shows the totals for quantity 1. A quantity watcher
 * then recomputes the totals whenever the quantity text changes. The lists are filled at the same
 * index i, so a pick's index in productNameList selects the matching entry in every other list.
 * Failures are ignored.
 */
package com.example.retailapllication.masters.bookingpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ItemNameSearchMain;

import java.util.Objects;

import app.printing2.ReceiptBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ItemSearchCallback implements Callback<ItemNameSearchMain> {
    public final MainBookingPageNew bookingPage;
    // The quantity watcher of the last pick; a new pick replaces it.
    public TextWatcher quantityWatcher;

    public ItemSearchCallback(MainBookingPageNew bookingPage) {
        this.bookingPage = bookingPage;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onResponse(Call<ItemNameSearchMain> call, Response<ItemNameSearchMain> response) {
        if (response.isSuccessful()) {
            // Null data leaves the previous lists, adapter and listeners in place.
            if (response.body().getData() != null) {
                Objects.toString(response.raw());
                MainBookingPageNew bp = bookingPage;
                // All eight lists are cleared together, so their indexes stay aligned for the loop
                // below.
                bp.productNameList.clear();
                bp.productSizeList.clear();
                bp.productUomNameList.clear();
                bp.productPriceList.clear();
                bp.productTaxLabelList.clear();
                bp.productTaxPercentList.clear();
                bp.productTaxIdList.clear();
                bp.productUomIdList.clear();
                for (int i = 0; i < response.body().getData().size(); i++) {
                    // The display name joins name, size and UOM, so "Soap", 100 and "g" give
                    // "Soap(100g)".
                    String pName = response.body().getData().get(i).getProdName() + "(" + response.body().getData().get(i).getSize() + response.body().getData().get(i).getUomName() + ")";
                    // The label drops the fraction by casting, so 12.5 becomes "12". The full
                    // value is kept in productTaxPercentList and used for the math.
                    String gstP = String.valueOf((int) response.body().getData().get(i).getTaxPercentage().doubleValue());
                    bp.productNameList.add(pName);
                    bp.productTaxLabelList.add(gstP);
                    bp.productSizeList.add(response.body().getData().get(i).getSize().toString());
                    bp.productUomNameList.add(response.body().getData().get(i).getUomName());
                    bp.productPriceList.add(response.body().getData().get(i).getSellPrice().toString());
                    bp.productTaxPercentList.add(response.body().getData().get(i).getTaxPercentage().toString());
                    bp.productTaxIdList.add(response.body().getData().get(i).getTaxId().toString());
                    bp.productUomIdList.add(response.body().getData().get(i).getUom());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        bp, R.layout.list_item, R.id.txt_item, bp.productNameList);
                bp.itemNameDropdown.setAdapter(adapter);
                bp.itemNameDropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bp.itemNameDropdown.showDropDown();
                        // The threshold is set only on click, so suggestions after one typed
                        // character start from the first tap.
                        bp.itemNameDropdown.setThreshold(1);
                    }
                });


                bp.itemNameDropdown.setOnItemClickListener((parent, view1, position, id) -> {
                    String itemaa = adapter.getItem(position);

                    // indexOf returns the first match, so two products with the same display name
                    // both resolve to the first one's price, tax and ids.
                    int index = bp.productNameList.indexOf(itemaa);
                    // Hide the keyboard
                    InputMethodManager imm = (InputMethodManager) bp.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bp.itemNameDropdown.getWindowToken(), 0);

                    // Check if the index is valid before continuing
                    if (index != -1 && index < bp.productSizeList.size()) {
                        // index is within productSizeList, but all eight lists were filled the
                        // same number of times, so the same index is valid for the others.
                        String Qty = bp.productSizeList.get(index);
                        String uom = bp.productUomNameList.get(index);
                        bp.selectedProductName = bp.productNameList.get(index);
                        bp.selectedTaxPercent = bp.productTaxLabelList.get(index);
                        bp.selectedTaxId = bp.productTaxIdList.get(index);
                        bp.selectedUomId = bp.productUomIdList.get(index);
                        String Amt = bp.productPriceList.get(index);
                        String Taxper = bp.productTaxPercentList.get(index);

                        // A price or tax string that is not a number throws NumberFormatException
                        // here. Nothing in this listener catches it.
                        double amt = Double.valueOf(Amt);
                        double taxp = Double.valueOf(Taxper);

                        // The price field shows the price cut to a whole number, so 99.9 shows 99.
                        // The totals below still use the full amt.
                        int newData = (int) amt;
                        bp.priceInput.setText(String.valueOf(newData));
                        bp.sizeInput.setText(Qty);
                        bp.uomDropdown.setText(uom);
                        bp.uomDropdown.setFocusable(false);
                        bp.uomDropdown.setClickable(false);
                        bp.uomDropdown.setEnabled(false);
                        bp.uomLayout.setEnabled(false);
                        bp.uomDropdown.setTextColor(bp.getResources().getColor(R.color.light_grey));
                        bp.uomLayout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK));


                        bp.taxInput.setText(bp.selectedTaxPercent + " % ");
                        bp.taxInput.setFocusable(false);
                        bp.taxInput.setEnabled(false);
                        bp.taxInput.setClickable(false);
                        bp.taxLayout.setEnabled(false);
                        bp.taxInput.setTextColor(bp.getResources().getColor(R.color.light_grey));
                        // This fires the previous pick's watcher, which is still attached and
                        // writes totals with the old unit amounts. Lines below overwrite those
                        // totals, so they must stay after this call.
                        bp.quantityInput.setText("1");
                        bp.taxLayout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK));
                        bp.itemNameDropdown.setText(bp.selectedProductName);
                        bp.itemNameDropdown.clearFocus();
                        // The price includes tax, so the tax is taken out of it. With amt 112 and
                        // taxp 12, the tax is 112*12/112 = 12 and the base is 100.
                        bp.unitTaxAmount = (amt * taxp) / (100 + taxp);
                        bp.unitBaseAmount = amt - bp.unitTaxAmount;
                        // Each part is rounded on its own, so the shown base plus tax can differ
                        // by 1 from the shown net.
                        long TaxNew = Math.round(bp.unitBaseAmount);
                        long TaxInt = Math.round(bp.unitTaxAmount);
                        long PriceInt = Math.round(amt);
                        bp.amountTotalText.setText(String.valueOf(TaxNew));
                        bp.taxTotalText.setText(String.valueOf(TaxInt));
                        bp.netTotalText.setText(String.valueOf(PriceInt));

                        ReceiptBuilder.clearError(bp.itemNameLayout);

                        // The watcher keeps the amt of its own pick, so the previous pick's watcher
                        // is removed before this pick's is added.
                        bp.quantityInput.removeTextChangedListener(quantityWatcher);
                        bp.quantityInput.addTextChangedListener(quantityWatcher =
                                new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(
                                            CharSequence charSequence,
                                            int start,
                                            int count,
                                            int after) {
                                    }

                                    @Override
                                    public void onTextChanged(
                                            CharSequence charSequence, int start, int before, int count) {
                                        // Clearing the field leaves both the totals and
                                        // lastQuantity unchanged.
                                        if (!TextUtils.isEmpty(charSequence)) {

                                            int newQuantity;
                                            try {
                                                // Input that is not a whole number, such as
                                                // "1.5", leaves the totals as they are.
                                                newQuantity = Integer.parseInt(charSequence.toString());
                                            } catch (NumberFormatException e) {
                                                return;
                                            }

                                            // lastQuantity is a one-element array on the page,
                                            // shared by every watcher. A repeat of the same number
                                            // gives a difference of 0 and skips the update.
                                            int difference = newQuantity - bp.lastQuantity[0];
                                            bp.lastQuantity[0] = newQuantity;

                                            if (difference != 0) {
                                                // The totals scale the unit amounts of this pick.
                                                // Quantity 3 at amt 112 and 12% gives base 300, tax
                                                // 36 and net 336.
                                                double itemTotalAmount = newQuantity * bp.unitBaseAmount;
                                                double itemTotalTax = newQuantity * bp.unitTaxAmount;
                                                double itemNetAmount = newQuantity * amt;

                                                long amtTotalInr = Math.round(itemTotalAmount);
                                                long taxTotalInr = Math.round(itemTotalTax);
                                                long netTotalInr = Math.round(itemNetAmount);

                                                bp.amountTotalText.setText(String.valueOf(amtTotalInr));
                                                bp.taxTotalText.setText(String.valueOf(taxTotalInr));
                                                bp.netTotalText.setText(String.valueOf(netTotalInr));
                                            }

                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                    }
                                });
                    }
                });
            }
        }
    }

    /**
     * A failed search leaves the dropdown with the previous results.
     */
    @Override
    public void onFailure(Call<ItemNameSearchMain> call, Throwable t) {
    }
}
