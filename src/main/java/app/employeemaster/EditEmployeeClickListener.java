/*
 * Opens the employee form in edit mode, filled in from the tapped row. Each field of the employee
 * bean that the form needs is copied into an Intent extra under a fixed key, with "SEND" set to
 * "EDIT". The adapter's Context then starts EmployeeMasterPost with that Intent.
 */
package app.employeemaster;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.bean.EmployeeMsterBeanRes;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;

public final  class EditEmployeeClickListener implements View.OnClickListener{

    public final  EmployeeListAdapter adapter; public final  EmployeeMsterBeanRes employee;

    public EditEmployeeClickListener(EmployeeListAdapter adapter, EmployeeMsterBeanRes employee){

        this.adapter = adapter; this.employee = employee;

    }

    @Override public final void onClick(View  it){

        EmployeeListAdapter adapter = this.adapter;

        Intent intent = new Intent(adapter.context, EmployeeMasterPost.class);

        // EmployeeFormCallback reads this key, and "EDIT" makes it preselect the department from
        // the EmpDept extra.
        intent.putExtra("SEND", "EDIT");

        EmployeeMsterBeanRes employee = this.employee;

        // Extras without the "" + prefix keep the getter's own type, so the form must read each
        // one with the matching typed getter. EmpDept is read with getIntExtra, which yields 0 if
        // the extra isn't an int.
        intent.putExtra("UserId", employee.getUserId());

        intent.putExtra("CompId", employee.getCompId());

        intent.putExtra("BranchId", employee.getBranchId());

        intent.putExtra("EmpCode", employee.getEmpCode());

        // Concatenating with "" always sends a String, so a null field arrives as the text "null"
        // rather than as a missing extra.
        intent.putExtra("MobileNo", "" + employee.getMobileNo());

        intent.putExtra("EmpFirstName", "" + employee.getEmpFirstName());

        intent.putExtra("EmpLastName", "" + employee.getEmpLastName());

        intent.putExtra("EmpType", employee.getEmpType());

        intent.putExtra("EmpTypeName", "" + employee.getEmpTypeName());

        intent.putExtra("EmpDesig", employee.getEmpDesig());

        intent.putExtra("EmpDesignationName", "" + employee.getEmpDesignationName());

        intent.putExtra("EmpDept", employee.getEmpDept());

        intent.putExtra("EmpDOJ", "" + employee.getEmpDOJ());

        intent.putExtra("EmpPhotoLink", "" + employee.getEmpPhotoLink());

        intent.putExtra("RoleId", employee.getRoleId());

        intent.putExtra("EmpShiftId", "" + employee.getEmpShiftId());

        intent.putExtra("ShiftName", "" + employee.getShiftName());

        intent.putExtra("MobileAppAccess", "" + employee.getMobileAppAccess());

        intent.putExtra("Address1", "" + employee.getAddress1());

        intent.putExtra("Address2", "" + employee.getAddress2());

        intent.putExtra("Zip", "" + employee.getZip());

        intent.putExtra("City", "" + employee.getCity());

        intent.putExtra("Dist", "" + employee.getDist());

        intent.putExtra("State", "" + employee.getState());

        intent.putExtra("Latitude", employee.getLatitude());

        intent.putExtra("Longitude", employee.getLongitude());

        intent.putExtra("AddId", "" + employee.getAddId());

        intent.putExtra("UniqueId", "" + employee.getUniqueId());

        adapter.context.startActivity(intent);

    }

}
