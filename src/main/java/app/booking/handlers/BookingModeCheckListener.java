/*
 * Handles a check change on the booking mode control. Checking it sets the payment option to "O",
 * shows the other-mode panel, hides the other three payment panels and applies the option, while
 * unchecking changes nothing.
 */
package app.booking.handlers;

import android.widget.CompoundButton;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MainBookingPageNew page;

    public BookingModeCheckListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            page.paymentOption = "O";
            page.paymentModePanel.setVisibility(8);
            page.otherModePanel.setVisibility(0);
            page.paymentDetailPanel.setVisibility(8);
            page.paymentExtraPanel.setVisibility(8);
            page.applyPaymentOption(page.paymentOption, page.paymentOptionView, page.paymentOptionItems);
        }
    }
}
