package app.quamedex

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.offers2.QuameDexAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.QuameDexMainGet
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuameDexListCallback(val activity: QuameDexMainActivity) : Callback<QuameDexMainGet> {

    /**
     * Network failure only shows a toast; the list and empty view keep their previous state.
     */
    override fun onFailure(call: Call<QuameDexMainGet>, t: Throwable) {
        Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }
    override fun onResponse(
        call: Call<QuameDexMainGet>,
        response: Response<QuameDexMainGet>
    ) {
        if (response.isSuccessful) {
            val offerObj = response.body()
            // offers is overwritten on every successful response, with an empty list when the
            // body or its data is absent.
            activity.offers = offerObj?.data ?: emptyList()
            response.raw().toString()

            // A null or empty list hides the recycler and shows the empty view; a non-empty list
            // shows the recycler again and hides the empty view.
            if (!activity.offers.isNullOrEmpty()) {
                // Create adapter with extra data
                val offerAdapter = QuameDexAdapter(activity, activity.offers, activity.userType, activity.moduleName, activity.addAccess, activity.editAccess)

                // offersRecyclerView is assumed set by this point; a null view throws here, while
                // the empty branch tolerates null.
                activity.offersRecyclerView!!.setHasFixedSize(true)
                activity.offersRecyclerView!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                activity.offersRecyclerView!!.adapter = offerAdapter
                activity.offersRecyclerView!!.visibility = View.VISIBLE
                activity.findViewById<View>(R.id.emptyView).visibility = View.GONE
            } else {
                activity.offersRecyclerView?.visibility = View.GONE
                activity.findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
            }
        } else {
            // An unsuccessful HTTP status shows the same toast as a network failure and leaves
            // offers unchanged.
            response.message()
            Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
        }
    }
}
