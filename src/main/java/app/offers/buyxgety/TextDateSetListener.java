/*
 * Writes a date picked in a DatePickerDialog into a TextView as a zero-padded day-month-year
 * string, then passes the same string to a callback. Both values of kind produce the same result.
 */
package app.offers.buyxgety;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final TextView editText;
    /**
     * Receives the formatted date after the TextView has been updated, so it can read the field's
     * new text.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public TextDateSetListener(TextView textView, Function1 function1, int kind) {
        this.kind = kind;
        this.editText = textView;
        this.callback = (kotlin.jvm.functions.Function1) function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int selectedKind = this.kind;
        TextView textView = this.editText;
        kotlin.jvm.functions.Function1 onDateSelected = this.callback;
        switch (selectedKind) {
            case 0:
                // Throws NullPointerException if the TextView is null, before anything is written
                // or the callback runs.
                Intrinsics.checkNotNullParameter(textView, "$editText");
                // month + 1 converts the picker's zero-based month; dayOfMonth 3 with month 4
                // becomes "03-05-" followed by the unpadded year.
                String date = kotlin.text.StringsKt.padStart(String.valueOf(dayOfMonth), 2, '0') + "-" + kotlin.text.StringsKt.padStart(String.valueOf(month + 1), 2, '0') + "-" + year;
                textView.setText(date);
                ((Function1) onDateSelected).invoke(date);
                return;
            default:
                // Every kind other than 0 lands here and formats and delivers the date exactly as
                // kind 0 does.
                Intrinsics.checkNotNullParameter(textView, "$editText");
                String date2 = kotlin.text.StringsKt.padStart(String.valueOf(dayOfMonth), 2, '0') + "-" + kotlin.text.StringsKt.padStart(String.valueOf(month + 1), 2, '0') + "-" + year;
                textView.setText(date2);
                ((Function1) onDateSelected).invoke(date2);
                return;
        }
    }
}
