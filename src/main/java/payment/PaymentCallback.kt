/*
 * Handles the reply to a paid sale. On success it shows the server's message, records the bill's
 * status, ids and details in the screen's maps under billKey, clears the paper book and redraws
 * the payment page. On an unsuccessful reply or a transport failure it only shows a failure popup
 * and changes no bill state.
 */
package payment

import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentOrderDtl
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.bean.PostBookingOrderDetails
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to a paid sale of the phone sales screen (kind 2): the bill is marked completed with
 * its order id (and the sales id it was saved under) and the sale's details for its print, and the
 * completed page is shown.
 */
class PaymentCallback(
    private val kind: Int,
    private val screen: SalesScreenMobile,
    private val salesIds: Pair<String?, String?>?,
    private val billKey: String
) : Callback<PostBookingMainPojo> {

    override fun onResponse(call: Call<PostBookingMainPojo>, response: Response<PostBookingMainPojo>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            // Without a body the popup uses a fixed message.
            screen.showPopup(R.drawable.failedpopup, body?.response?.toString() ?: "Payment failed")
            return
        }
        screen.showPopup(R.drawable.orderpopup, body.response.toString())
        screen.billStatuses[billKey] = "Transaction Completed"
        screen.completionAnimationFlags[billKey] = "Yes"
        // The server's order id takes precedence over the first of salesIds, and the second value
        // always comes from salesIds; with no orderId and null salesIds the pair is (null, null).
        screen.orderIdsByTab[billKey] = Pair(body.orderId ?: salesIds?.first, salesIds?.second)
        // the sale's details and payment, as the print button reads them
        screen.bookedOrders[billKey] = (body.orderId ?: "") to (body.orderDetails?.firstOrNull() ?: PostBookingOrderDetails())
        // An empty PaymentOrderDtl is stored when the reply has no payment rows, so the map always
        // gets an entry for a completed bill.
        screen.cachedTabMap[billKey] = body.paymentOrderDtl?.firstOrNull() ?: PaymentOrderDtl()
        SalesScreenMobile.clearPaperBook()
        screen.refreshPaymentPage()
    }

    override fun onFailure(call: Call<PostBookingMainPojo>, t: Throwable) {
        // Transport failures show the throwable's message and write no bill state.
        screen.showPopup(R.drawable.failedpopup, t.localizedMessage.toString())
    }
}
