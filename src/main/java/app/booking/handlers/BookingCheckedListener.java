/*
 * Listens to the inward entry toggle. When it becomes checked, it sets the page's entry type to
 * "I", shows the detail, amount and input sections, hides the list and reloads entries. Unchecking
 * does nothing.
 */
package app.booking.handlers;

import android.widget.CompoundButton;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Switches the booking page to entry type "I" when the button gets checked.
 */
public final class BookingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainBookingPageNew page;

    public BookingCheckedListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            MainBookingPageNew page = this.page;
            page.entryType = "I";
            page.entryDetailsLayout.setVisibility(android.view.View.VISIBLE);
            page.entryListLayout.setVisibility(android.view.View.GONE);
            page.entryAmountLayout.setVisibility(android.view.View.VISIBLE);
            page.entryInputLayout.setVisibility(android.view.View.VISIBLE);
            // Entries are reloaded with the new type together with the page's current items and
            // position.
            page.loadEntries(page.entryType, page.entryItems, page.entryPosition);
        }
    }
}
