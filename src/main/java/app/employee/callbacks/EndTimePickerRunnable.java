package app.employee.callbacks;

import android.os.Bundle;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster.TimeValues;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the shift end picker, preset one hour after the start. A valid pick writes both the field
 * and the stored time values.
 */
public final class EndTimePickerRunnable implements Runnable {
    public final int initialHour;
    public final int startHour;
    public final int startMinute;
    public final EmployeeMaster master;
    public final TextInputEditText startAndEndTime;
    public final String startLabel;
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
        Intrinsics.checkNotNullParameter(textInputEditText, "$startAndEndTime");
        // Copy the default time into a new model, then preset it to one hour after the start
        TimeModel timeModel = new TimeModel();
        int defaultHour = timeModel.hour;
        int defaultMinute = timeModel.minute;
        // The defaults are overwritten right away, so only startHour+1, startMinute and
        // initialHour determine the preset.
        TimeModel timeModel2 = new TimeModel(initialHour);
        timeModel2.setMinute(defaultMinute);
        timeModel2.setHour(defaultHour);
        // For a start at 23:xx this passes 24. How that value is handled is left to TimeModel.
        timeModel2.setHour(startHour + 1);
        timeModel2.setMinute(startMinute);
        MaterialTimePicker timePicker = new MaterialTimePicker();
        Bundle bundle = new Bundle();
        // These are the argument keys MaterialTimePicker reads. Zero resource ids keep the text
        // title and the default buttons.
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel2);
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", "Select End Time");
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 2132017464);
        timePicker.setArguments(bundle);
        // The tag is "endPicker". The listener is added after show, on this instance only.
        timePicker.show(employeeMaster.getSupportFragmentManager(), "endPicker");
        EndTimeClickListener endTimeListener = new EndTimeClickListener(timePicker, employeeMaster, startHour, startMinute, textInputEditText, startLabel, timeValues);
        timePicker.addOnPositiveButtonClickListener(endTimeListener);
    }
}
