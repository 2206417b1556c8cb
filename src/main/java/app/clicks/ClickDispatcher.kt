/*
 * Runs one action per click, chosen by kind, and casts first and second to what that kind expects,
 * so mismatched arguments fail with ClassCastException only when clicked. The sales actions act on
 * a SalesScreenMobile and its per-bill maps keyed by uniqueTabId; kind 13 acts through the
 * ChairAdapter's host and its shared preferences. A kind that is not matched does nothing.
 */
package app.clicks

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChairAdapter
import app.sales.adapters.SalesProductListAdapter
import app.sales.adapters.SearchedProductAdapter
import app.sales.adapters.ProductDetailAdapter
import com.example.retailapllication.bean.ChairLevelSerDetails
import com.example.retailapllication.bean.RePrintMainRes
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * Click actions of the phone sales screen and its lists, picked by [kind]:
 * 3 a product card's add (or, on the screen, a reprint's bill summary), 4 keep the open bills as
 * drafts before leaving, 5 send the bill to the number typed in the share sheet, 11 a searched
 * product's add, 13 a dine-in chair's order opened on the booking page.
 */
class ClickDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Any first other than a SalesProductListAdapter must be a SalesScreenMobile, with a
            // reprint record in second.
            3 -> if (first is SalesProductListAdapter) {
                first.cartListener.onProductAdded(second as ProductNewCardRes, "N")
            } else {
                showReprintSummary(first as SalesScreenMobile, second as RePrintMainRes)
            }
            4 -> {
                val screen = first as SalesScreenMobile
                (second as AlertDialog).dismiss()
                // A bill is skipped when its cart is missing or empty, or when its status is
                // Transaction Completed in any letter case. Otherwise it is posted as a draft
                // ("N"): as an update when bookingSaved is "Yes", else as a new booking.
                for (tab in screen.billList) {
                    val key = tab.uniqueTabId
                    if (screen.cartByKey[key].isNullOrEmpty() ||
                        screen.billStatuses[key].equals("Transaction Completed", ignoreCase = true)) continue
                    if (screen.bookingSaved[key] == "Yes") screen.postExistingBooking(key, "N") else screen.postNewBooking(key, "N")
                }
                // The dashboard starts whether or not any bill was posted.
                screen.startActivity(Intent(screen, DashboardScreenMobile::class.java))
            }
            5 -> {
                val channel = first as String
                val screen = second as SalesScreenMobile
                val number = screen.shareBillEditText.text.toString().trim()
                // Exactly 10 characters after trimming pass; a 9-digit entry shows the toast and
                // returns, leaving the sheet open and customerMobile2 unchanged.
                if (number.length != 10) {
                    Toast.makeText(screen, "Enter a valid mobile number", Toast.LENGTH_SHORT).show()
                    return
                }
                screen.customerMobile2 = number
                val message = screen.orderPlaced_Txt.text.toString()
                if (channel == "WhatsApp") {
                    // Only the exact string "WhatsApp" takes this path, with 91 prepended to the
                    // number; any other channel is sent by SMS.
                    screen.shareWhatsApp("91$number", message)
                } else {
                    // The smsto URI addresses the message to the number, and sms_body prefills the
                    // order text.
                    val sms = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
                    sms.putExtra("sms_body", message)
                    screen.startActivity(sms)
                }
                screen.BSDShareBill.dismiss()
            }
            11 -> {
                val adapter = second as SearchedProductAdapter
                // Nothing happens when no variantCallback is set.
                adapter.variantCallback?.onProductAdded(first as ProductNewCardRes, "N")
            }
            13 -> {
                // As a table's action does: the chair's first order opens on the booking page,
                // and the dine-in screen's takeaway flag is reset.
                val adapter = first as ChairAdapter
                val chair = second as ChairLevelSerDetails
                val master = adapter.host
                // A chair without orders opens nothing, yet the takeaway reset below still runs.
                if (!chair.orderDetails.isNullOrEmpty()) {
                    // commit stores the flag synchronously before the booking page starts; only
                    // the first order's ids are passed.
                    master.getSharedPreferences("MySharedPref", 0).edit().putString("tableOrderIds", "C").commit()
                    master.startActivity(
                        Intent(master, MainBookingPageNew::class.java)
                            .putExtra("orderId", chair.orderDetails[0].orderId)
                            .putExtra("salesId", chair.orderDetails[0].salesId)
                    )
                }
                master.getSharedPreferences("Takeaway", 0).edit()
                    .putString("takeawaycheckedindinein", "N").putString("typeCheck", "DineIn").apply()
            }
        }
    }

    /** The products of a reprinted bill, listed in a dialog. */
    private fun showReprintSummary(screen: SalesScreenMobile, record: RePrintMainRes) {
        // The whole reprint record is wrapped as the adapter's only entry, so the dialog lists one
        // bill.
        val list = RecyclerView(screen)
        list.layoutManager = LinearLayoutManager(screen)
        val adapter = ProductDetailAdapter()
        adapter.activity = screen
        adapter.productDetails = arrayListOf(record)
        list.adapter = adapter
        AlertDialog.Builder(screen).setView(list).setCancelable(true).create().show()
    }
}
