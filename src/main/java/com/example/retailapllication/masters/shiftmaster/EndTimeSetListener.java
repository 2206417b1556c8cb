/*
 * Formats the picked end time, checks it against the start time, and writes it into the end time
 * field.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EndTimeClickListener clickListener;

    // Constructor
    public EndTimeSetListener(EndTimeClickListener endTimeClickListener) {
        this.clickListener = endTimeClickListener;
    }

    // onTimeSet Method
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        String formattedTime = ShiftMasterPost.formatTime(this.clickListener.post, hour, minute);
        ShiftMasterPost shiftMasterPost = this.clickListener.post;
        // The new end time also fills both break arguments. As a result, the break checks here
        // compare the start and end times with each other rather than with the stored break
        // fields.
        ShiftMasterPost.validateTimes(shiftMasterPost, shiftMasterPost.startTimeInput.getText().toString(), formattedTime, formattedTime, formattedTime);
        this.clickListener.post.endTimeInput.setText(formattedTime);
    }
}
