/*
 * Click handler that sets the booking page's actionMode to "Delete", swaps the backgrounds of the
 * two mode buttons so the delete button appears selected, and then refreshes the product list
 * after the mode has changed.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Switches the host into "Delete" mode, highlights the delete button and
 * refreshes the product list.
 */
public final class ModeDeleteClickListener implements View.OnClickListener {

    public final MainBookingPageNew bookingPage;

    public ModeDeleteClickListener(MainBookingPageNew bookingPage) {
        this.bookingPage = bookingPage;
    }

    @Override
    public void onClick(View view) {
        bookingPage.actionMode = "Delete";
        bookingPage.defaultModeButton.setBackgroundResource(R.drawable.edit_box);
        bookingPage.deleteModeButton.setBackgroundResource(R.drawable.lightgreen_back);
        bookingPage.refreshProductList();
    }
}
