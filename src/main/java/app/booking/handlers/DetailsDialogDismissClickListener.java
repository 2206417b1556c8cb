/*
 * Click listener that dismisses page.detailsDialog. The dialog field is read on each click, so the
 * instance held at that moment is the one closed.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Only closes the details dialog; no page state is changed.
 */
public final class DetailsDialogDismissClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public DetailsDialogDismissClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.detailsDialog.dismiss();
    }
}
