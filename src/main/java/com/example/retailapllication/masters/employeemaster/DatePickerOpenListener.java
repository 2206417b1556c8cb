/*
 * Opens a date picker preset to today whenever the joining-date field is clicked, stores the
 * dialog on the activity, and sends the chosen date to DatePickerDateSetListener.
 */
package com.example.retailapllication.masters.employeemaster;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class DatePickerOpenListener implements View.OnClickListener {

    public final EmployeeMasterPost post;

    public DatePickerOpenListener(EmployeeMasterPost post){
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        // Passing this listener lets the set-listener reach the activity through its post field.
        DatePickerDialog.OnDateSetListener datePickerDateSetListener = new DatePickerDateSetListener(this);

        post.datePickerDialog = new DatePickerDialog(post,datePickerDateSetListener ,year,month,dayOfMonth);
        post.datePickerDialog.show();
    }

}
