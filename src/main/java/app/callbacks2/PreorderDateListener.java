/*
 * Receives dates picked for Preordermobilescreen and writes them back to that screen. With mode 0
 * it fills the booking date field. With any other mode it ends a date range: it stores the end
 * date, shows "start - end" and calls filterByDate with both dates. The range branch expects
 * startDate to be set beforehand, as DateSetDispatcher's mode 0 does before opening a picker with
 * this listener in mode 1.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class PreorderDateListener implements DatePickerDialog.OnDateSetListener {
    public final Preordermobilescreen target;
    // 0 sets the booking date; any other value sets the pending range end date.
    public final int mode;

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Preordermobilescreen preordermobilescreen = this.target;
        if (this.mode != 0) {
            int i4 = Preordermobilescreen.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
            Calendar instance = Calendar.getInstance();
            instance.set(i, i2, i3);
            // Calendar.set takes the zero-based month as the picker gives it, so no +1 is needed
            // here, unlike the booking branch below.
            String format =new  SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            preordermobilescreen.endDate = format;
            TextView textView =  preordermobilescreen.getPendingDateView();
            if (textView != null) {
                // startDate is read as the screen holds it; this method never sets it.
                textView.setText(preordermobilescreen.startDate + " - " + format);
                preordermobilescreen.filterByDate(preordermobilescreen.startDate, preordermobilescreen.endDate);
                return;
            }
            // A null pending view throws UninitializedPropertyAccessException naming
            // selectpendingdate, and no filtering runs.
            Intrinsics.throwUninitializedPropertyAccessException("selectpendingdate");
            throw null;
        }
        int i5 = Preordermobilescreen.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
        // The booking date is built as dd-MM-yyyy from the raw values: month index 11 and day 3
        // give 03-12, followed by the year padded to four digits.
        String format2 = String.format("%02d-%02d-%04d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i2+1) , Integer.valueOf(i)}, 3));
        TextView textView2 = preordermobilescreen.getBookingDateView();
        if (textView2 != null) {
            textView2.setText(format2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bookingdate");
            throw null;
        }
    }

    /**
     * Mode 0 selects the booking-date branch; any other value selects the range end branch.
     */
    public PreorderDateListener(Preordermobilescreen preordermobilescreen, int i) {
        this.mode = i;
        this.target = preordermobilescreen;
    }
}
