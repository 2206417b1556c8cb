/*
 * Dispatches clicks on the EmployeeMaster screen by the action code given at construction. Code 0
 * asks for storage permission, 1 closes the shift dialog if one is open, and any other code opens
 * a date picker set to today. The chosen date goes to a MasterDateListener built with code 2.
 */
package app.employee.callbacks;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import app.callbacks2.MasterDateListener;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final EmployeeMaster master;

    public EmployeeDialogClickListener(EmployeeMaster employeeMaster, int action) {
        // Set once; it decides which branch onClick takes on every click.
        this.action = action;
        this.master = employeeMaster;
    }

    @Override
    public final void onClick(View view) {
        EmployeeMaster employeeMaster = this.master;
        switch (this.action) {
            case 0: {
                int noValue = EmployeeMaster.NO_VALUE;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                employeeMaster.checkStoragePermission();
                return;
            }
            case 1: {
                int noValue = EmployeeMaster.NO_VALUE;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                Dialog dialog = employeeMaster.shiftDialog;
                // With no dialog open there is nothing to close, so the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
        int noValue = EmployeeMaster.NO_VALUE;
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, which
        // DatePickerDialog also expects.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        DatePickerDialog datePickerDialog = new DatePickerDialog(employeeMaster, new MasterDateListener(employeeMaster, 2), year, month, day);
        datePickerDialog.show();
    }
}
