package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Only closes the details dialog; no page state is changed.
 */
public final class DismissDialogClickListener4 implements View.OnClickListener {
    public final MainBookingPageNew page;

    public DismissDialogClickListener4(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.detailsDialog.dismiss();
    }
}
