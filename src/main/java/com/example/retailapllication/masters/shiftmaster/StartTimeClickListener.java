/*
 * Opens a 12-hour time picker for a shift's start time, seeded with the current clock time, which
 * it also stores in the screen's selectedHour and selectedMinute. Unlike the other time fields, it
 * has no prerequisite.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class StartTimeClickListener implements View.OnClickListener {
    public final ShiftMasterPost post;

    public StartTimeClickListener(ShiftMasterPost shiftMasterPost) {
        this.post = shiftMasterPost;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        this.post.selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        this.post.selectedMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.post, new StartTimeSetListener(this), this.post.selectedHour, this.post.selectedMinute, false);
        timePickerDialog.show();
    }
}
