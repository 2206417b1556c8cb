/*
 * Raises a billing row's quantity by one after checking it against available stock. It shows a
 * short toast when stock is short and refreshes the booking page's items and totals either way.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class StockCheckClickListener implements View.OnClickListener {
    public final TemplateSummaryData item;
    /**
     * Holds the row's current quantity at bind time.
     */
    public final int position;

    public final TemplateBillingItemAdapter owner;


    public StockCheckClickListener(int i, TemplateSummaryData templateSummaryData, TemplateBillingItemAdapter businessUtils) {
        this.owner = businessUtils;
        this.item = templateSummaryData;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        MainBookingPageNew outer = this.owner.secondaryBookingPage;
        int currentQty = this.position;

        int newQty = currentQty + 1;

        String inwardDtlId = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) item.getProductDetail().get(0))
                .getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
        Double add;

        // "CDT" items take the stored stock quantity plus the current quantity
        if (inwardDtlId.startsWith("CDT")) {
           // Example: 2 stored and a current 3 give 5 available, so raising to 4 passes.
           Double overALLQTY=outer.stockHelper.getDummyQuantity(inwardDtlId);
           add  = currentQty + overALLQTY;
        } else {
            // Otherwise the first variant's overall quantity is the limit: at 5 available and a
            // current 5, raising to 6 shows the toast.
            add = ((ProdVariantDetail) ((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().get(0))
                    .getOverAllQty();
        }


        // An available amount of 0 never blocks the increase.
        if (add < newQty && add != 0.0) {
            Toast.makeText(outer, "Stock Not Available", Toast.LENGTH_SHORT).show();
        } else {
            // changeQuantity receives both maps and the old quantity alongside the new one.
            outer.changeQuantity(item, newQty, outer.cartItems, outer.onePieceItems, currentQty);
        }


        outer.refreshItems();
        outer.refreshTotals();
    }
}
