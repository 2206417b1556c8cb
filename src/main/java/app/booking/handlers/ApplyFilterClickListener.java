/*
 * Handles a filter option tap by passing the stored item string and the page's current filterValue
 * to MainBookingPageNew.applyFilter.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;
    public final String key;

    public ApplyFilterClickListener(MainBookingPageNew page, String key, String item) {
        this.page = page;
        // The key field holds the constructor's item argument, which is what onClick sends as the
        // filter value.
        this.key = item;
    }

    @Override
    public void onClick(View v) {
        String value1 = this.key;
        String item1 = page.filterValue;
        MainBookingPageNew.applyFilter(page, value1, item1);
    }
}
