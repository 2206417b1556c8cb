/*
 * Lowers the quantity of one summary item on the booking page by one. The int passed in serves as
 * the item's current count: at 1 the item is removed through the page. Otherwise the page's
 * one-piece or selected-product map is searched for the key whose label matches the item, and that
 * key's value is set to the count minus one. The summary and totals are then recomputed. Matching
 * compares labels built from the first stock detail, so the key and the summary item must share
 * that stock line.
 */
package app.adapter;

import android.view.View;

import app.serial.ResultHandler;
import validation.ResponseValidator;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class QuantityDecrementClickListener implements View.OnClickListener {

    public final ComboBillingItemAdapter owner;

    public final TemplateSummaryData summary;

    /**
     * Used as the current quantity: decrementing it gives the new count.
     */
    public final int position;

    public QuantityDecrementClickListener(int i, TemplateSummaryData templateSummaryData, ComboBillingItemAdapter comboBillingItemAdapter) {
        this.owner = comboBillingItemAdapter;
        this.position = i;
        this.summary = templateSummaryData;
    }

    @Override
    public final void onClick(View view) {
        TemplateSummaryData templateSummaryData = this.summary;
        ComboBillingItemAdapter comboBillingItemAdapter = this.owner;
        int i = this.position;
        // A count of 1 would drop to zero, so the item is removed instead of being stored with 0.
        if (i == 1) {
            comboBillingItemAdapter.bookingOwner.removeItem(templateSummaryData, i);
        } else {
            // New count; for example, 3 becomes 2.
            int i2 = i - 1;
            MainBookingPageNew mainBookingPageNew = comboBillingItemAdapter.bookingOwner;
            mainBookingPageNew.getClass();
            StringBuilder labelBuilder = new StringBuilder().append(templateSummaryData.getProdName()).append("(");
            // Label of the summary item, built from the product name and its first stock detail
            // and closed with ")". Each get(0) here needs a non-empty list, or an
            // IndexOutOfBoundsException is thrown.
            String str = ResponseValidator.appendInwardDtlId(templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0), labelBuilder, ")");
            // Items flagged "Y" (in any case) for one-piece availability are kept in
            // onePieceProducts, and all others in selectedProducts.
            if (templateSummaryData.getOnePcsAvailable().equalsIgnoreCase("Y")) {
                Iterator it = mainBookingPageNew.onePieceProducts.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    HashMap hashMap = mainBookingPageNew.onePieceProducts;
                    Object key = entry.getKey();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Builds each key's label and compares it with the item's label; the first
                    // match gets the new count and the loop stops, so later keys with the same
                    // label keep their values.
                    if (stringBuilder.append(((ProductDetail) ResultHandler.firstProductDetail((ProductNewCardRes) key, stringBuilder, "(", 0)).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId())
                            .append(")").toString().equals(str)) {
                        // Replacing the value of an existing key is not a structural change, and
                        // the break right after means the iterator is not used again.
                        hashMap.put((ProductNewCardRes) key, Integer.valueOf(i2));
                        break;
                    }
                }
            } else {
                // Unlike the one-piece branch, this branch hands the removed piece back to
                // stockTracker.
                Iterator it2 = mainBookingPageNew.selectedProducts.entrySet().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    ProductNewCardRes key2 = (ProductNewCardRes) entry2.getKey();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String keyLabel = ResponseValidator.appendInwardDtlId(((ProductDetail) ResultHandler.firstProductDetail(key2, stringBuilder2, "(", 0)).getProdVariantDetails().get(0).getStockDetails().get(0), stringBuilder2, ")");
                    String inwardDtlId = templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId();
                    if (keyLabel.equals(str)) {
                        // The one piece taken off goes back to the tracker once, for the matched key.
                        mainBookingPageNew.stockTracker.addDummyQuantity(1, inwardDtlId);
                        mainBookingPageNew.selectedProducts.put(key2, Integer.valueOf(i2));
                        break;
                    }
                }
            }
            // Runs even when no key matched, so the summary and totals are redrawn from the maps
            // as they stand.
            mainBookingPageNew.refreshSummary();
            mainBookingPageNew.updateTotals();
        }
    }
}
