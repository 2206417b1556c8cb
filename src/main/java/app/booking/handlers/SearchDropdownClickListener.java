package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Search drop-down icon click. Same behaviour as
 * {@link SearchFocusListener} — clears the query and pops the dropdown.
 *
 * @see SearchFocusListener
 */
public final class SearchDropdownClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public SearchDropdownClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // A threshold of 1 plus an empty query opens the dropdown at once, showing the full
        // suggestion list.
        page.searchInput.setThreshold(1);
        page.searchInput.getText().clear();
        page.searchInput.showDropDown();
        page.searchInput.requestFocus();
    }
}
