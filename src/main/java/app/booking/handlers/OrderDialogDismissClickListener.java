/*
 * Click listener that closes the page's orderDialog. The page reference is fixed at construction,
 * while the dialog field is read on each click.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Dismisses the page's {@link MainBookingPageNew#orderDialog}.
 */
public final class OrderDialogDismissClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public OrderDialogDismissClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // orderDialog must already exist, or this throws.
        page.orderDialog.dismiss();
    }
}
