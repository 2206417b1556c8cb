/*
 * Handles the item-wise report response by summing every row's amount and tax into three totals
 * and binding the rows to a `SalesReportAdapter`. Every path dismisses the shared progress dialog.
 * Failures, non-2xx replies and an empty list all write "0.0" into the three summary views. A
 * non-empty list hides `noDataLayout`, appends the rows to `itemReportCache` and shows the list.
 */
package app.reports

import android.view.View
import android.widget.Toast
import app.printing2.NetworkUtils
import app.serial.PayloadDispatcher
import com.example.retailapllication.bean.ItemWiseMainGet
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//ItemWiseCallBack
class ItemWiseCallback(val activity: ReportsMainMobScreenAct) :
    Callback<ItemWiseMainGet> {
    override fun onFailure(call: Call<ItemWiseMainGet>, t: Throwable) {
        NetworkUtils.progressDialog.dismiss()
        val url = call.request().url
        Toast.makeText(activity, "something Went Wrong", Toast.LENGTH_SHORT).show()
        // "0.0" matches what `Double.toString` gives for a zero sum, so every zero state reads the
        // same as a computed one.
        activity.totalBillIC.text = "0.0"
        activity.totalAmountIC.text = "0.0"
        activity.netAmountIC.text = "0.0"
    }

    override fun onResponse(call: Call<ItemWiseMainGet>, response: Response<ItemWiseMainGet>) {
        NetworkUtils.progressDialog.dismiss()
        val requestBody: String = response.raw().toString()
        if (response.isSuccessful) {
            activity.itemWiseData = response.body()!!.data
            // An empty list shows the no-data layout and hides the recycler, and nothing is added
            // to the cache.
            if (activity.itemWiseData.isEmpty()) {
                activity.noDataLayout!!.visibility = View.VISIBLE
                activity.recyclerViewItemWise.visibility = View.GONE
                activity.totalBillIC.text = "0.0"
                activity.totalAmountIC.text = "0.0"
                activity.netAmountIC.text = "0.0"
            } else {
                activity.noDataLayout!!.visibility = View.GONE
                activity.recyclerViewItemWise.visibility = View.VISIBLE
                // This call appends to `itemReportCache` and does not clear it first.
                activity.itemReportCache.addAll(activity.itemWiseData)
                var totalBill = 0.0
                var totalTax = 0.0

                // Calculate the total bill amount and total tax amount from the data list
                for (billData in activity.itemWiseData) {
                    // With rows (totalAmt 60, taxAmt 10.8) and (40, 7.2), the loop ends with
                    // `totalBill` 100.0 and `totalTax` 18.0.
                    totalBill += billData.totalAmt.toDouble()
                    totalTax += billData.taxAmt.toDouble()
                }
                // Here `totalAmount` is the taxed sum and `netAmount` the untaxed one, which is
                // why `netAmount` goes to `totalBillIC`.
                val totalAmount = totalBill + totalTax
                val netAmount = totalBill

                // As in the category report: totalBillIC shows the bill before tax, totalAmountIC
                // the tax and netAmountIC bill plus tax. With bill 100.0 and tax 18.0 the three
                // fields read 100.0, 18.0 and 118.0.
                activity.totalBillIC.text = netAmount.toString()
                activity.totalAmountIC.text = totalTax.toString()
                activity.netAmountIC.text = totalAmount.toString()

                val requestBody = response.raw().toString()
                // The body is read again, giving the same data that was stored in `itemWiseData`
                // above.
                val data = response.body()!!.data
                val adapter =
                    SalesReportAdapter(
                        activity,
                        activity.reportType,
                        data,
                        null
                    )
                activity.recyclerViewItemWise.setHasFixedSize(true)
                // The layout manager is assigned through `PayloadDispatcher.setLinearLayout`
                // rather than directly, before the adapter is attached.
                PayloadDispatcher.setLinearLayout(1, activity.recyclerViewItemWise)
                activity.recyclerViewItemWise.adapter = adapter
                activity.recyclerViewItemWise.visibility = View.VISIBLE
            }
        } else {
            val message = response.message()
            Toast.makeText(activity, "something Went Wrong", Toast.LENGTH_SHORT).show()
            // A non-2xx reply leaves `itemWiseData` and the cache untouched and only resets the
            // totals.
            activity.totalBillIC.text = "0.0"
            activity.totalAmountIC.text = "0.0"
            activity.netAmountIC.text = "0.0"
        }
    }


}
