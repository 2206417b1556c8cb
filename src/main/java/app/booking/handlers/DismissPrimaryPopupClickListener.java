/*
 * Dismisses the page's primaryPopup, read at click time rather than at construction, so whichever
 * popup the field then holds is closed.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class DismissPrimaryPopupClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public DismissPrimaryPopupClickListener(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void onClick(View view) {
        this.page.primaryPopup.dismiss();
    }
}
