/*
 * Runs the employee screen's list results on the UI thread. Kind 5 binds the department dropdown
 * to master.accessItems, fills in the only entry when there is just one, and in Edit mode shows
 * the saved department's name from the EmpTypeSpinMain payload. Any other kind toasts the payload
 * Throwable's message.
 */
package tasks

import android.widget.ArrayAdapter
import android.widget.Toast
import app.payment.DropdownItemClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmpTypeSpinMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

/**
 * Work the employee screen's list callbacks post to the UI thread: kind 5 fills the department
 * dropdown from the lists DepartmentListCallback built (accessItems names, mobileAccessItems ids),
 * kind 6 reports a failed employee type request.
 */
class UiUpdateRunnable(private val kind: Int, private val master: EmployeeMaster, private val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val adapter = ArrayAdapter(master, R.layout.search_dropdownlist_item, R.id.itemText, master.accessItems)
                master.department.setAdapter(adapter)
                // A single department is chosen at once.
                if (master.accessItems.size == 1) {
                    master.department.setText(master.accessItems[0], false)
                    // Names and ids are matched by index, so id 0 must parse as an Int, or toInt
                    // throws.
                    master.departmentId = master.mobileAccessItems[0].toInt()
                    master.fetchBranches()
                }
                master.department.onItemClickListener = DropdownItemClickListener(master, 1)
                if (master.mode == "Edit") {
                    // Every item whose configId equals departmentId sets the text, so with
                    // duplicates the last one wins; with no match the text stays as it was.
                    for (item in (payload as EmpTypeSpinMain).data) {
                        if (item.configId == master.departmentId) master.department.setText(item.configName, false)
                    }
                    master.fetchBranches()
                }
            }
            else -> Toast.makeText(master, "Employee Type Fetch Error: ${(payload as Throwable).localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }
}
