/*
 * Confirms and then toggles the active status of one shift in the adapter's list. A status of "A"
 * is offered for deactivation to "D", and any other value is offered for activation to "A". The
 * change goes through adapter.listener.updateShiftStatus with the adapter's current user id.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class ShiftStatusToggleListener implements View.OnClickListener {
    public final ShiftMasterAdapter adapter;
    public final int position;
    public ShiftStatusToggleListener(ShiftMasterAdapter shiftMasterAdapter, int position) {
        this.adapter = shiftMasterAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // The status is read at tap time from the list, so the dialog reflects the row's data as
        // it is now.
        String status1 = adapter.shifts.get(position).getActiveStatus();
        final String status;
        final String message;
        if (status1.equals("A")) {
            message="Are you sure you want to deactivate this ItemFt?";
            status = "D";
        } else {
            message="Are you sure you want to activate this ItemFt?";
            status = "A";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("ShiftMaster");
        builder.setMessage(message);
        String buttonText =  status.equals("D") ? "Deactivate" : "Activate";
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                adapter.listener.updateShiftStatus(adapter.shifts.get(position).getShiftId(), adapter.currentUserId, status);
                // The success dialog is shown right after updateShiftStatus returns. Its text
                // comes from the status chosen above, not from any result of that call.
                if (status.equals("A")) {
                    ShiftMasterAdapter.showSuccessDialog(adapter, "Activated Successfully");
                } else {
                    ShiftMasterAdapter.showSuccessDialog(adapter, "Deactivated Successfully");
                }
            }

        });
        // A null listener on Cancel just dismisses the dialog with no change.
        builder.setNegativeButton("Cancel", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
