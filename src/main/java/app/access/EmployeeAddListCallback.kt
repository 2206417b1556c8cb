/*
 * Handles the response that fills the add-access screen's list. On success it stores the employee
 * rows in the activity's employees field and builds an EmployeeAccessAdapter over them, passing
 * the activity as context and as both listeners. Either failure path closes the progress dialog
 * and shows the same generic toast.
 */
package app.access

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.access.listener.EmployeeAccessAdapter
import com.example.retailapllication.bean.EmployeeAddMain
import app.printing2.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeAddListCallback(private val activity: EmployeeAccessAddActivity) : Callback<EmployeeAddMain?> {


    override fun onResponse(
        call: Call<EmployeeAddMain?>,
        response: Response<EmployeeAddMain?>
    ) {
        NetworkUtils.progressDialog.dismiss()
        if (response.isSuccessful) {
            val employeeAddMain = response.body()
            // employees must hold the full list before the adapter is assigned. The search watcher
            // checks only that the adapter is initialized, and then filters this list.
            activity.employees = employeeAddMain!!.data

            // Initialize the RecyclerView
            activity.recyclerview.setHasFixedSize(true)
            activity.recyclerview.setLayoutManager(LinearLayoutManager(activity))

            // Create and set the adapter
            activity.employeeAdapter = EmployeeAccessAdapter(activity, response.body()!!.data, activity, activity)
            activity.recyclerview.setAdapter(activity.employeeAdapter)

        } else {
            val errorMessage = response.message()
            Toast.makeText(activity, "something Went Wrong", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<EmployeeAddMain?>, t: Throwable) {
        NetworkUtils.progressDialog.dismiss()
        val errorMessage = t.message
        Toast.makeText(activity, "something Went Wrong", Toast.LENGTH_SHORT)
            .show()
    }
}
