/*
 * Opens a 12-hour time picker for the break end field of a ShiftMasterPost screen and hands the
 * picked value to BreakEndTimeSetListener. The picker starts at the current time, and it will not
 * open while the start time is blank.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

public final class BreakEndClickListener implements View.OnClickListener {
     public final ShiftMasterPost post;

    // Constructor
    public BreakEndClickListener(ShiftMasterPost shiftMasterPost) {
        this.post = shiftMasterPost;
    }

    // Override onClick method
    @Override
    public void onClick(View view) {
        // A blank start time blocks the picker. The duration 0 is the same as Toast.LENGTH_SHORT.
        if (TextUtils.isEmpty(this.post.startTimeInput.getText())) {
            Toast.makeText(this.post, "Please select start time first", 0).show();
    } else {
            final Calendar calendar = Calendar.getInstance();
            this.post.selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            this.post.selectedMinute = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this.post, new BreakEndTimeSetListener(this), this.post.selectedHour, this.post.selectedMinute, false);
            timePickerDialog.show();

        }

    }

}
