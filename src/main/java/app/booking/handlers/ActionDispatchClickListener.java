package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Routes the action button click to the right handler depending on the
 * current editing state: an edited bill ({@code editBillFlag == "Y"}),
 * else a customer order ({@code customerOrderFlag == "Y"}), else the
 * regular order handler.
 */
public final class ActionDispatchClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public ActionDispatchClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // When both flags are "Y", the edited bill takes priority over the customer order. Both
        // checks ignore case, and a null flag throws.
        if (page.editBillFlag.equalsIgnoreCase("Y")) {
            MainBookingPageNew.handleEditedBill(page, "Y");
        } else if (page.customerOrderFlag.equalsIgnoreCase("Y")) {
            MainBookingPageNew.handleCustomerOrder(page, "Y");
        } else {
            MainBookingPageNew.handleRegularOrder(page, "Y");
        }
    }
}
