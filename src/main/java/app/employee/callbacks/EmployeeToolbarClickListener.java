/*
 * Handles toolbar clicks on EmployeeMaster, chosen by an action code. Code 0 runs the activity's
 * storage permission check, 1 asks directly for read-storage permission, and any other code opens
 * an add dialog. For the add case, the search field's hint decides whether the shift, employee or
 * employee access dialog opens.
 */
package app.employee.callbacks;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeToolbarClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any code other than 0 and 1 falls through to the add branch.
     */
    public final int action;
    public final EmployeeMaster master;

    public EmployeeToolbarClickListener(EmployeeMaster employeeMaster, int action) {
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
                // The result comes back to the activity's permission callback under its
                // permissionRequestCode.
                ActivityCompat.requestPermissions(employeeMaster, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, employeeMaster.permissionRequestCode);
                return;
            }
        }
        int noValue = EmployeeMaster.NO_VALUE;
        Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
        // The search hint tells which list is shown, and so which add dialog to open
        TextInputLayout textInputLayout = employeeMaster.searchInputLayout;
        // The search layout is a late-set field; reading it before the activity assigns it throws
        // here.
        if (textInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchTXTINL");
            throw null;
        }
        CharSequence hint = textInputLayout.getHint();
        // A null hint throws here instead of reaching the comparison.
        Intrinsics.checkNotNull(hint);
        // Matching is exact on the hint text, so any change to a hint string must be copied here
        // or the click does nothing.
        if (hint.equals("Search Shift Name...")) {
            employeeMaster.showShiftDialog(null, "Add", "");
        } else {
            TextInputLayout textInputLayout1 = employeeMaster.searchInputLayout;
            if (textInputLayout1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchTXTINL");
                throw null;
            }
            CharSequence hint1 = textInputLayout1.getHint();
            Intrinsics.checkNotNull(hint1);
            if (hint1.equals("Search Employee Name...")) {
                employeeMaster.showEmployeeDialog(null, "Add");
            } else {
                TextInputLayout textInputLayout2 = employeeMaster.searchInputLayout;
                if (textInputLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTXTINL");
                    throw null;
                }
                CharSequence hint2 = textInputLayout2.getHint();
                Intrinsics.checkNotNull(hint2);
                // A hint matching none of the three strings leaves the click without effect.
                if (hint2.equals("Search Employee Access Name...")) {
                    employeeMaster.showEmployeeAccessDialog("Add");
                }
            }
        }
    }
}
