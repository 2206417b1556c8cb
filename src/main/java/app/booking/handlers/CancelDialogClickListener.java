/*
 * Dialog button handler that closes the booking page's confirmDialog on any button press.
 */
package app.booking.handlers;

import android.content.DialogInterface;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Dialog button listener that dismisses the booking page's dialog.
 */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final MainBookingPageNew bookingPage;

    public CancelDialogClickListener(MainBookingPageNew activity) {
        this.bookingPage = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog stored on the page, not the one passed in, so it only helps when the
        // two are the same dialog.
        bookingPage.confirmDialog.dismiss();
    }
}
