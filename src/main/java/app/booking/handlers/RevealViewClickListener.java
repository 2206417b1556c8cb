/*
 * Makes the page's search field visible when the attached view is tapped; nothing hides it here.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class RevealViewClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public RevealViewClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.searchField.setVisibility(View.VISIBLE);
    }
}
