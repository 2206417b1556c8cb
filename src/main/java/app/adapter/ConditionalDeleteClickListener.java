/*
 * Forwards a tap on a template billing row's delete control to the adapter's booking page. It
 * calls deleteTemplateItem with the row's stored template and position only when the adapter's
 * billingTemplate contains "Billing2" or its visibleColumns contain "Delete"; otherwise the tap
 * does nothing.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class ConditionalDeleteClickListener implements View.OnClickListener {
    public final TemplateBillingItemAdapter adapter;
    public final TemplateSummaryData template;
    public final int position;

    public ConditionalDeleteClickListener(int i, TemplateSummaryData templateSummaryData, TemplateBillingItemAdapter templateBillingItemAdapter) {
        this.adapter = templateBillingItemAdapter;
        this.template = templateSummaryData;
        this.position = i;
    }

    public void onClick(View view) {
        // Both branches make the same deletion call, and visibleColumns is consulted only when the
        // template is not a Billing2 one.
        boolean isBilling2 = this.adapter.billingTemplate.contains("Billing2");
        TemplateSummaryData templateSummaryData = this.template;
        MainBookingPageNew mainBookingPage = this.adapter.secondaryBookingPage;
        int i = this.position;
        if (isBilling2) {
            mainBookingPage.deleteTemplateItem(templateSummaryData, i);
        } else if (this.adapter.visibleColumns.contains("Delete")) {
            mainBookingPage.deleteTemplateItem(templateSummaryData, i);
        }
    }
}
