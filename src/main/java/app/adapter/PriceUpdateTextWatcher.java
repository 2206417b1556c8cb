/*
 * Recomputes a preorder summary row's total as its quantity text changes and pushes the new
 * quantity to the adapter's secondary booking page. Only afterTextChanged does work; the other two
 * callbacks are empty.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class PriceUpdateTextWatcher implements TextWatcher {

    public final TemplateSummaryData product;
    public final PreorderSummaryAdapter.SummaryViewHolder holder;

    public final PreorderSummaryAdapter ownerr;

    public PriceUpdateTextWatcher(PreorderSummaryAdapter prod, TemplateSummaryData r, PreorderSummaryAdapter.SummaryViewHolder viewHolder) {
        this.ownerr = prod;
        this.product = r;
        this.holder = viewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        PreorderSummaryAdapter.SummaryViewHolder summaryViewHolder = this.holder;
        TemplateSummaryData productNewCardRes = this.product;
        // Trimmed text that is empty, as while the field is being cleared, leaves both the shown
        // total and the stored quantity as they were.
        String qtyStr = s.toString().trim();
        if (!qtyStr.isEmpty()) {
            try {
                // Decimals such as "2.5" or values beyond int range throw here and fall into the
                // catch below; a leading minus parses to a negative quantity.
                int qty = Integer.parseInt(qtyStr);

                // Only the first product detail, first variant and first stock entry are used; if
                // any of these lists is null or empty, neither the total nor the quantity changes.
                if (productNewCardRes.getProductDetail() != null &&
                        !productNewCardRes.getProductDetail().isEmpty() &&
                        productNewCardRes.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !productNewCardRes.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        productNewCardRes.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !productNewCardRes.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

                    Double prc = productNewCardRes.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice();
                    double MRP = prc;
                    // The product is cast to int, dropping the fraction: 3 pieces at 19.99 show
                    // 59, not 59.97.
                    int calculatedPrice = (int) (qty * MRP);
                    summaryViewHolder.totalAmountView.setText(String.valueOf(calculatedPrice));
                    summaryViewHolder.totalAmountView.getText().toString();

                    MainBookingPageNew outer = this.ownerr.secondaryBookingPage;
                    // setQuantity runs after the total is set, so the row already displays the new
                    // amount.
                    outer.setQuantity(productNewCardRes, qty);
                }
            } catch (NumberFormatException e) {
                // non-numeric input is ignored
            }
        }
    }


}
