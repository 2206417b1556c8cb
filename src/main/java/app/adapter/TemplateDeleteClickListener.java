package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;

/**
 * Deletes the row's template without checking visible columns.
 */
public final class TemplateDeleteClickListener implements View.OnClickListener {
    public final BillingItemAdapter2 adapter;
    public final TemplateSummaryData template;
    public final int position;

    public TemplateDeleteClickListener(int i, TemplateSummaryData templateSummaryData, BillingItemAdapter2 billingItemAdapter2) {
        this.adapter = billingItemAdapter2;
        this.template = templateSummaryData;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.secondaryBookingPage.deleteTemplateItem(this.template, this.position);
    }
}
