package app.employee.callbacks;

import android.os.Bundle;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the break start picker closes. It opens a second picker, preset near the break start,
 * and wires its positive button to the break end check.
 */
public final class BreakEndPickerRunnable implements Runnable {
    public final int initialHour;
    public final int breakStartHour;
    public final int breakStartMinute;
    public final EmployeeMaster master;
    public final int endHour;
    public final int endMinute;
    public final TextInputEditText breakStartAndTime;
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
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        Intrinsics.checkNotNullParameter(textInputEditText, "$breakStartAndTime");
        // Copy the default time into a new model, then preset it to ten minutes after the break start
        TimeModel timeModel = new TimeModel();
        int defaultHour = timeModel.hour;
        int defaultMinute = timeModel.minute;
        // The defaults are copied in and then overwritten at once, so only the break start values
        // and the initialHour argument shape the preset.
        TimeModel timeModel2 = new TimeModel(initialHour);
        timeModel2.setMinute(defaultMinute);
        timeModel2.setHour(defaultHour);
        timeModel2.setHour(breakStartHour);
        // The minute may go past 59, for example 13:55 gives 65. The preset relies on TimeModel's
        // own handling of that value.
        timeModel2.setMinute(breakStartMinute + 10);
        MaterialTimePicker timePicker = new MaterialTimePicker();
        Bundle bundle = new Bundle();
        // These keys are the argument names MaterialTimePicker reads. A misspelled key is silently
        // ignored.
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel2);
        // Zero resource ids leave the title text and the default button labels in effect.
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", "Select Break End Time");
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 2132017464);
        timePicker.setArguments(bundle);
        // The picker tag is "breakEndPicker". The listener is attached after show, so it is only
        // registered for this instance.
        timePicker.show(employeeMaster.getSupportFragmentManager(), "breakEndPicker");
        BreakEndTimeClickListener breakEndListener = new BreakEndTimeClickListener(timePicker, employeeMaster, breakStartHour, breakStartMinute, endHour, endMinute, textInputEditText, startLabel);
        timePicker.addOnPositiveButtonClickListener(breakEndListener);
    }
}
