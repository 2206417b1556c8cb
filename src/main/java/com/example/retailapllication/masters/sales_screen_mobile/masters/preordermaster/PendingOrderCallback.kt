/*
 * Handles the reply to a cancel request for one pending row. A successful HTTP reply removes that
 * row from the adapter's list and animates it out. Every reply, successful or not, then reloads
 * the adapter's date range, and a failed call does nothing.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import com.example.retailapllication.bean.CommonData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

    class PendingOrderCallback(
    private val adapter: PendingOrderAdapter,
    private val position: Int
) : Callback<CommonData> {

    override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {

        if (response.isSuccessful) {

            adapter.pendingresponce.removeAt(position)
            adapter.notifyItemRemoved(position)

        }

        val fromDate = adapter.fromdatenew
        val toDate = adapter.todatenew

        adapter.context.loadPendingOrders(fromDate, toDate)
    }

    override fun onFailure(call: Call<CommonData>, t: Throwable) {
    }
}
