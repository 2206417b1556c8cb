/*
 * Formats a time picked in a TimePickerDialog as a 12-hour clock string with AM or PM and writes
 * it into the given text field.
 */
package app.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AddOrEditProdcutMaster master;
    public final TextInputEditText editText;

    public TimeSetListener(AddOrEditProdcutMaster master, TextInputEditText editText) {
        this.master = master;
        this.editText = editText;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        int defaultIndex = AddOrEditProdcutMaster.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.master, "this$0");
        TextInputEditText textInputEditText = this.editText;
        Intrinsics.checkNotNullParameter(textInputEditText, "$editText");
        // Convert to 12-hour clock display
        int hour12 = hour % 12;
        // The modulo turns hour 0 and hour 12 into 0, which is shown as 12: hour 0 gives 12 AM, 12
        // gives 12 PM and 13 gives 1 PM.
        if (hour12 == 0) {
            hour12 = 12;
        }
        String amPm;
        if(hour==12)
            amPm="PM";
        else if (hour >= 12)
            amPm = "PM";
        else
            amPm = "AM";
        // Both numbers are padded to two digits, so 13:05 becomes "01:05 PM"; under the default
        // locale the digits may be printed in that locale's numerals.
        textInputEditText.setText(String.format(Locale.getDefault(), "%02d:%02d %s", Arrays.copyOf(new Object[]{Integer.valueOf(hour12), Integer.valueOf(minute), amPm}, 3)));
    }
}
