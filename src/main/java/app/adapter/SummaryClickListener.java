package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;

/**
 * Removes the bound summary item from the booking page when the view is clicked.
 */
public final class SummaryClickListener implements View.OnClickListener {

    public final BillingItemAdapter3 owner;

    public final TemplateSummaryData summary;

    public final int position;

    /**
     * The index is passed on to removeItem unchanged.
     */
    public SummaryClickListener(int i, TemplateSummaryData templateSummaryData, BillingItemAdapter3 billingItemAdapter3) {
        this.owner = billingItemAdapter3;
        this.summary = templateSummaryData;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        owner.bookingOwner.removeItem(summary, position);
    }
}
