/*
 * Accepts a picked time only if it is later than the hour and minute captured when the picker
 * opened. An accepted time is stored on the booking screen as zero-padded HH:mm and shown in its
 * time field; any other time shows a toast and keeps the earlier value.
 */
package app.booking.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Locale;

public final class FutureTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final TimePickerClickListener owner;
        public final int hour;
        public final int minute;

        public FutureTimeSetListener(TimePickerClickListener owner, int hour, int minute) {
            this.owner = owner;
            this.hour = hour;
            this.minute = minute;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            MainBookingPageNew booking = owner.booking;
            // Hours are compared first and minutes only within the same hour: opened at 14:30, a
            // pick of 14:31 or 15:00 passes, while 14:30 or 09:00 fails; no date is compared, so a
            // time after midnight counts as earlier.
            if (hourOfDay > hour || (hourOfDay == hour && minute > this.minute)) {
                booking.bookingTime = String.format(Locale.getDefault(),
                        "%02d:%02d", hourOfDay, minute);
                booking.bookingTimeField.setText(booking.bookingTime);
                String selectedTime = booking.bookingTimeField.getText().toString();
            } else {
                Toast.makeText(booking,
                        "Please select a future time.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
