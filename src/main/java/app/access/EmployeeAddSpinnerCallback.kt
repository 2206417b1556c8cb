/*
 * Fills the add screen's employee name dropdown from the spinner response. Each entry contributes
 * its unique id and its "first last" name, appended in the same order to the activity's two lists.
 * An ArrayAdapter over employeeNames is then attached to the name field, and clicking the field
 * opens the dropdown. Both outcomes close the shared progress dialog: an unsuccessful status shows
 * a fixed toast, and a transport failure shows the exception's message.
 */
package app.access

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeSpinnerMain
import app.printing2.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeAddSpinnerCallback(private val activity: EmployeeAccessAddActivity) : Callback<EmployeeSpinnerMain?> {
    override fun onResponse(
        call: Call<EmployeeSpinnerMain?>,
        response: Response<EmployeeSpinnerMain?>
    ) {
        NetworkUtils.progressDialog.dismiss()

        if (response.isSuccessful) {

            // Only the entry count is kept here; the loop indexes the body again for each entry.
            val employeeSpinnerResponse =
                response.body()!!.data.size

            var i = 0
            while (i < employeeSpinnerResponse) {
                // Appending together keeps index i of employeeUniqueIds and employeeNames on the
                // same employee, which the submit handler depends on. Example: an entry with
                // uniqueId 12, first name Ann and last name Lee adds "12" and "Ann Lee" at the
                // same index.
                activity.employeeUniqueIds.add( response.body()!!.data[i].uniqueId.toString())
                activity.employeeNames.add(response.body()!!.data[i].empFirstName + " " + response.body()!!.data[i].empLastName)
                i++
            }


            // Set adapter for the employee name field
            val attendanceTypeArrayAdapter: ArrayAdapter<String> =
                ArrayAdapter(
                    activity,
                    R.layout.item_suggestion, R.id.tab1ItemText,
                    activity.employeeNames
                )
            activity.EmployeeAccessNameOnly.setAdapter(attendanceTypeArrayAdapter)
            activity.EmployeeAccessNameOnly.setOnClickListener {
                activity.EmployeeAccessNameOnly.showDropDown()
            }

            // Picking an item puts its name into the field's text, and the submit handler reads
            // that text.
            activity.EmployeeAccessNameOnly.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val attendanceType =
                        attendanceTypeArrayAdapter.getItem(position)
                }
        } else {
            Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * The progress dialog is dismissed on failure as well as in onResponse.
     */
    override fun onFailure(call: Call<EmployeeSpinnerMain?>, t: Throwable) {
        NetworkUtils.progressDialog.dismiss()
        val errorMessage: String? = t.localizedMessage
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }
}
