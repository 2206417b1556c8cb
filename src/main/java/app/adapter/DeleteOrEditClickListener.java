/*
 * Click handler for a combo billing row that asks the booking page to delete the item captured at
 * bind time, together with the position captured then.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

// Deletes the item when the template is "Billing2" or the "Delete" column is visible
public final class DeleteOrEditClickListener implements View.OnClickListener {

    public final TemplateSummaryData item;
    public final ComboBillingItemAdapter owner;
    public final int position;

    public DeleteOrEditClickListener(int i, TemplateSummaryData productNewCardRes, ComboBillingItemAdapter comboBillingItemAdapter) {
        this.owner = comboBillingItemAdapter;
        this.item = productNewCardRes;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        ComboBillingItemAdapter outer = this.owner;

        // contains is a substring test, so any template name that includes "Billing2" takes this
        // branch without the columns being checked.
        if (outer.template.contains("Billing2")) {
            TemplateSummaryData productNewCardRes = this.item;
            MainBookingPageNew businessUtilsInstance = outer.bookingOwner;
            int i10 = this.position;
            businessUtilsInstance.deleteItem(productNewCardRes, i10);

        } else {
            // When the template is not Billing2 and the Delete column is hidden, the click does
            // nothing at all.
            if (outer.visibleColumns.contains("Delete")) {
                TemplateSummaryData productNewCardRes = this.item;
                MainBookingPageNew businessUtilsInstance = outer.bookingOwner;
                int i10 = this.position;
                businessUtilsInstance.deleteItem(productNewCardRes, i10);
            }
        }
    }
}
