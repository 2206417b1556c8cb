/*
 * Checks the break end chosen in the time picker against the break start and the shift end, and
 * writes "start - end" into the break field only when both checks pass. BreakEndPickerRunnable
 * creates it with the picker and every bound it needs, and onClick reads the picker's hour and
 * minute on OK. A failed check shows a warning popup on EmployeeMaster and leaves the field
 * unchanged.
 */
package app.employee.callbacks;

import android.view.View;
import android.widget.Toast;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class BreakEndTimeClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final EmployeeMaster master;
    /**
     * Break start as picked earlier; the end must be strictly later than it.
     */
    public final int startHour;
    public final int startMinute;
    /**
     * Shift end; the break end may equal it but not pass it.
     */
    public final int endHour;
    public final int endMinute;
    public final TextInputEditText breakStartAndTime;
    public final String startLabel;

    public BreakEndTimeClickListener(MaterialTimePicker timePicker, EmployeeMaster employeeMaster, int startHour, int startMinute, int endHour, int endMinute, TextInputEditText textInputEditText, String startLabel) {
        this.picker = timePicker;
        this.master = employeeMaster;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.breakStartAndTime = textInputEditText;
        this.startLabel = startLabel;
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
        TextInputEditText textInputEditText = this.breakStartAndTime;
        String startLabel = this.startLabel;
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        Intrinsics.checkNotNullParameter(textInputEditText, "$breakStartAndTime");
        // The hour is compared directly against the stored hours, so ordering is by hour first and
        // then by minute within one day.
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        String endLabel = EmployeeMaster.formatTime12Hour(hour, minute);
        // Equal times fail: with a start of 13:30, a pick of 13:30 is rejected and 13:31 passes.
        // Only this first failure also shows a toast next to the popup.
        if (hour < startHour || hour == startHour && minute <= startMinute) {
            employeeMaster.showPopupMessage(R.drawable.ic_alert_warning, "Break End Time must be greater than Break Start Time");
            Toast.makeText(employeeMaster, "Break End Time must be greater than Break Start Time", 0).show();
            return;
        }
        // An end right at the shift end is allowed: with a shift end of 18:00, 18:00 passes and
        // 18:01 is rejected.
        if (hour > endHour || hour == endHour && minute > endMinute) {
            employeeMaster.showPopupMessage(R.drawable.ic_alert_warning, "Break End Time must be within Shift Time");
            return;
        }
        // startLabel was formatted by the start listener and endLabel here, both through
        // formatTime12Hour.
        textInputEditText.setText(startLabel + " - " + endLabel);
    }
}
