/*
 * Lowers a billing row's quantity by one, or removes the row when its quantity is 1; both the
 * quantity and the item are captured when the row is bound. decrementQty builds a label from the
 * product name and the first stock entry's inward id. It finds the entry with that label in either
 * the one-piece map or the cart map of the adapter's secondary booking page, writes the new count
 * and refreshes items and totals.
 */
package app.adapter;

import android.view.View;

import app.serial.ResultHandler;
import validation.ResponseValidator;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.HashMap;
import java.util.Map;

public final class QuantityDecrementListener implements View.OnClickListener {

    public final TemplateSummaryData item;

    public final TemplateBillingItemAdapter billingItemAdapter;


    /**
     * Quantity shown on the row at bind time, not read again on click.
     */
    public final int quantity;

    public QuantityDecrementListener(int quan, TemplateSummaryData function, TemplateBillingItemAdapter billingItemAdapter) {
        this.billingItemAdapter = billingItemAdapter;
        this.quantity = quan;
        this.item = function;
    }
    private void decrementQty(
            TemplateSummaryData item,
          int position) {
        // The parameter named position carries the quantity: a row at 3 becomes 2.
        int newQty = position - 1;
        // Label "name(inwardId)" used to find the matching entry in the maps
        StringBuilder sb = new StringBuilder().append(item.getProdName()).append("(");
        // Requires at least one product detail, variant and stock entry on the item; an empty list
        // throws on get(0).
        String outeMRP = ResponseValidator.appendInwardDtlId((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) item
                .getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0), sb, ")");

        // --- Find product in appropriate map and adjust quantity ---
        if (item.getOnePcsAvailable().equalsIgnoreCase("Y")) {
            // Unlike the cart branch below, no quantity is returned to the stock helper here.
            HashMap<ProductNewCardRes, Integer> one = billingItemAdapter.secondaryBookingPage.onePieceItems;
            for (Map.Entry<ProductNewCardRes, Integer> e : one.entrySet()) {
                StringBuilder sb4 = new StringBuilder();
                String stmrp2 = sb4.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                        .firstProductDetail(e.getKey(), sb4, "(", 0)).getProdVariantDetails().get(0))
                        .getStockDetails().get(0)).getInwardDtlId()).append(")").toString();

                // Only the first entry with an equal label is updated; the loop stops there.
                if (stmrp2.equals(outeMRP)) {
                    one.put(e.getKey(), newQty);
                    break;
                }
            }

        } else {
            // normal map:
            HashMap<ProductNewCardRes, Integer> h =
                    billingItemAdapter.secondaryBookingPage.cartItems;
            for (Map.Entry<ProductNewCardRes, Integer> e : h.entrySet()) {
                StringBuilder sb5 = new StringBuilder();
                String stmrp2 = ResponseValidator.appendInwardDtlId((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                        .firstProductDetail(e.getKey(), sb5, "(", 0)).getProdVariantDetails().get(0))
                        .getStockDetails().get(0), sb5, ")");
                String inwardDtlId = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) item.getProductDetail().get(0))
                        .getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();

                if (stmrp2.equals(outeMRP)) {
                    // The one piece taken off goes back to the stock once, for the matched entry.
                    billingItemAdapter.secondaryBookingPage.stockHelper.addDummyQuantity(1, inwardDtlId);
                    // put on a key that is already present replaces the value without a structural
                    // change, so the iteration is not disturbed before the break.
                    h.put(e.getKey(), newQty);
                    break;
                }
            }
        }

        // Re‑bind so the new quantity shows
        billingItemAdapter.secondaryBookingPage.refreshItems();
        // When no label matched, the maps are unchanged but both refreshes still run.
        billingItemAdapter.secondaryBookingPage.refreshTotals();
    }
    @Override
    public void onClick(View v) {
        TemplateSummaryData dataSnapshot = this.item;

        int position = this.quantity;

        // At quantity 1 the row is removed through the booking page instead of dropping to 0.
        if (position == 1) {
            billingItemAdapter.secondaryBookingPage.removeItem(dataSnapshot, position);
        } else {
            decrementQty(dataSnapshot, quantity);
        }
    }
}
