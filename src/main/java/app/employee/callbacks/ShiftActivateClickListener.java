/*
 * Asks for confirmation before changing a shift's active status in the shift list. The row's
 * current state picks the verb shown. The Yes button passes the adapter, shift and row position to
 * a StatusConfirmListener with code 1, which acts on the choice, while No just closes the dialog.
 */
package app.employee.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.example.retailapllication.bean.ShiftMasterResponse;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterAdapter;

import app.callbacks2.StatusConfirmListener;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftActivateClickListener implements View.OnClickListener {
    /**
     * The shift's state when the row was bound: Inactivate is offered when true and Activate when
     * false.
     */
    public final boolean isActive;
    public final ShiftMasterAdapter owner;
    public final ShiftMasterResponse shift;
    /**
     * Row position forwarded so the confirm listener refers to the same row.
     */
    public final int position;

    public ShiftActivateClickListener(boolean isActive, ShiftMasterAdapter shiftMasterAdapter, ShiftMasterResponse shiftMasterResponse, int position) {
        this.isActive = isActive;
        this.owner = shiftMasterAdapter;
        this.shift = shiftMasterResponse;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ShiftMasterAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ShiftMasterResponse shift = this.shift;
        Intrinsics.checkNotNullParameter(shift, "$Shift");
        boolean isActive = this.isActive;

        String actionText = isActive ? "Inactivate" : "Activate";

        new AlertDialog.Builder(adapter.context)
                .setTitle("Shift Master")
                .setMessage("Are you sure you want to " + actionText + " this record?")
                .setPositiveButton("Yes", new StatusConfirmListener(adapter, shift, this.position, 1))
                .setNegativeButton("No", null)
                .show();
    }
}
