/*
 * Fills the TalviVoMain list from a successful Retrofit response, switching between the
 * RecyclerView and the no_data_layout placeholder. Each non-empty response gets a new
 * TalviVoAdapter built from the activity's user type, module name and permission fields. An
 * unsuccessful response leaves both views as they were.
 */
package app.talvivo

import android.view.View
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentdeviceaccessgetMain
import com.example.retailapllication.bean.PaymentdeviceaccessgetResponce
import com.example.retailapllication.masters.TalviVo.TalviVoMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.serial.PayloadDispatcher

class TalviVoListCallback(val activity: TalviVoMain) :
    Callback<PaymentdeviceaccessgetMain> {


    override fun onResponse(
        call: Call<PaymentdeviceaccessgetMain>,
        response: Response<PaymentdeviceaccessgetMain>
    ) {
        if (response.isSuccessful) {
            val responce = response.body()
            // A null body or null data is treated like an empty list, so both show the
            // placeholder.
            val itemList: List<PaymentdeviceaccessgetResponce> =
                responce?.data ?: ArrayList<PaymentdeviceaccessgetResponce>()
            itemList.size
            if (itemList.isEmpty()) {
                activity.recycleview.visibility = View.GONE
                activity.findViewById<View>(R.id.no_data_layout).visibility = View.VISIBLE
            } else {
                // addAllowed is passed as the adapter's Updateaccess. For employees on the Payment
                // Device Access config, it decides whether the row icons are enabled.
                val adapter: TalviVoAdapter = TalviVoAdapter(
                    activity, itemList, activity.userType, activity.moduleName,
                    activity.addAllowed, activity.reportAllowed
                )
                activity.recycleview.setHasFixedSize(true)
                PayloadDispatcher.setLinearLayout(1, activity.recycleview)
                activity.recycleview.adapter = adapter
                // Both branches set the visibility of both views, so a later response can switch
                // between list and placeholder in either direction.
                activity.recycleview.visibility = View.VISIBLE
                activity.findViewById<View>(R.id.no_data_layout).visibility = View.GONE
            }
        }
    }

    override fun onFailure(call: Call<PaymentdeviceaccessgetMain>, t: Throwable) {
    }
}
