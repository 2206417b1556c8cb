/*
 * Handles the reply to a draft deletion. On a successful HTTP response it removes the draft at the
 * stored position, refreshes the rows and the count, and hides the drafts section once none
 * remain. Other responses and failures leave the list as it was.
 */
package app.sales.adapters

import app.sales.adapters.DraftAdapter as DraftsAdapter
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DraftDeleteCallback(
    private val adapter: DraftsAdapter,
    private val position: Int
) : Callback<CommonData> {


    override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
        if (!response.isSuccessful) {
            return
        }
        when {
            // Out-of-range positions are ignored. Removing index 1 of 5 drafts rebinds rows 1 to 3
            // of the remaining 4, since each moved up one slot. The adapter's context must be a
            // DashboardScreenMobile or the cast fails.
            position >= 0 && position < adapter.drafts.size -> {
                adapter.drafts.removeAt(position)
                adapter.notifyItemRemoved(position)
                if (position < adapter.drafts.size) {
                    adapter.notifyItemRangeChanged(position, adapter.drafts.size - position)
                }
                adapter.updateDraftsCount()
                if (adapter.drafts.isEmpty()) {
                    (adapter.context as DashboardScreenMobile).hideDrafts()
                }
            }
        }
    }

    override fun onFailure(call: Call<CommonData>, t: Throwable) {
        t.toString()
    }
}
