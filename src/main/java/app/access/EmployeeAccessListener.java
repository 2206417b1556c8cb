/*
 * Listens for checkbox changes on one employee row and keeps the row's EmployeeAddResponse model,
 * its checkboxes and the adapter's select-all state in step. The kind passed at construction picks
 * the branch, and the adapter, model and holder stored here are the ones acted on. Both branches
 * first test the adapter's shared isBinding flag. That flag lets programmatic setChecked calls,
 * here or elsewhere, pass without being treated as user input.
 */
package app.access;
import kotlin.jvm.internal.Intrinsics;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.retailapllication.bean.EmployeeAddResponse;

public final class EmployeeAccessListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    /**
     * Stores the adapter, the row's model and its view holder so each callback works on the row
     * this listener was created for.
     */
    public EmployeeAccessListener(EmployeeAccessAdapter employeeAccessAdapter, EmployeeAddResponse employeeAddResponse, EmployeeAccessAdapter.EmployeeViewHolder employeeViewHolder, int kind) {
        this.kind = kind;
        this.adapter = employeeAccessAdapter;
        this.response = employeeAddResponse;
        this.holder = employeeViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind 0 handles the view box, any other kind the delete box
        switch (this.kind) {
            case 0:
                EmployeeAccessAdapter employeeAccessAdapter = this.adapter;
                // Kotlin's Intrinsics throws NullPointerException right here if the adapter is
                // null, before any state is touched.
                Intrinsics.checkNotNullParameter(employeeAccessAdapter, "this$0");
                EmployeeAddResponse employeeAddResponse = this.response;
                EmployeeAccessAdapter.EmployeeViewHolder employeeViewHolder = this.holder;
                // While isBinding is true, the change comes from code rather than the user, so the
                // handler does nothing and leaves model and boxes as they are.
                if (!employeeAccessAdapter.isBinding) {
                    // Raised before touching the other boxes so any listener on them that tests
                    // the same flag skips the setChecked calls below, instead of reacting to each
                    // one mid-update.
                    employeeAccessAdapter.isBinding = true;
                    employeeAddResponse.setViewcheck(isChecked);
                    CheckBox addBox = employeeViewHolder.getAddBox();
                    // Add, edit and delete can only be used while view is granted, so their
                    // enabled state follows the view box.
                    addBox.setEnabled(isChecked);
                    CheckBox editBox = employeeViewHolder.getEditBox();
                    editBox.setEnabled(isChecked);
                    CheckBox deleteBox = employeeViewHolder.getDeleteBox();
                    deleteBox.setEnabled(isChecked);
                    // Unchecking view revokes every right, including the row's select-all. Model
                    // and boxes are cleared together so neither is left showing a right the other
                    // lacks.
                    if (!isChecked) {
                        employeeAddResponse.setEditcheck(isChecked);
                        employeeAddResponse.setDeletecheck(isChecked);
                        employeeAddResponse.setAddcheck(isChecked);
                        employeeAddResponse.setSelectAll(isChecked);
                        addBox.setChecked(isChecked);
                        editBox.setChecked(isChecked);
                        deleteBox.setChecked(isChecked);
                        employeeViewHolder.getSelectAllBox().setChecked(isChecked);
                    }
                    // Lowered before refreshSelectAllBox so later user clicks are handled again.
                    // The list-level box is refreshed only once the row is consistent.
                    employeeAccessAdapter.isBinding = false;
                    employeeAccessAdapter.refreshSelectAllBox();
                    break;
                }
                break;
            default:
                EmployeeAccessAdapter employeeAccessAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(employeeAccessAdapter2, "this$0");
                EmployeeAddResponse employeeAddResponse2 = this.response;
                EmployeeAccessAdapter.EmployeeViewHolder employeeViewHolder2 = this.holder;
                // No isBinding is raised here: only the delete flag changes in the model before
                // the adapter's row and list select-all updates run, in that order.
                if (!employeeAccessAdapter2.isBinding) {
                    employeeAddResponse2.setDeletecheck(isChecked);
                    employeeAccessAdapter2.updateRowSelectAll(employeeViewHolder2, employeeAddResponse2);
                    employeeAccessAdapter2.refreshSelectAllBox();
                    break;
                }
                break;
        }
    }

    public final EmployeeAccessAdapter adapter;
    public final EmployeeAccessAdapter.EmployeeViewHolder holder;
    public final EmployeeAddResponse response;
}
