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

class EmployeeEditSpinnerCallback(private val activity: EmployeeAccessEditActivity) :
    Callback<EmployeeSpinnerMain> {
    /**
     * Fills the edit screen's employee dropdown from the spinner response, appending each entry's
     * unique id and "first last" name to the activity's lists in matching order. It then attaches
     * an ArrayAdapter over employeeNames to the name field. A failed status or a transport error
     * shows a long toast.
     */
    override fun onResponse(
        call: Call<EmployeeSpinnerMain>,
        response: Response<EmployeeSpinnerMain>
    ) {
        // progressDialog is shared, so this closes whatever progress is currently showing;
        // onFailure dismisses it too.
        NetworkUtils.progressDialog.dismiss()

        if (response.isSuccessful) {
            val employeeSpinnerResponse = response.body()
            val employeeResults = employeeSpinnerResponse?.data
            // A null body or null data skips the loop, yet the adapter below is still attached,
            // over whatever employeeNames already holds.
            if (employeeResults != null) {
                for (employeeNameType in employeeResults) {
                    val employeeUniqueId = employeeNameType.uniqueId
                    activity.employeeUniqueIds.add(employeeUniqueId.toString())
                    val employeeFirstName = employeeNameType.empFirstName
                    val employeeLastName = employeeNameType.empLastName
                    activity.employeeNames.add("$employeeFirstName $employeeLastName")
                }
            }
            val attendanceTypeArrayAdapter: ArrayAdapter<String> =
                ArrayAdapter(
                    activity,
                    R.layout.item_suggestion, R.id.tab1ItemText,
                    activity.employeeNames
                )
            // The adapter shows rows from item_suggestion, with the name in tab1ItemText.
            activity.employeeAccessNameOnly.setAdapter(attendanceTypeArrayAdapter)
            // Clicking opens the full dropdown without needing any typed text.
            activity.employeeAccessNameOnly.setOnClickListener {
                activity.employeeAccessNameOnly.showDropDown()
            }

            activity.employeeAccessNameOnly.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                   }

        } else {
            Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onFailure(call: Call<EmployeeSpinnerMain>, t: Throwable) {
        NetworkUtils.progressDialog.dismiss()
        val errorMessage = t.localizedMessage
        // Shows the exception's localized message as the toast text.
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG)
            .show()
    }
}
