/*
 * Handles a tap on a template billing row's edit button. When the adapter's billingTemplate
 * contains "Billing2" or its visibleColumns contain "Edit", it makes the button focusable and
 * clickable and asks the booking page to edit the row's template item. Otherwise it makes the
 * button unfocusable and unclickable and does not edit.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class TemplateEditClickListener implements View.OnClickListener {
    public final TemplateBillingItemAdapter adapter;
    public final TemplateBillingItemAdapter.ItemViewHolder holder;
    public final TemplateSummaryData template;
    public final int position;

    public TemplateEditClickListener(TemplateBillingItemAdapter templateBillingItemAdapter, TemplateBillingItemAdapter.ItemViewHolder itemViewHolder, TemplateSummaryData templateSummaryData, int i) {
        this.adapter = templateBillingItemAdapter;
        this.holder = itemViewHolder;
        this.template = templateSummaryData;
        this.position = i;
    }

    public void onClick(View view) {
        // "Billing2" takes precedence, so visibleColumns matters only for other templates.
        boolean isBilling2 = this.adapter.billingTemplate.contains("Billing2");
        TemplateSummaryData templateSummaryData = this.template;
        TemplateBillingItemAdapter.ItemViewHolder itemViewHolder = this.holder;
        MainBookingPageNew mainBookingPage = this.adapter.secondaryBookingPage;
        int i = this.position;
        if (isBilling2) {
            itemViewHolder.editButton.setFocusable(true);
            itemViewHolder.editButton.setClickable(true);
            mainBookingPage.editTemplateItem(templateSummaryData, i);
        } else if (this.adapter.visibleColumns.contains("Edit")) {
            itemViewHolder.editButton.setFocusable(true);
            itemViewHolder.editButton.setClickable(true);
            mainBookingPage.editTemplateItem(templateSummaryData, i);
        } else {
            // The button is disabled inside the click itself, so later taps are ignored for as
            // long as it stays unclickable.
            itemViewHolder.editButton.setFocusable(false);
            itemViewHolder.editButton.setClickable(false);
        }
    }
}
