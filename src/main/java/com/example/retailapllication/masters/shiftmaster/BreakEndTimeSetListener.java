/*
 * Takes the time picked for break end and formats it as 12-hour text. It then runs the shared
 * shift validation against the current start, end and break start fields, and writes the text into
 * the break end field.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class BreakEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BreakEndClickListener clickListener;

    public BreakEndTimeSetListener(BreakEndClickListener breakEndClickListener) {
        this.clickListener = breakEndClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute){
        String formattedTime = ShiftMasterPost.formatTime(this.clickListener.post, hour, minute);
        ShiftMasterPost shiftMasterPost = this.clickListener.post;
        // Only the break end argument is the new value; the other three come from the current
        // field text.
        ShiftMasterPost.validateTimes(shiftMasterPost, shiftMasterPost.startTimeInput.getText().toString(), clickListener.post.endTimeInput.getText().toString(), clickListener.post.breakStartInput.getText().toString(), formattedTime);
        this.clickListener.post.breakEndInput.setText(formattedTime);

    }
}
