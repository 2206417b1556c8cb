/*
 * Handles the employee list response for EmployeeAccessMob. It closes the shared progress dialog,
 * then shows either an empty-state layout or the RecyclerView depending on whether the list has
 * rows. With rows, it stores them in allEmployees and binds a new EmployeeListAdapter to them. An
 * unsuccessful status, a null body or a transport failure shows a short toast on the application
 * context.
 */
package app.access

import android.view.View
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employeecccessmob.EmployeeAccessMob
import app.printing2.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.EmployeeListAdapter

class EmployeeListCallback(private val activity: EmployeeAccessMob) : Callback<EmployeeMain?> {
    override fun onResponse(
        call: Call<EmployeeMain?>,
        response: Response<EmployeeMain?>
    ) {
        NetworkUtils.progressDialog.dismiss()

        // A successful status with a null body is handled the same way as a failed status.
        if (response.isSuccessful && response.body() != null) {
            val employeeResponses = response.body()!!.data
            // An empty list only switches visibility; allEmployees and the existing adapter keep
            // any data from before.
            if (employeeResponses.isEmpty()) {
                activity.findViewById<View>(R.id.noEmployeeLayout).visibility = View.VISIBLE
                activity.recyclerView.visibility = View.GONE
            } else {
                activity.findViewById<View>(R.id.noEmployeeLayout).visibility = View.GONE
                activity.recyclerView.visibility = View.VISIBLE
                // allEmployees keeps the full list. The adapter is created fresh for each
                // response, and its data is set before it is attached.
                activity.allEmployees = employeeResponses
                activity.employeeAdapter = EmployeeListAdapter()
                activity.employeeAdapter.data = employeeResponses
                activity.recyclerView.adapter = activity.employeeAdapter
            }
        } else {
            // Handle case where response is not successful
            Toast.makeText(
                activity.getApplicationContext(),
                "Response Not Successful",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(call: Call<EmployeeMain?>, t: Throwable) {
        NetworkUtils.progressDialog.dismiss()
        Toast.makeText(
            activity.getApplicationContext(),
            "Something Went Wrong",
            Toast.LENGTH_SHORT
        ).show()
    }
}
