/*
 * Opens a 24-hour time picker on click, passing the current hour and minute to the time-set
 * listener as the time a pick must come after.
 */
package app.booking.handlers;

import android.app.TimePickerDialog;
import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {
        public final MainBookingPageNew booking;

        public TimePickerClickListener(MainBookingPageNew booking) {
            this.booking = booking;
        }

        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(Calendar.MINUTE);

            // The picker starts one hour ahead at the current minute, so at 10:15 it opens at
            // 11:15 and passes the future-time check if accepted unchanged.
            TimePickerDialog timePickerDialog = new TimePickerDialog(
                    booking,
                    new FutureTimeSetListener(TimePickerClickListener.this, currentHour, currentMinute),
                currentHour + 1,
                    currentMinute,
                    true);
            timePickerDialog.show();
        }
    }
