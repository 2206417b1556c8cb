/*
 * Opens the shift end time picker as a posted step after a start time has been chosen. run builds
 * a MaterialTimePicker preset one hour past the start and shows it on the EmployeeMaster's
 * fragment manager. It then attaches an EndTimeClickListener that receives the start, its label,
 * the target field and the shared TimeValues. Checking and the final text write happen in that
 * listener, not here.
 */
package app.employee.callbacks;

import android.os.Bundle;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster.TimeValues;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class EndTimePickerRunnable implements Runnable {
    /**
     * Despite the name, it is used as the picker's time format.
     */
    public final int initialHour;
    public final int startHour;
    public final int startMinute;
    public final EmployeeMaster master;
    public final TextInputEditText startAndEndTime;
    public final String startLabel;
    /**
     * Handed on untouched so the end listener can store the accepted range.
     */
    public final TimeValues timeValues;

    public EndTimePickerRunnable(int initialHour, int startHour, int startMinute, EmployeeMaster employeeMaster, TextInputEditText textInputEditText, String startLabel, TimeValues timeValues) {
        this.initialHour = initialHour;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.master = employeeMaster;
        this.startAndEndTime = textInputEditText;
        this.startLabel = startLabel;
        this.timeValues = timeValues;
    }

    @Override
    public final void run() {
        int noValue = EmployeeMaster.NO_VALUE;
        int initialHour = this.initialHour;
        int startHour = this.startHour;
        int startMinute = this.startMinute;
        EmployeeMaster employeeMaster = this.master;
        TextInputEditText textInputEditText = this.startAndEndTime;
        String startLabel = this.startLabel;
        TimeValues timeValues = this.timeValues;
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        // Throws before building the picker if the activity or the field is null.
        Intrinsics.checkNotNullParameter(textInputEditText, "$startAndEndTime");
        // The picker opens one hour after the start
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(initialHour)
                .setHour(startHour + 1)
                .setMinute(startMinute)
                .setTitleText("Select End Time")
                .setTheme(R.style.BubbleTimeStyle)
                .build();
        // Shown under the tag "endPicker"; the listener is added right after, in the same
        // main-thread call.
        timePicker.show(employeeMaster.getSupportFragmentManager(), "endPicker");
        // The listener gets the picked start, not the preset hour shown, so the one-hour preset
        // does not affect the check.
        EndTimeClickListener endTimeListener = new EndTimeClickListener(timePicker, employeeMaster, startHour, startMinute, textInputEditText, startLabel, timeValues);
        timePicker.addOnPositiveButtonClickListener(endTimeListener);
    }
}
