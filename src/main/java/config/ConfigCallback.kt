/*
 * Retrofit callback that turns a config list reply into setting rows on the activity's
 * employeeList. A failed request, or a reply without data, shows a long toast and leaves the list
 * alone.
 */
package config

import android.widget.Toast
import com.example.retailapllication.bean.ConfigMasterMainGet
import com.example.retailapllication.bean.EmployeeAddResponse
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The phone preference screen's setting list ([kind] 3): every "Preference" config as an unticked
 * setting with an empty comment, which the add sheet lists (PreferenceSelectAdapter).
 */
class ConfigCallback(val activity: PreferenceMainActivity, val kind: Int) : Callback<ConfigMasterMainGet> {

    override fun onResponse(call: Call<ConfigMasterMainGet>, response: Response<ConfigMasterMainGet>) {
        val configs = response.body()?.getData()
        // A non-2xx status, a null body and null data all count as failure. An empty list is a
        // success and sets employeeList to an empty list.
        if (!response.isSuccessful || configs == null) {
            Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show()
            return
        }
        activity.employeeList = configs.map {
            EmployeeAddResponse(it.getConfigId(), it.getConfigName(), it.getTypeId(), false, "Enter Comments")
        }
    }

    override fun onFailure(call: Call<ConfigMasterMainGet>, t: Throwable) {
        Toast.makeText(activity, t.localizedMessage, Toast.LENGTH_LONG).show()
    }
}
