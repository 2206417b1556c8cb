/*
 * Handles a click on an employee row's status icon. If that employee has no access details, it
 * shows a toast. Otherwise it opens EditEmployeeAccess with the employee's id and first name as
 * extras.
 */
package app.access.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;

import java.util.ArrayList;

public final class EmployeeClickListener implements View.OnClickListener {

    public final EmployeeAdapter adapter;
    public final int position;

    public EmployeeClickListener(EmployeeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is the index captured when the row was bound, so it must still be valid in
        // adapter.employees. getEmpAccessDetails must return a non-null list.
        if (adapter.employees.get(position).getEmpAccessDetails().isEmpty()) {
            Toast.makeText(adapter.context, "No access rights to edit", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(adapter.context, EditEmployeeAccess.class);
            // The Send extra carries the string Edit alongside the row's id and first name.
            i.putExtra("Send", "Edit");
            i.putExtra("EmployeeId", adapter.employees.get(position).getEmpId());
            i.putExtra("EmployeeName", adapter.employees.get(position).getEmpFirstName());
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            ArrayList arrayList6 = new ArrayList();
            for (int i2 = 0; i2 < adapter.employees.get(position).getEmpAccessDetails().size(); i2++) {
                arrayList.add(adapter.employees.get(position).getEmpAccessDetails().get(i2).getMenuId());
                arrayList2.add(adapter.employees.get(position).getEmpAccessDetails().get(i2).getConfigName());
                arrayList3.add(Boolean.parseBoolean(adapter.employees.get(position).getEmpAccessDetails().get(i2).getAddAccess()));
                arrayList4.add(Boolean.parseBoolean(adapter.employees.get(position).getEmpAccessDetails().get(i2).getReadAccess()));
                arrayList5.add(Boolean.parseBoolean(adapter.employees.get(position).getEmpAccessDetails().get(i2).getUpdateAccess()));
                arrayList6.add(Boolean.parseBoolean(adapter.employees.get(position).getEmpAccessDetails().get(i2).getDeleteAccess()));
            }
            // The adapter's context launches the screen. With a non-activity context Android
            // requires FLAG_ACTIVITY_NEW_TASK, which is not added here.
            adapter.context.startActivity(i);
        }
    }
}
