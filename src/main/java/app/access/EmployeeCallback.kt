/*
 * Handles the EmployeeMain request result for EmployeeAccessEditActivity. Both paths first dismiss
 * the shared progress dialog. On a successful response it builds an AccessListAdapter from the
 * first data entry's empAccessDetails, installs it in the owner's recycler view and stores it on
 * the owner. Network failures and unsuccessful responses only show a toast.
 */
package app.access

import app.printing2.NetworkUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.printing2.AppMessages
import com.example.retailapllication.bean.EmployeeMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeCallback(
    private val owner: EmployeeAccessEditActivity
): Callback<EmployeeMain>{
    override fun onFailure(call: Call<EmployeeMain?>, t: Throwable) {
        NetworkUtils.progressDialog.dismiss()
        Toast.makeText(owner, "Something went wrong", Toast.LENGTH_SHORT).show()

    }

    override fun onResponse(call: Call<EmployeeMain?>, response: Response<EmployeeMain?>) {
        NetworkUtils.progressDialog.dismiss()
        if (response.isSuccessful) {

            // Setup RecyclerView
            val recyclerView = owner.recyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(owner)

            // An empty data list, a null body or null data gives null.
            val itemCount = response.body()?.data?.firstOrNull()?.empAccessDetails?.size

            // A missing body, data entry or detail list falls back to an empty list, so the
            // adapter is still installed and shows no rows.
            val adapter = AccessListAdapter(owner, response.body()?.data?.firstOrNull()?.empAccessDetails ?: emptyList(), owner,owner)
            recyclerView.adapter = adapter
            owner.employeeEditMobAdapter = adapter

        } else {
            Toast.makeText(owner, "Something went wrong", Toast.LENGTH_SHORT).show()
        }

    }

}
