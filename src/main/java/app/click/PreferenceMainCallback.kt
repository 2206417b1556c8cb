/*
 * Handles the reply to the preference-list request for PreferenceMainActivity. A network failure
 * and a non-success HTTP status each show a different toast. On success, it stores the record list
 * on the activity and shows the add button only for status code 0. It then switches between the
 * no-data image and the list, and installs a new PreferenceListAdapter.
 */
package app.click

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.PreferenceMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreferenceMainCallback(val activity: PreferenceMainActivity) : Callback<PreferenceMain> {
    override fun onFailure(call: Call<PreferenceMain>, t: Throwable) {
        Toast.makeText( activity, "Request failed", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<PreferenceMain>, response: Response<PreferenceMain>) {
        val h = response.isSuccessful
        if (h) {
            // A missing body or data field leaves an empty list, which the emptiness check below
            // turns into the no-data view.
            activity.preferenceList =
                response.body()?.data ?: ArrayList()


            // A successful response with no body is treated like a non-zero status code, as the
            // line above allows for it.
            if (response.body()?.statusCode == 0){
                activity. addNew.visibility = View.VISIBLE
            } else{
                activity. addNew.visibility = View.GONE
            }

            if (activity.preferenceList.isEmpty()) {
                // Show the "no data" image and hide the RecyclerView
                activity.nodata.visibility = View.VISIBLE
                activity.recycler.visibility = View.GONE
            } else {
                // Hide the "no data" image and show the RecyclerView
                activity.nodata.visibility = View.GONE
                activity.recycler.visibility = View.VISIBLE
            }

            // The activity's four filters fill the configname, updateaccess, deleteaccess and
            // userTypeName parameters, in that order. The adapter is installed even when the list
            // is empty.
            val preferenceListAdapter = PreferenceListAdapter(
                activity,
                activity.preferenceList,
                activity.width,
                activity.firstFilter,
                activity.secondFilter,
                activity.thirdFilter,
                activity.fourthFilter,

                )
            activity.recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            activity.recycler.adapter = preferenceListAdapter
        } else {
            Toast.makeText( activity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }
}
