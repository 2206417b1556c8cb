/*
 * Handles one Retrofit response or failure in one of three ways, chosen by the action code, and
 * writes the result into the screen passed as context. Action 0 replaces the combo list on
 * RaldaNiaActivity, rebuilds its recycler and switches between the empty-state image and the list.
 * Action 1 reads a pincode lookup and copies the first post office's state, district and taluk
 * into EmployeeMaster. Any other action fills the KOT user spinner lists on
 * KotMainActivityMobScreen. The body is cast to a different bean per action, so the Call's body
 * type has to match the action.
 */
package app.network

import android.view.View
import android.widget.Toast

import com.example.retailapllication.bean.RaldaNiaMain
import com.example.retailapllication.bean.KOTUserSpinnerMain
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.kot.KotMainActivityMobScreen
import com.example.retailapllication.zipcode.PincodeResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * action chooses both the response handling and the cast of context: 0 for RaldaNiaActivity, 1
 * for EmployeeMaster, any other value for KotMainActivityMobScreen. A mismatch throws
 * ClassCastException.
 */
class ApiResponseCallback(private val context: Any, private val action: Int): Callback<Any> {
    /**
     * Only action 0 shows a toast on failure; for every other action a failure leaves the screen
     * unchanged.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when(action){
            0->
                Toast.makeText(context as RaldaNiaActivity, "Response On Failure", Toast.LENGTH_SHORT).show()
            1->
                t.toString()
        }


    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when(action){
            0->{
                if (response.isSuccessful) {
                    // This bare cast works as a smart cast, so context is typed RaldaNiaActivity
                    // for the rest of the block.
                    context as RaldaNiaActivity
                    // A null body or null data becomes an empty list, so comboList is always
                    // replaced with a new ArrayList rather than keeping an earlier load.
                    context.comboList = ArrayList((response.body() as RaldaNiaMain?)?.data ?: emptyList())
                    val str = response.raw().toString()
                    val size = context.comboList.size
                    str.toString()
                    // The recycler is rebuilt from the new comboList before the visibility toggle
                    // below runs.
                    context.initRecyclerView()
                    // With zero combos the image is shown and the list hidden; with one or more
                    // the list is shown and the image hidden.
                    if (context.comboList.size == 0) {
                        context.imageView.visibility = View.VISIBLE
                        context.rvProdNameList.visibility = View.GONE
                    } else {
                        context.imageView.visibility = View.GONE
                        context.rvProdNameList.visibility = View.VISIBLE
                    }
                } else {
                    response.code()
                }
            }
            1 ->{
                // This cast runs before the success check, so it applies to error responses too.
                context as EmployeeMaster

                var pinCodeResponse: PincodeResponse? = response.body() as PincodeResponse?
                val suceesMsg = pinCodeResponse?.status
                if (response.isSuccessful()) {
                    pinCodeResponse = response.body() as PincodeResponse
                    // Only the exact, case-sensitive status "Success" copies the location fields.
                    if (pinCodeResponse.status == "Success") {

                        pinCodeResponse = response.body() as PincodeResponse
                        val postOffiseArray = pinCodeResponse.postOffice
                        // An empty postOffice list throws on index 0; the catch prints it, and
                        // stateName, districtName and cityName keep their earlier values.
                        try {

                            context.stateName =postOffiseArray[0].state
                            context.districtName = postOffiseArray[0].district
                            // The taluk, not a city field, is stored as cityName.
                            context.cityName =postOffiseArray[0].taluk
                            postOffiseArray[0].country

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else ->{
                if (response.isSuccessful) {
                    context as KotMainActivityMobScreen
                    // Both lists are cleared and then seeded with a placeholder at index 0, "0"
                    // paired with "Admin User", so they stay index-aligned and employee i sits at
                    // index i + 1.
                    context.orderItems.clear()
                    context.adminUserNames.clear()
                    context.orderItems.add("0")
                    context.adminUserNames.add("Admin User")
                    val kotUserSpinner = response.body() as KOTUserSpinnerMain
                    val size = kotUserSpinner.data.size
                    // For two employees, orderItems becomes ["0", id1, id2] and adminUserNames
                    // becomes ["Admin User", "First1 Last1", "First2 Last2"].
                    for (i in 0 until size) {
                        context.orderItems.add(kotUserSpinner.data[i].uniqueId.toString())
                        context.adminUserNames.add(kotUserSpinner.data[i].empFirstName + " " + kotUserSpinner.data[i].empLastName)
                        (context.statusItems as ArrayList<Any>).add(kotUserSpinner.data[i].userId.toString())
                    }
                }
            }
        }
    }
}
