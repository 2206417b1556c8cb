/*
 * Deletes a template billing row on tap. It passes its stored template and position to the
 * adapter's secondaryBookingPage deleteTemplateItem, with no Billing2 or column check.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;

public final class TemplateDeleteClickListener implements View.OnClickListener {
    public final TemplateBillingItemAdapter adapter;
    public final TemplateSummaryData template;
    public final int position;

    public TemplateDeleteClickListener(int i, TemplateSummaryData templateSummaryData, TemplateBillingItemAdapter templateBillingItemAdapter) {
        this.adapter = templateBillingItemAdapter;
        this.template = templateSummaryData;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.secondaryBookingPage.deleteTemplateItem(this.template, this.position);
    }
}
