/*
 * Fills the employeenamespinner auto-complete field of a TalviVoMain screen with user names from a
 * successful Retrofit response. It then attaches a click handler that receives the whole response
 * body, not the name list.
 */
package app.talvivo

import android.widget.ArrayAdapter
import app.callbacks2.ItemClickHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.TalvivoEmployeeMain
import com.example.retailapllication.masters.TalviVo.TalviVoMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for fetching employee names
 */
class EmployeeNamesCallback(
    val activity: TalviVoMain
) : Callback<TalvivoEmployeeMain> {

    override fun onResponse(
        call: Call<TalvivoEmployeeMain>,
        response: Response<TalvivoEmployeeMain>
    ) {
        if (response.isSuccessful) {
            val responce = response.body()
            // Names keep the order of the response data. A null body or null data gives an empty
            // adapter, and the click handler is then given that null body.
            val itemList = responce?.data?.map {
                it.userName.toString()

            } ?: emptyList()

            val adapter = ArrayAdapter(
                activity,
                R.layout.autocompletelayout,
                itemList
            )

            adapter.setDropDownViewResource(R.layout.autocompletelayout)
            // The same layout is used for the field and its drop-down rows.
            activity.employeenamespinner.setAdapter(adapter)

            // Setup item click listener
            activity.employeenamespinner.setOnItemClickListener(
                ItemClickHandler(
                    2,
                    responce,
                    activity
                )
            )
        }
    }

    override fun onFailure(call: Call<TalvivoEmployeeMain>, t: Throwable) {

    }
}
