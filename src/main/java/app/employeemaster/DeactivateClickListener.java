/*
 * Confirms and then deactivates one employee from the list, following the same steps as
 * ActivateClickListener with different texts. Yes changes the status on the server through
 * EmployeeListAdapter.toggleStatus and then opens the success dialog. No closes the prompt through
 * DeactivateCancelListener.
 */
package app.employeemaster;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.example.retailapllication.bean.EmployeeMsterBeanRes;

/**
 * Click listener for deactivating an employee.
 * Implements View.OnClickListener.
 */
public final class DeactivateClickListener implements View.OnClickListener {

    /**
     * The adapter supplies the Context the dialog is built on; the employee is the row that was
     * bound when the listener was attached.
     */
    public final EmployeeListAdapter adapter;
    public final EmployeeMsterBeanRes employee;

    public DeactivateClickListener(
            EmployeeListAdapter adapter,
            EmployeeMsterBeanRes employee
    ) {
        this.adapter = adapter;
        this.employee = employee;
    }

    @Override
    public final void onClick(View v) {

        Context context = adapter.context;
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);

        builder.setTitle("Employee Master ");
        builder.setMessage("Are you sure you want to deactivate this record?");

        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // For a row with status "A", toggleStatus sends "D"; the success dialog
                        // follows without waiting for the reply.
                        EmployeeListAdapter.toggleStatus(adapter, employee);

                        EmployeeListAdapter.showResultDialog(
                                adapter,
                                "Deactivated Successfully"
                        );
                    }
                }
        );

        builder.setNegativeButton("No", new DeactivateCancelListener());
        builder.create().show();
    }
}
