/*
 * Removes a summary item from the booking page when tapped, passing the item and its stored int
 * straight to removeItem with no quantity check.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;

public final class SummaryClickListener implements View.OnClickListener {

    public final ComboBillingItemAdapter owner;

    public final TemplateSummaryData summary;

    /**
     * Passed unchanged to removeItem, in the same slot where QuantityDecrementClickListener passes
     * its count.
     */
    public final int position;

    public SummaryClickListener(int i, TemplateSummaryData templateSummaryData, ComboBillingItemAdapter comboBillingItemAdapter) {
        this.owner = comboBillingItemAdapter;
        this.summary = templateSummaryData;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        owner.bookingOwner.removeItem(summary, position);
    }
}
