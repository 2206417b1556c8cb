/*
 * Toggles the page's details panel, header and footer together, based only on the panel's state.
 * Visibility 0 is VISIBLE and 8 is GONE; a panel left INVISIBLE (4) matches neither branch, so a
 * click then changes nothing.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class ToggleDetailsListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public ToggleDetailsListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainBookingPageNew page = this.page;
        if (page.detailsPanel.getVisibility() == 0) {
            page.detailsPanel.setVisibility(8);
            page.detailsHeader.setVisibility(8);
            page.detailsFooter.setVisibility(8);
        } else if (page.detailsPanel.getVisibility() == 8) {
            page.detailsPanel.setVisibility(0);
            page.detailsHeader.setVisibility(0);
            page.detailsFooter.setVisibility(0);
        }
    }
}
