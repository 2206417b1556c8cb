/*
 * Swaps the booking screen between its list and its summary on each click, using the list's
 * current visibility as the state. Showing the summary also shows its header and tints the icon
 * primary_light. Showing the list hides the summary, makes the header invisible and tints the icon
 * muted_foreground.
 */
package app.booking.handlers;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class ToggleVisibilityListener implements View.OnClickListener {
        public final MainBookingPageNew booking;

        public ToggleVisibilityListener(MainBookingPageNew booking) {
            this.booking = booking;
        }

        @Override
        public void onClick(View v) {
            if (booking.listContainer.getVisibility() == View.VISIBLE) {
                booking.listContainer.setVisibility(View.GONE);
                booking.summaryContainer.setVisibility(View.VISIBLE);
                booking.summaryHeader.setVisibility(View.VISIBLE);
                booking.toggleIcon.setColorFilter(ContextCompat.getColor(booking.getApplicationContext(), R.color.primary_light));
            } else {
                booking.listContainer.setVisibility(View.VISIBLE);
                booking.summaryContainer.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the header's layout space, so surrounding views
                // do not shift as the view toggles.
                booking.summaryHeader.setVisibility(View.INVISIBLE);
                booking.toggleIcon.setColorFilter(ContextCompat.getColor(booking.getApplicationContext(), R.color.muted_foreground));
            }
        }
    }
