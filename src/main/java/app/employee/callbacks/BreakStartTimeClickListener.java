/*
 * Checks a picked break start against the shift window and, when it fits, opens the break end
 * picker. On OK it reads the picker's hour and minute and compares them to the shift start and
 * end. It then either shows a warning popup or posts a BreakEndPickerRunnable to the main looper
 * with the break start, its label and the shift end. The chosen times flow on to
 * BreakEndTimeClickListener, which writes the final text.
 */
package app.employee.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class BreakStartTimeClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final EmployeeMaster master;
    /**
     * Shift start and end bound the break start inclusively on both sides.
     */
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;
    /**
     * Forwarded unchanged to the end picker, where it becomes the time format.
     */
    public final int initialHour;
    public final TextInputEditText breakStartAndTime;

    public BreakStartTimeClickListener(MaterialTimePicker timePicker, EmployeeMaster employeeMaster, int startHour, int startMinute, int endHour, int endMinute, int initialHour, TextInputEditText textInputEditText) {
        this.picker = timePicker;
        this.master = employeeMaster;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.initialHour = initialHour;
        this.breakStartAndTime = textInputEditText;
    }

    @Override
    public final void onClick(View view) {
        int noValue = EmployeeMaster.NO_VALUE;
        MaterialTimePicker timePicker = this.picker;
        EmployeeMaster employeeMaster = this.master;
        int startHour = this.startHour;
        int startMinute = this.startMinute;
        int endHour = this.endHour;
        int endMinute = this.endMinute;
        int initialHour = this.initialHour;
        TextInputEditText textInputEditText = this.breakStartAndTime;
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        Intrinsics.checkNotNullParameter(textInputEditText, "$breakStartAndTime");
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        String breakStartLabel = EmployeeMaster.formatTime12Hour(hour, minute);
        // With a shift of 09:00 to 18:00, both 09:00 and 18:00 pass, while 08:59 and 18:01 fail;
        // the field is not touched on failure.
        if (hour < startHour || hour == startHour && minute < startMinute || hour > endHour || hour == endHour && minute > endMinute) {
            employeeMaster.showPopupMessage(R.drawable.ic_alert_warning, "Break Start Time must be within Shift Time");
            return;
        }
        // Open the break end picker once this picker has been dismissed
        new Handler(Looper.getMainLooper()).postDelayed(new BreakEndPickerRunnable(initialHour, hour, minute, employeeMaster, endHour, endMinute, textInputEditText, breakStartLabel), 300L);
    }
}
