/*
 * Handles the result of a purchase entry list request for the Purchaseentrymain screen. On success
 * it stores the returned entries on the activity and then either hides the list and shows the
 * empty-state view, or attaches a PurchaseEntryAdapter with a vertical LinearLayoutManager to the
 * entry list.
 */
package app.purchase.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseEntryMain
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentrymain
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseEntryCallback(
    private val activity: Purchaseentrymain
) : Callback<PurchaseEntryMain> {

    override fun onResponse(
        call: Call<PurchaseEntryMain>,
        response: Response<PurchaseEntryMain>
    ) {
        // An unsuccessful HTTP response leaves the screen and its entries unchanged.
        if (!response.isSuccessful) return

        val apiResponse = response.body()
        // A missing body or missing data becomes an empty list, which leads to the empty-state
        // branch below.
        activity.entries = apiResponse?.data ?: ArrayList()

        activity.entries.toString()

        if (activity.entries.isNullOrEmpty()) {
            activity.getentryRecyclerView().visibility = View.GONE
            activity.findViewById<View>(R.id.novisibale2).visibility = View.VISIBLE
        } else {
            val dataListAdapter = PurchaseEntryAdapter(
                activity,
                activity.entries
            )

            // Setting the adapter last means the list is laid out once the layout manager is in
            // place.
            activity.getentryRecyclerView().setHasFixedSize(true)

            activity.getentryRecyclerView().layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            activity.getentryRecyclerView().adapter = dataListAdapter
        }
    }

    override fun onFailure(
        call: Call<PurchaseEntryMain>,
        t: Throwable
    ) {
        throw NotImplementedError()
    }
}
