package app.callbacks2;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * The hour and minute are the time when the picker was opened. On a booking date after today any
 * time is accepted; otherwise a chosen time is accepted only if it is strictly later on the same day.
 */
public final class BookingTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int hour;
    public final int minute;
    public final Preordermobilescreen screen;

    public BookingTimeSetListener(int hour, int minute, Preordermobilescreen preordermobilescreen) {
        this.hour = hour;
        this.minute = minute;
        this.screen = preordermobilescreen;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        int marker = Preordermobilescreen.initMarker;
        Preordermobilescreen preordermobilescreen = this.screen;
        Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
        int currentHour = this.hour;
        // The booking date as the date picker writes it ("dd-MM-yyyy"; it offers no earlier day).
        String bookingDay = preordermobilescreen.bookingdate.getText().toString();
        boolean laterDay = !bookingDay.isEmpty() && !bookingDay.equals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));
        // An equal time is rejected. For example, with a start of 14:30, 14:30 shows a toast and
        // 14:31 is accepted.
        if (laterDay || selectedHour > currentHour || (selectedHour == currentHour && selectedMinute > this.minute)) {
            // Zero-padded 24-hour format, for example 9 and 5 become "09:05".
            String format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(selectedHour), Integer.valueOf(selectedMinute)}, 2));
            TextView textView = preordermobilescreen.bookingtime;
            if (textView != null) {
                textView.setText(format);
                EditText bookingTimeField = preordermobilescreen.bookingtime;
                if (bookingTimeField != null) {
                    Objects.toString(bookingTimeField.getText());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingtime");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bookingtime");
                throw null;
            }
        } else {
            Toast.makeText(preordermobilescreen, "Please select a future time.", 0).show();
        }
    }

}
