package app.sales.listeners

import app.sales.adapters.DraftAdapter as DraftsAdapter
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.HoderMain
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.extensions.setLinearLayout

/**
 * [Callback] invoked on the Draft Bills REST call.<br>
 *
 * @param activity The calling Activity.
 *
 */
@SuppressLint("SetTextI18n")
class DraftsCallback(private val activity: DashboardScreenMobile): Callback<HoderMain> {

    /**
     * Invoked when this callback has received a response.<br>
     *
     * @param call The call that produced the response.
     * @param response The response from the network.
     */
    override fun onResponse(call: Call<HoderMain>, response: Response<HoderMain>) {
        // Every failure path (HTTP error, null body, zero drafts) ends in hideDrafts, so the panel
        // never shows stale contents.
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                // Example: 3 entries in data give the label "Drafts (3)".
                val draftsCount = res.data.size
                if (draftsCount > 0) {
                    activity.drafts_LL.visibility = View.VISIBLE
                    activity.drafts_TV.text = "Drafts ($draftsCount)"

                    // The activity is passed twice, presumably for two different roles; the label
                    // view is passed so the adapter can update the count.
                    val draftsAdapter = DraftsAdapter(activity, res.data, activity, activity.drafts_TV)
                    activity.draftsRecyclerview.run {
                        setLinearLayout(orientation = RecyclerView.VERTICAL, recyclerView = this)
                        adapter = draftsAdapter
                    }

                    // The result of this string conversion is discarded.
                    response.raw().toString()
                } else activity.hideDrafts()
            } else activity.hideDrafts()
        } else activity.hideDrafts()
    }

    /**
     * Invoked when this client encounters a network issue trying to get the response from the
     * backend server.<br>
     *
     * @param call An instance of the packet (the request in this case) containing all the details.
     * @param t The cause of the network issue.
     */
    override fun onFailure(call: Call<HoderMain>, t: Throwable) {
        // Network failures hide the panel just like an empty result; the two strings built below
        // are unused.
        activity.hideDrafts()
        call.request().url.toString()
        t.toString()
    }
}
