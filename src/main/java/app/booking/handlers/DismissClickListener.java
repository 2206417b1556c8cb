/*
 * Click listener that closes the host page's activeDialog; that field must be non-null when the
 * click arrives, or the call throws.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class DismissClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public DismissClickListener(MainBookingPageNew mainBookingPageNew) {
        this.page = mainBookingPageNew;
    }

    @Override
    public final void onClick(View view) {
        this.page.activeDialog.dismiss();
    }
}
