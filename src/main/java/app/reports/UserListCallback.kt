/*
 * Fills the user dropdown on the reports screen from the user-list response. On success it
 * rebuilds two parallel lists, names in `selectedItems` and ids in `selectedCategories`, starting
 * with "All Users" paired with id 0. It adds only users whose status is "A", binds the names to an
 * `ArrayAdapter` and attaches an `ItemSelectListener`. Failures show a toast and leave the lists
 * unchanged.
 */
package app.reports

import android.widget.ArrayAdapter
import android.widget.Toast
import app.printing2.NetworkUtils
import app.purchase.ItemSelectListener
import com.example.retailapllication.bean.ReportsSpinnerMainGet
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserListCallback(val activity: ReportsMainMobScreenAct) :
    Callback<ReportsSpinnerMainGet> {
    override fun onFailure(call: Call<ReportsSpinnerMainGet>, t: Throwable) {
        NetworkUtils.progressDialog.dismiss()
        Toast.makeText(activity, t.localizedMessage, Toast.LENGTH_LONG).show()
        t.localizedMessage
    }

    override fun onResponse(
        call: Call<ReportsSpinnerMainGet>,
        response: Response<ReportsSpinnerMainGet>
    ) {
        NetworkUtils.progressDialog.dismiss()
        if (response.isSuccessful) {
            // A null body or null data returns here, after the dialog is dismissed but before the
            // lists are cleared.
            val data = response.body()?.data ?: return
            // Both lists are cleared and refilled together so a name and its id share an index.
            activity.selectedItems.clear()
            activity.selectedCategories.clear()
            activity.selectedItems.add("All Users")
            activity.selectedCategories.add(0)

            data.forEach {
                // The match ignores case, so "a" is accepted while "I" or any other status is
                // skipped.
                if (it.activeStatus.equals("A", ignoreCase = true)) {
                    activity.selectedItems.add(it.userName)
                    activity.selectedCategories.add(it.userId)
                }

            }
            val adapter = ArrayAdapter(
                activity, android.R.layout.simple_dropdown_item_1line,
                activity.selectedItems
            )
            activity.userName.setAdapter(adapter)
            activity.userName.onItemClickListener =
                ItemSelectListener(activity, 1)
            // Passing false sets the text without running the adapter filter, so the dropdown is
            // not opened or narrowed.
            activity.userName.setText("All Users", false)
        } else {
            Toast.makeText(activity, "Error in User List", Toast.LENGTH_LONG).show()
        }
    }
}
