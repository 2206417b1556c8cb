/*
 * Handles a tap that raises a combo line's quantity by one on the booking page. It checks the
 * request against the stock of the first stock line of the first variant of the first product
 * detail. The inward detail id prefix picks the stock source, and only "CDT" ids consult the
 * page's stock tracker. On success the page's updateItemQuantity gets the new quantity with the
 * page's selected and one-piece product collections.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Increments a summary item by one after checking stock.
 */
public final class ComboStockCheckClickListener implements View.OnClickListener {

    public final ComboBillingItemAdapter owner;

    public final TemplateSummaryData summary;

    public final int position;

    /**
     * Arguments arrive as quantity, summary, adapter, an order that differs from the field
     * declarations.
     */
    public ComboStockCheckClickListener(int i, TemplateSummaryData templateSummaryData, ComboBillingItemAdapter comboBillingItemAdapter) {
        this.owner = comboBillingItemAdapter;
        this.summary = templateSummaryData;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        double d;
        MainBookingPageNew mainBookingPageNew = this.owner.bookingOwner;
        // This throws NullPointerException when the adapter has no booking page, before any stock
        // lookup.
        mainBookingPageNew.getClass();
        // The field named position is used as the current quantity, so the requested quantity is
        // one more than it.
        int i = this.position + 1;
        TemplateSummaryData templateSummaryData = this.summary;
        // An empty detail, variant or stock list throws IndexOutOfBoundsException here, before any
        // stock check.
        String iwardDtlId = templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId();
        // For "CDT" ids, available stock is the quantity in the tracker plus the current quantity.
        // For other ids it is the variant's overall quantity.
        if (iwardDtlId.startsWith("CDT")) {
            // For example, a current quantity of 2 and a tracker quantity of 1 give 3 available,
            // so a request for 3 passes and a request for 4 would not.
            d = (double) (position + mainBookingPageNew.stockTracker.getDummyQuantity(iwardDtlId));
        } else {
            d = templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty();
        }
        // An available stock of 0 is treated as no limit and never blocks the increment.
        if (d < (double) i && d != 0.0) {
            Toast.makeText(mainBookingPageNew, "Stock Not Available", 0).show();
        } else {
            mainBookingPageNew.updateItemQuantity(templateSummaryData, i, mainBookingPageNew.selectedProducts, mainBookingPageNew.onePieceProducts, position);
        }
        // The summary and totals are refreshed even when the increment was refused.
        mainBookingPageNew.refreshSummary();
        mainBookingPageNew.updateTotals();
    }
}
