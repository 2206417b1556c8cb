/*
 * Accepts the shift end time picked after a start time, rejecting any end that is not later than
 * the start. On OK it reads the picker's hour and minute. On success it writes "start - end" into
 * the shift field and records all four numbers in the TimeValues object it shares with the code
 * that created it.
 */
package app.employee.callbacks;

import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster.TimeValues;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class EndTimeClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final EmployeeMaster master;
    public final int startHour;
    public final int startMinute;
    public final TextInputEditText startAndEndTime;
    public final String startLabel;
    /**
     * Shared holder passed down from the start picker; this listener writes into it only after a
     * valid end.
     */
    public final TimeValues timeValues;

    public EndTimeClickListener(MaterialTimePicker timePicker, EmployeeMaster employeeMaster, int startHour, int startMinute, TextInputEditText textInputEditText, String startLabel, TimeValues timeValues) {
        this.picker = timePicker;
        this.master = employeeMaster;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.startAndEndTime = textInputEditText;
        this.startLabel = startLabel;
        this.timeValues = timeValues;
    }

    @Override
    public final void onClick(View view) {
        int noValue = EmployeeMaster.NO_VALUE;
        MaterialTimePicker timePicker = this.picker;
        EmployeeMaster employeeMaster = this.master;
        int startHour = this.startHour;
        int startMinute = this.startMinute;
        TextInputEditText textInputEditText = this.startAndEndTime;
        String startLabel = this.startLabel;
        TimeValues timeValues = this.timeValues;
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        Intrinsics.checkNotNullParameter(textInputEditText, "$startAndEndTime");
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        String endLabel = EmployeeMaster.formatTime12Hour(hour, minute);
        // Only same-day order is checked: a start of 22:00 with an end of 02:00 is rejected
        // because 2 < 22. Equal times also fail.
        if (hour < startHour || hour == startHour && minute <= startMinute) {
            employeeMaster.showPopupMessage(R.drawable.ic_alert_warning, "Select a time greater than Start Time");
            return;
        }
        // Text and values are updated together, so on failure both keep their earlier contents.
        textInputEditText.setText(startLabel + " - " + endLabel);
        // Stored in the order start hour, start minute, end hour, end minute.
        timeValues.setValues(startHour, startMinute, hour, minute);
    }
}
