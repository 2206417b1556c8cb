/*
 * Handles a click that closes a booking popup. It reloads the booking page, restores the locked
 * customer text in the search field, and blocks focus and input on that field and its icon. It
 * then shows or hides the extra view, makes the page visible and dismisses the popup.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.PopupWindow;

public final class BookingPopupDismissListener implements View.OnClickListener {
    public final BookingPopupClickListener owner;
    public final PopupWindow popup;

    public BookingPopupDismissListener(BookingPopupClickListener bookingPopupClickListener, PopupWindow popupWindow) {
        this.owner = bookingPopupClickListener;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        BookingPopupClickListener bookingPopupClickListener = this.owner;
        int state = MainBookingPageNew.pageState;
        bookingPopupClickListener.page.refreshBookingPage();
        bookingPopupClickListener.page.customerSearchView.setText(bookingPopupClickListener.page.lockedCustomerText);
        bookingPopupClickListener.page.customerSearchView.setFocusable(false);
        bookingPopupClickListener.page.customerSearchView.setEnabled(false);
        bookingPopupClickListener.page.customerSearchIcon.setFocusable(false);
        bookingPopupClickListener.page.customerSearchIcon.setEnabled(false);
        // The flag is compared without regard to case. 0 is VISIBLE, and 8 is GONE, so a hidden
        // extra view also gives up its layout space.
        if (bookingPopupClickListener.page.extraViewFlag.equalsIgnoreCase("Y")) {
            bookingPopupClickListener.page.extraView.setVisibility(0);
        } else {
            bookingPopupClickListener.page.extraView.setVisibility(8);
        }
        bookingPopupClickListener.page.setVisible(true);
        PopupWindow popupWindow = popup;
        // The dismiss step is skipped when no popup was passed or the popup has already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
