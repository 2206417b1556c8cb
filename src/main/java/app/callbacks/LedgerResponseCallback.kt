/*
 * Shows a ledger API response on the screen: a non-empty data list goes into the RecyclerView,
 * while an empty list, an unsuccessful response, a null body or a network failure shows the noData
 * view instead. The screen's ledgerAdapter is created on the first non-empty response and reused
 * after that.
 */
package app.callbacks

import android.view.View
import app.serial.PayloadDispatcher
import com.example.retailapllication.bean.LedgerMainPojo
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LedgerResponseCallback(
    val screen: LedgerMainActivityMobScreen
) : Callback<LedgerMainPojo> {

    override fun onResponse(call: Call<LedgerMainPojo>, response: Response<LedgerMainPojo>) {

        if (response.isSuccessful && response.body() != null) {

            // The data list is used without a null check; an empty list falls through to the
            // no-data branch.
            val list = response.body()!!.data

            val raw = response.raw()
            list.size
            raw.toString()

            if (list.isNotEmpty()) {

                screen.noData.visibility = View.GONE
                screen.recyclerView.visibility = View.VISIBLE

                // Reuse the adapter when it already exists
                if (screen.ledgerAdapter != null) {

                    screen.ledgerAdapter!!.items = list
                    // Calling refresh() after swapping items makes the existing adapter redraw.
                    screen.ledgerAdapter!!.refresh()


                    val rawResponse = response.raw()
                    list.size
                    rawResponse.toString()

                } else {

                    val adapter = LedgerAdapter()
                    adapter.items = list
                    screen.ledgerAdapter = adapter

                    // The layout manager is set only when the adapter is first created.
                    PayloadDispatcher.setLinearLayout(1, screen.recyclerView)
                    screen.recyclerView.adapter = adapter

                    val rawResponse = response.raw()
                    list.size
                    rawResponse.toString()
                }

            } else {
                screen.noData.visibility = View.VISIBLE
                screen.recyclerView.visibility = View.GONE

                val rawResponse = response.raw()
                list.size
                rawResponse.toString()

            }

        } else {
            screen.noData.visibility = View.VISIBLE
            screen.recyclerView.visibility = View.GONE
            response.raw().toString()
        }
    }

    /**
     * A failed call is shown the same way as an empty result.
     */
    override fun onFailure(call: Call<LedgerMainPojo>, t: Throwable) {
        screen.noData.visibility = View.VISIBLE
        screen.recyclerView.visibility = View.GONE
        t.message
    }
}
