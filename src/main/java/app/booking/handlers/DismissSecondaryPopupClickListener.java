/*
 * Closes the page's secondaryPopup; the field is read when clicked, so it must be set by then, and
 * replacing it changes which popup closes.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class DismissSecondaryPopupClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;


    public DismissSecondaryPopupClickListener(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void onClick(View view) {
        this.page.secondaryPopup.dismiss();
    }
}
