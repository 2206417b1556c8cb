/*
 * Opens the page's option drop-down list on any click of the view this listener is attached to.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Opens the option drop-down of {@link MainBookingPageNew} on click.
 */
public final class DropdownClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public DropdownClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        this.page.optionDropdown.showDropDown();
    }
}
