/*
 * Click listener that only dismisses page.amountDialog. The dialog field is read at click time, so
 * whichever instance the page holds then is the one closed.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/** Dismisses the booking page's amount dialog. */
public final class AmountDialogDismissClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public AmountDialogDismissClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // This throws if amountDialog has not been created yet.
        page.amountDialog.dismiss();
    }
}
