/*
 * Handles the reply to a user list request and carries selectedName to the UI step. Active users
 * refill three EmployeeMaster lists in step: departmentItems with userName, designationItems with
 * userId and employeeTypeItems with mobileNo. If any were added, a DeferredTask holding the
 * master, the Response, selectedName, the body and the value 3 is posted to the UI thread. A
 * failure posts an ActivityLaunchRunnable.
 */
package app.employee.callbacks

import com.example.retailapllication.bean.UserSpinMAin
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import app.listeners.DeferredTask
import actions.ActivityLaunchRunnable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserListCallback(
    val master: EmployeeMaster, val selectedName: String
) : Callback<UserSpinMAin> {

    override fun onResponse(call: Call<UserSpinMAin>, response: Response<UserSpinMAin>) {

        // An unsuccessful status, or a null or empty body, leaves the three lists as they were and
        // shows nothing.
        if (response.isSuccessful) {
            val userSpinMain = response.body()
            if (userSpinMain != null && userSpinMain.data.isNotEmpty()) {
                master.departmentItems.clear()
                master.designationItems.clear()
                master.employeeTypeItems.clear()

                for (res in userSpinMain.data) {
                    // All three lists are appended only inside this check, so the same index in
                    // each refers to one user.
                    if (res.activeStatus.equals("A", true)) {
                        master.departmentItems.add(res.userName.toString())
                        master.designationItems.add(res.userId.toString())
                        master.employeeTypeItems.add(res.mobileNo.toString())
                    }
                }

                if (master.departmentItems.isNotEmpty()) {
                    master.runOnUiThread(
                        DeferredTask(
                            master,
                            response,
                            selectedName, userSpinMain,
                            3
                        )
                    )
                }
            }
        }
    }

    override fun onFailure(call: Call<UserSpinMAin>, t: Throwable) {
        master.runOnUiThread(
            ActivityLaunchRunnable(
                master,24
            )
        )

    }
}
