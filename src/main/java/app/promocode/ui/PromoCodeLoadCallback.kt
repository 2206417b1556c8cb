/*
 * Retrofit callback that loads the customer promo code list into a PromoCodeGeneration activity. A
 * successful response replaces the activity's customerList. It then either shows the nodata view
 * or binds the list to a vertical RecyclerView. An HTTP error or a failed call only shows a short
 * toast.
 */
package app.promocode.ui

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PromoCodeCustomerMainGet
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeGeneration
import app.offers2.CustomerPromoCodeAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoCodeLoadCallback(val activity: PromoCodeGeneration) : Callback<PromoCodeCustomerMainGet> {
    override fun onResponse(Call : Call<PromoCodeCustomerMainGet>, response: Response<PromoCodeCustomerMainGet>) {
        if (response.isSuccessful) {
            // A null body or null data leaves customerList null; null entries inside data are
            // dropped.
            activity.customerList = response.body()?.data?.filterNotNull()?.toMutableList()
            response.raw().toString()

            if (activity.customerList.isNullOrEmpty() ) {
                activity.promoRecyclerView?.visibility = View.GONE
                activity.findViewById<View>(R.id.nodata).visibility = View.VISIBLE

            } else {
        // The adapter gets the activity's codeList alongside the new customer list.
        val adapter = CustomerPromoCodeAdapter(activity, activity.customerList, activity.codeList)
        activity.promoRecyclerView!!.setHasFixedSize(true)
        activity.promoRecyclerView!!
            .setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        activity.promoRecyclerView!!.setAdapter(adapter)
            }
        } else {
            response.message()
            Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(Call : Call<PromoCodeCustomerMainGet>, t: Throwable) {
        // Called for network or conversion errors, where no HTTP response exists.
        Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }
}
