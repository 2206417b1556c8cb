/*
 * Opens a 12-hour time picker for the break start field and passes the result to
 * BreakStartTimeSetListener. The picker is seeded with the current time, which is also stored in
 * the screen's selectedHour and selectedMinute.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

public final class BreakStartClickListener implements View.OnClickListener {
    public final ShiftMasterPost post;

    public BreakStartClickListener(ShiftMasterPost shiftMasterPost) {
        this.post = shiftMasterPost;
    }

    public void onClick(View view) {
        // Without a start time the picker does not open, and the user gets only a short toast.
        if (TextUtils.isEmpty(this.post.startTimeInput.getText())) {
            Toast.makeText(this.post, "Please select start time first", Toast.LENGTH_SHORT).show();
        } else {
            final Calendar calendar = Calendar.getInstance();
            this.post.selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            this.post.selectedMinute = calendar.get(Calendar.MINUTE);
            // false selects the AM/PM picker instead of the 24-hour view.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this.post, new BreakStartTimeSetListener(this), this.post.selectedHour, this.post.selectedMinute, false);
            timePickerDialog.show();

        }

    }

}
