/*
 * Flips the expandable field between its collapsed and expanded backgrounds on each tap, using
 * page.isExpanded as the shared state.
 */
package app.booking.handlers;

import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class ToggleBackgroundClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public ToggleBackgroundClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // isExpanded still holds the state from before the tap, so true switches the field to the
        // collapsed background.
        if (page.isExpanded) {
            page.expandableField.setBackgroundResource(R.drawable.field_collapsed_background);
        } else {
            page.expandableField.setBackgroundResource(R.drawable.field_expanded_background);
        }
        page.isExpanded = !page.isExpanded; // Toggle state
    }
}
