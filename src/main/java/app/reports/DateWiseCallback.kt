/*
 * Handles the date-wise report response by writing it into the reports screen. The shared progress
 * dialog is dismissed on every outcome. A successful response fills `activity.dateWiseData`, and
 * only its first entry is used: its order details replace the contents of `dayReportCache`, four
 * summary text views get its totals, and a `PaymentSummaryAdapter` is bound when details exist.
 * Empty data and non-2xx responses set the summaries to zero, while a network failure only shows a
 * toast.
 */
package app.reports

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.printing2.NetworkUtils
import com.example.retailapllication.bean.DateWiseDataResMobScreen
import com.example.retailapllication.bean.DateWiseMainDataMobScreen
import com.example.retailapllication.bean.DateWiseMainOrderDetailScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DateWiseCallback(val activity: ReportsMainMobScreenAct) :
    Callback<DateWiseMainDataMobScreen> {
    override fun onFailure(call: Call<DateWiseMainDataMobScreen>, t: Throwable) {
        // Dismissing first means the dialog closes even though this path changes nothing on screen
        // except the toast.
        NetworkUtils.progressDialog.dismiss()
        val url = call.request().url

        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onResponse(
        call: Call<DateWiseMainDataMobScreen>,
        response: Response<DateWiseMainDataMobScreen>
    ) {
        NetworkUtils.progressDialog.dismiss()
        // `isSuccessful` is true for 2xx codes only, and even then the body may be null, which the
        // safe call below turns into an empty list.
        if (response.isSuccessful) {
            val mainData = response.body()
            // 1) Obtain the data list, or an empty one
            activity.dateWiseData =
                (mainData?.data as? MutableList<DateWiseDataResMobScreen>) ?: ArrayList()
            // 2) Guard against empty
            if (activity.dateWiseData.isNotEmpty()) {
                // Only index 0 is displayed; any further entries stay in `dateWiseData` but are
                // not shown by this callback.
                val order = activity.dateWiseData[0]
                // 3) Populate cache with the order details
                activity.dayReportCache.apply {
                    // Clearing before `addAll` leaves the cache holding only this response's
                    // details rather than accumulating earlier ones.
                    clear()

                    // `orEmpty` maps null details to an empty list, so the cache is simply emptied
                    // in that case.
                    val detailsNonNull: List<DateWiseMainOrderDetailScreen> = order.orderDetails.orEmpty()
                    addAll(detailsNonNull)

                }
                // 4) Show the list only when there are order details
                if (!order.orderDetails.isNullOrEmpty()) {
                    // -------------- Show list branch ----------------
                    activity.progressLayout!!.visibility = View.GONE
                    activity.recyclerViewDateWise.visibility = View.VISIBLE
                    // Both `totalAmount` and `totalBill` take `totalBillAmount`; a null amount
                    // shows "0".
                    activity.totalAmount.text = order.totalBillAmount?.toString() ?: "0"
                    // A net amount of 250.5 shows "₹ 250.5", and null shows "₹ 0".
                    activity.netAmount.text = order.totalNetAmount?.let { "\u20B9 $it" } ?: "\u20B9 0"
                    activity.totalOrders.text = order.orders?.toString() ?: "0"
                    activity.totalBill.text = order.totalBillAmount?.toString() ?: "0"
                    // The `!!` is covered by the `isNullOrEmpty` check guarding this branch.
                    val adapter = PaymentSummaryAdapter(order.orderDetails!!)
                    activity.recyclerViewDateWise.setHasFixedSize(true)
                    // A new vertical, non-reversed layout manager is attached on every successful
                    // response.
                    activity.recyclerViewDateWise.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    activity.recyclerViewDateWise.adapter = adapter
                } else {
                    // -------------- No order details branch ----------------
                    activity.progressLayout!!.visibility = View.VISIBLE
                    activity.recyclerViewDateWise.visibility = View.GONE
                    // 5) Update UI
                    activity.totalAmount.text = order.totalBillAmount?.toString() ?: "0"
                    // The summaries are still filled from the first entry even when it has no
                    // order details.
                    activity.netAmount.text = order.totalNetAmount?.let { "\u20B9 $it" } ?: "\u20B9 0"
                    activity.totalOrders.text = order.orders?.toString() ?: "0"
                    activity.totalBill.text = order.totalBillAmount?.toString() ?: "0"
                }

            } else {
                // -------------- No data branch ----------------
                activity.progressLayout!!.visibility = View.VISIBLE
                activity.recyclerViewDateWise.visibility = View.GONE
                // 5) Update UI
                activity.totalAmount.text = "0"
                activity.netAmount.text = "₹ 0"
                activity.totalOrders.text = "0"
                activity.totalBill.text = "0"
            }

        } else {
            val message = response.message()
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT)
                .show()
            // Handle failure case
            activity.totalAmount.text = "0"
            activity.netAmount.text = "₹ 0"
            activity.totalOrders.text = "0"
            activity.totalBill.text = "0"
        }
    }


}
