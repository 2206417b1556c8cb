/*
 * Handles the reset control on the booking page. With an empty cart it flashes a short alert popup
 * under the clicked view. Otherwise it opens a confirmation popup whose reset and cancel buttons
 * get their own handlers. Those handlers receive this listener and the popup window, and they
 * reach MainBookingPageNew through this listener's page field.
 */
package com.example.retailapllication.masters.bookingpage;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.example.retailapllication.R;

public final class BookingPopupClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;


    public BookingPopupClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        MainBookingPageNew page = this.page;
        // The alert appears only when all four cart lists are empty. A single non-empty list is
        // enough to offer the reset popup instead.
        if (page.cartItemCodes.isEmpty() && page.cartItemNames.isEmpty() && page.cartItemRates.isEmpty() &&
                page.cartItemQuantities.isEmpty()) {
            View popupView = page.getLayoutInflater().inflate(R.layout.alret_popup, null);

            PopupWindow window = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background lets only the inflated layout show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.showAsDropDown(v, 0, 0);

            // Closes the alert after 1000 ms. DismissPopupRunnable checks isShowing, so a window
            // that has already closed is left alone.
            new Handler().postDelayed(new DismissPopupRunnable(window), 1000);
        } else {
            View popupView = page.getLayoutInflater().inflate(R.layout.resetpopup, null);

            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            PopupWindow window = new PopupWindow(popupView, width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button resetButton = popupView.findViewById(R.id.idButtonPopup_submit);
            Button cancelButton = popupView.findViewById(R.id.iddButtonPopup_cancel);


            resetButton.setBackgroundResource(R.drawable.rectangle_green_100);
            cancelButton.setBackgroundResource(R.drawable.roundbuttonwhite_gray_stroke);


            // Both handlers get this listener and the window, so they can reach the page through
            // it and close the popup themselves.
            resetButton.setOnClickListener(new ResetBookingClickListener(this, window));
            cancelButton.setOnClickListener(new CancelBookingClickListener(this, window));

            window.showAsDropDown(v, 0, 0);

        }
    }
}
