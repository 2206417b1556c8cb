/*
 * Click handler whose only action is dismissing the PopupWindow given to its constructor, so
 * nothing in the booking is read or changed.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Cancel action of the reset popup: closes the popup and leaves the booking as it was.
 */
public final class CancelBookingClickListener implements View.OnClickListener {
    public final BookingPopupClickListener outer;
    public final PopupWindow window;

    public CancelBookingClickListener(BookingPopupClickListener bookingPopupClickListener, PopupWindow window) {
        this.outer = bookingPopupClickListener;
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        window.dismiss();
    }
}
