/*
 * Formats the picked break start as 12-hour text, checks it against the current start and end
 * fields, then stores it in the break start field.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class BreakStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BreakStartClickListener clickListener;

    public BreakStartTimeSetListener(BreakStartClickListener breakStartClickListener) {
        this.clickListener = breakStartClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        String formattedTime = ShiftMasterPost.formatTime(this.clickListener.post, hour, minute);
        ShiftMasterPost shiftMasterPost = this.clickListener.post;
        // The picked time fills both break arguments, so the break-order check inside
        // validateTimes compares the value with itself and cannot fail here.
        ShiftMasterPost.validateTimes(shiftMasterPost, shiftMasterPost.startTimeInput.getText().toString(), clickListener.post.endTimeInput.getText().toString(), formattedTime, formattedTime);
        this.clickListener.post.breakStartInput.setText(formattedTime);
    }
}
