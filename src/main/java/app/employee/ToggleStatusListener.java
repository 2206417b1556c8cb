/*
 * Handles a tap on an employee row's status control by asking the user to confirm. A "Yes" passes
 * the activity, the record and its list position to StatusConfirmListener, while a "No" just
 * closes the dialog.
 */
package app.employee;

import app.dialog.StatusConfirmListener;

import android.app.AlertDialog;
import android.view.View;

import com.example.retailapllication.bean.EmployeeMsterBeanRes;

public final class ToggleStatusListener implements View.OnClickListener {
    public final boolean isForActivate;
    public final ShiftMasterActivity activity;
    public final EmployeeMsterBeanRes myListData;
    public final int position;

    public ToggleStatusListener(boolean isForActivate, ShiftMasterActivity activity, EmployeeMsterBeanRes myListData, int position) {
        this.isForActivate = isForActivate;
        this.activity = activity;
        this.myListData = myListData;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ShiftMasterActivity activity = this.activity;
        EmployeeMsterBeanRes myListData = this.myListData;
        boolean isForActivate = this.isForActivate;
        int position = this.position;
        // When isForActivate is true the prompt reads "Inactivate", and when it is false it reads
        // "Activate".
        String statusText = isForActivate ? "Inactivate" : "Activate";
        // The dialog is built on the activity's context field, so that context must still be valid
        // when the row is tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        // Passing null as the "No" listener means the dialog only dismisses itself; the constant 1
        // is passed to StatusConfirmListener as is.
        builder.setTitle((("Shift Master"))).
                setMessage("Are you sure you want to " + statusText + " this record?").setPositiveButton("Yes",
                        new StatusConfirmListener(activity, myListData, position, 1)).setNegativeButton("No",  null).create().show();
    }
}
