/*
 * Formats the picked start time as 12-hour text and writes it straight into the start time field
 * without calling validateTimes. Changing the start therefore does not recheck any end or break
 * time already entered.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final StartTimeClickListener clickListener;
    public StartTimeSetListener(StartTimeClickListener startTimeClickListener) {
        this.clickListener = startTimeClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        String formattedTime = ShiftMasterPost.formatTime(clickListener.post, hour, minute);
        this.clickListener.post.startTimeInput.setText(formattedTime);
    }

}
