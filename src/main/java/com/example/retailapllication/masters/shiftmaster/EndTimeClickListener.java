/*
 * Handles taps on the end time field. With a start time present, it opens a 12-hour picker at the
 * current clock time and sends the result to EndTimeSetListener; otherwise it shows a short toast.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Objects;

public final class EndTimeClickListener implements View.OnClickListener {
    public final ShiftMasterPost post;

    // Constructor
    public EndTimeClickListener(ShiftMasterPost shiftMasterPost) {
        this.post = shiftMasterPost;
    }

    // Override onClick method
    @Override
    public void onClick(View view) {
        Objects.toString(post.endTimeInput);
        if (TextUtils.isEmpty(post.startTimeInput.getText())) {
            Toast.makeText(post, "Please select start time first", Toast.LENGTH_SHORT).show();
        } else {
            final Calendar calendar = Calendar.getInstance();
            // The current hour and minute are saved on the screen and used as the picker's
            // starting position, so the dialog opens at the time of the tap.
            post.selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            post.selectedMinute = calendar.get(Calendar.MINUTE);
            final TimePickerDialog timePickerDialog = new TimePickerDialog(post, new EndTimeSetListener(this),
                    post.selectedHour, post.selectedMinute, false);
            timePickerDialog.show();
        }
    }
}
