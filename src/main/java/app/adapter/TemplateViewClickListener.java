/*
 * Opens a template billing row for editing on tap. It sends its stored template and position to
 * the adapter's secondaryBookingPage editTemplateItem, the same call TemplateEditClickListener
 * makes, but with no column check and no button state changes.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;

public final class TemplateViewClickListener implements View.OnClickListener {
    public final TemplateBillingItemAdapter adapter;
    public final TemplateSummaryData template;
    public final int position;

    public TemplateViewClickListener(int i, TemplateSummaryData templateSummaryData, TemplateBillingItemAdapter templateBillingItemAdapter) {
        this.adapter = templateBillingItemAdapter;
        this.template = templateSummaryData;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.secondaryBookingPage.editTemplateItem(this.template, this.position);
    }
}
