/*
 * Dismisses the extra-charge dialog and then redraws the extra-charge views on every close.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public ConfirmDialogClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Closes the extra-charge dialog; drops the pending selections when no extra charge was saved.
        page.extraChargeDialog.dismiss();
        // extraChargeMap, extraChargeKeys and extraChargeValues are cleared together so the three
        // collections stay consistent with each other.
        if (page.extraChargeDetails.length() == 0) {

            page.extraChargeMap.clear();
            page.extraChargeKeys.clear();
            page.extraChargeValues.clear();
        }
        page.refreshExtraChargeViews();
    }
}
