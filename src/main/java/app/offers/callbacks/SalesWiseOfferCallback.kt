/*
 * Retrofit callback that loads the sales-wise offers shown by SalesWiseOffer. A successful
 * response with at least one offer binds a SalesWiseOfferAdapter to the recycler view, passing it
 * the activity's user type, form name and access flags. An empty or missing list hides the
 * recycler view and shows the no-data text. Error responses and network failures show a toast.
 */
package app.offers.callbacks

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.offers2.SalesWiseOfferAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.SalesWiseOfferMainGet
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesWiseOfferCallback(
    val activity: SalesWiseOffer
) : Callback<SalesWiseOfferMainGet> {

    override fun onResponse(
        call: Call<SalesWiseOfferMainGet>,
        response: Response<SalesWiseOfferMainGet>
    ) {
        if (response.isSuccessful) {
            // A null body or null data leaves salesWiseOffers null, which the check below treats
            // the same as an empty list.
            activity.salesWiseOffers = response.body()?.data?.toMutableList()
            response.raw().toString()

            if (!activity.salesWiseOffers.isNullOrEmpty()) {
                val adapter = SalesWiseOfferAdapter(
                    activity, activity.salesWiseOffers,
                    activity.userType,activity.formName,activity.deleteAccess,activity.viewAccess
                )
                // recyclerView must already be assigned by this point, since the !! calls throw on
                // null.
                activity.recyclerView!!.setHasFixedSize(true)
                activity.recyclerView!!.layoutManager = LinearLayoutManager(activity)
                activity.recyclerView!!.adapter = adapter
            } else {
                activity.recyclerView?.visibility = View.GONE
                activity.findViewById<View>(R.id.NoDataTxt).visibility = View.VISIBLE
            }
        } else {
            response.message()

            Toast.makeText(
                activity,
                "Failed to load offers",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(call: Call<SalesWiseOfferMainGet>, t: Throwable) {
        Toast.makeText(
            activity,
            "Failed to load offers",
            Toast.LENGTH_SHORT
        ).show()
    }
}
