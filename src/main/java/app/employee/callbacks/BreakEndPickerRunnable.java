/*
 * Opens the break end time picker as a deferred step after a break start has been accepted,
 * carrying the break start, shift end and start label into it. BreakStartTimeClickListener posts
 * it on the main looper, and run builds and shows the picker on the EmployeeMaster's fragment
 * manager. It then hands every captured value to a BreakEndTimeClickListener, which checks the
 * chosen end when the positive button is pressed.
 */
package app.employee.callbacks;

import android.os.Bundle;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class BreakEndPickerRunnable implements Runnable {
    /**
     * Passed to the picker builder as its time format, not used as an hour despite the name.
     */
    public final int initialHour;
    public final int breakStartHour;
    public final int breakStartMinute;
    public final EmployeeMaster master;
    /**
     * Shift end, only forwarded so the end listener can keep the break inside the shift.
     */
    public final int endHour;
    public final int endMinute;
    public final TextInputEditText breakStartAndTime;
    /**
     * Break start already formatted, later joined with the end as "start - end".
     */
    public final String startLabel;

    public BreakEndPickerRunnable(int initialHour, int breakStartHour, int breakStartMinute, EmployeeMaster employeeMaster, int endHour, int endMinute, TextInputEditText textInputEditText, String startLabel) {
        this.initialHour = initialHour;
        this.breakStartHour = breakStartHour;
        this.breakStartMinute = breakStartMinute;
        this.master = employeeMaster;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.breakStartAndTime = textInputEditText;
        this.startLabel = startLabel;
    }

    @Override
    public final void run() {
        int noValue = EmployeeMaster.NO_VALUE;
        int initialHour = this.initialHour;
        int breakStartHour = this.breakStartHour;
        int breakStartMinute = this.breakStartMinute;
        EmployeeMaster employeeMaster = this.master;
        int endHour = this.endHour;
        int endMinute = this.endMinute;
        TextInputEditText textInputEditText = this.breakStartAndTime;
        String startLabel = this.startLabel;
        // Both checks throw before any picker is built if the activity or the target field is
        // null.
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        Intrinsics.checkNotNullParameter(textInputEditText, "$breakStartAndTime");
        // The picker opens ten minutes after the break start
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(initialHour)
                .setHour(breakStartHour)
                .setMinute(breakStartMinute + 10)
                .setTitleText("Select Break End Time")
                .setTheme(R.style.BubbleTimeStyle)
                .build();
        // The listener is added right after show, in this same main-thread call, so it is in place
        // before the user can press OK.
        timePicker.show(employeeMaster.getSupportFragmentManager(), "breakEndPicker");
        BreakEndTimeClickListener breakEndListener = new BreakEndTimeClickListener(timePicker, employeeMaster, breakStartHour, breakStartMinute, endHour, endMinute, textInputEditText, startLabel);
        timePicker.addOnPositiveButtonClickListener(breakEndListener);
    }
}
