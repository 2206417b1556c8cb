/*
 * When the search box gains focus, its text is cleared and the suggestion dropdown opens; losing
 * focus does nothing.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * On focus, clears the search query and opens the search dropdown.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final MainBookingPageNew page;

    public SearchFocusListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // A threshold of 1 makes suggestions filter from the first typed character.
            page.searchInput.setThreshold(1);
            page.searchInput.getText().clear();
            page.searchInput.showDropDown();
            page.searchInput.requestFocus();
        }
    }
}
