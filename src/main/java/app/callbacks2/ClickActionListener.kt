/*
 * Handles taps for two screens, chosen by mode. Mode 0 works on a Preordermobilescreen host and
 * reads the typed split amount. Depending on the host's orderPlaced flag, it either posts a
 * payment status update for an existing order or builds a full order with its lines and one
 * payment and posts that. Each request is enqueued asynchronously with a callback that receives
 * the amounts and the payment views. Any other mode works on a SalesScreenMobile host: it checks
 * the clipboard for a UPI-style ID, shows the ID and starts QR generation in the background, or
 * shows a warning popup.
 */
package app.callbacks2

import com.example.retailapllication.R
import kotlinx.coroutines.launch
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import base.BaseActivity
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import app.api.ApiHelpers

import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * amount is the numeric total: it is used for NetAmount, handed to both callbacks and passed to QR
 * generation. host must be the screen type that mode expects, or the cast in onClick fails.
 */
class ClickActionListener(
    val host: BaseActivity,
    val amount: Double,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val defaultIndex = Preordermobilescreen.defaultIndex
                (host as Preordermobilescreen).apply {
                    // The typed amount is read once and sent as text here and as a decimal
                    // further down.
                    val amt = enterpaymentsplit.text.toString()

                    // Order already placed: post the payment against it
                    if ("Y" == orderPlaced) {
                        // These fields are copied into locals before the JSON builder, so the
                        // callback receives the payment type and views that were read at click
                        // time.
                        val PaymentType = paymentType
                        val cashPayLayout = cashpay
                        val paymentModeLayout = splitpaymentmode1
                        val paymentInput = enterpaymentsplit
                        val addIconView = addicon

                        // A failure while filling the object is rethrown unchecked, so no partial
                        // request is sent.
                        JSONObject().apply {
                            try {
                                put("CompId", compId)
                                put("BranchId", branchId)
                                put("AppId", appId)
                                put("CustSuppId", custSuppId)
                                put("UpdatedBy", userId)
                                put("OrderId", orderId)
                                put("PaymentType", PaymentType)
                                // Here the amount goes out as the raw typed string; for example,
                                // "12.50" stays the text "12.50", unlike the parsed decimal in the
                                // order path below.
                                put("Amount", amt)
                                put("PaymentOptionType", "PC")
                                // JSONObject.NULL keeps the key with an explicit null value,
                                // whereas put with a Kotlin null in the order path removes the
                                // key.
                                put("ModeOfPayment", JSONObject.NULL)
                                put("AccountDtl", JSONArray())
                                put("PaymentStatus", "S")
                                put("Debit", 0)
                                put("Credit", 0)
                            } catch (e: Exception) {
                                throw RuntimeException(e)
                            }
                        }.let { json ->
                            val service = ApiHelpers.retailService(json)
                            // enqueue returns at once and the outcome is handled later by
                            // CommonResponseCallback, so nothing after this line waits for the
                            // server.
                            service.updateSplitPaymentStatus(json.toString()).enqueue(
                                CommonResponseCallback(
                                    amount,
                                    0,
                                    this,
                                    addIconView,
                                    cashPayLayout,
                                    paymentInput,
                                    paymentModeLayout,
                                    amt
                                ) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>
                            )
                        }
                    }

                    // No order yet: save the order together with its payment
                    if ("N" == orderPlaced) {
                        val PaymentType = paymentType
                        val cashPayLayout = cashpay
                        val paymentModeLayout = splitpaymentmode1
                        val paymentInput = enterpaymentsplit
                        val addIconView = addicon

                        // Product lines come from the adapter as JSON text; the parse sits outside
                        // the try, so only errors in the tagging loop are caught and printed.
                        val bookingJson = Preorderbookingadapter.buildProductsJson()
                        val bookingArray = JSONArray(bookingJson)
                        try {
                            // Each line is edited in place, and the same objects are reused in
                            // orderDetails, so the tags added here are what the server receives.
                            for (i in 0 until bookingArray.length()) {
                                bookingArray.getJSONObject(i).apply {
                                    put("BookingType", bookingType)
                                    put("OrderStatus", "S")
                                }
                            }
                            bookingArray.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val pendingJson = Preorderpendingadapter.buildProductJson()
                        val pendingArray = JSONArray(pendingJson)
                        try {
                            for (i in 0 until pendingArray.length()) {
                                pendingArray.getJSONObject(i).apply {
                                    put("BookingType", bookingType)
                                    put("OrderStatus", "S")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Booking lines are added first, then pending ones; with 2 booking lines
                        // and 1 pending line the array holds 3 entries, with the pending one at
                        // index 2.
                        val orderDetails = JSONArray().apply {
                            for (i in 0 until bookingArray.length()) put(bookingArray.getJSONObject(i))
                            for (i in 0 until pendingArray.length()) put(pendingArray.getJSONObject(i))
                        }

                        // If PaymentType is not a whole number, parseInt throws before put(obj),
                        // so the array is sent empty rather than with a partial entry.
                        val paymentDetails = JSONArray().apply {
                            try {
                                val obj = JSONObject().apply {
                                    // The amount is read as a decimal so values such as "12.50"
                                    // are kept; an empty amount is sent as 0.
                                    put("PaymentType", Integer.parseInt(PaymentType))
                                    // Whitespace is trimmed first, so " 40 " becomes 40.0, and
                                    // non-numeric text such as "4o" also falls back to 0.0.
                                    put("Amount", amt.trim().toDoubleOrNull() ?: 0.0)
                                    put("PaymentOptionType", "PC")
                                    // In org.json, putting a null value removes the key, so
                                    // ModeOfPayment is left out of this entry entirely.
                                    put("ModeOfPayment", null)
                                    put("AccountDtl", JSONArray())
                                    put("PaymentStatus", "S")
                                    put("Debit", 0)
                                    put("Credit", 0)
                                }
                                put(obj)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A JSONException is only printed, so the request still goes out with
                        // whatever keys were set before the failure.
                        JSONObject().apply {
                            try {
                                put("CompId", compId)
                                put("BranchId", branchId)
                                put("AppId", appId)
                                put("OrderDate", orderDate)
                                put("OrderType", "S")
                                put("CustSuppId", custSuppId)
                                put("Reference", "test")
                                put("BookingType", bookingType)
                                put("ServiceProvider", 0)
                                put("ActiveStatus", "A")
                                put("CreatedBy", userId)
                                put("AddlInfo", "")
                                put("BillAmount", String.format(Locale.US, "%.2f", 0.0).toDouble())
                                put("OverallDiscSales", 0)
                                put("OverallDiscEst", 0)
                                put("TaxAmount", String.format(Locale.US, "%.2f", 0.0).toDouble())
                                put("VatAmount", 0.0)
                                // The Double amount is sent with two decimals, so 99.99 stays
                                // 99.99.
                                put("NetAmount", String.format(Locale.US, "%.2f", amount).toDouble())
                                put("PaymentType", PaymentType)
                                put("GivenAmt", 0.0)
                                put("OrderDtlDetails", orderDetails)
                                put("ExtraChargeDetails", JSONArray())
                                // As with ModeOfPayment, the null value removes
                                // SalesTableLinkDetails from the request.
                                put("SalesTableLinkDetails", null)
                                put("SalesPaymentType", "normal")
                                put("PaymentDetail", paymentDetails)
                                put("BalGiven", 0.0)
                                put("BookingMedia", "DA")
                                put("RefundAmount", 0)
                                put("PaymentStatus", "S")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }.let { json ->
                            val service = ApiHelpers.retailService(json)
                            // The new order is posted asynchronously, and PostBookingCallback
                            // receives the same amounts and views as the update path.
                            service.addBookingMain(json.toString()).enqueue(
                                PostBookingCallback(
                                    amount,
                                    0,
                                    this,
                                    addIconView,
                                    cashPayLayout,
                                    paymentInput,
                                    paymentModeLayout,
                                    amt
                                ) as retrofit2.Callback<com.example.retailapllication.bean.PostBookingMainPojo>
                            )
                        }
                    }
                }
            }

            else -> {
                val maxValue = SalesScreenMobile.MAX_VALUE_R7
                (host as SalesScreenMobile).apply {
                    // The clipboard is read at tap time, so whatever was copied last is what gets
                    // validated.
                    val clipboard =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = clipboard.primaryClip
                    // A missing clip, or one with no items, goes to the no-UPI popup below.
                    if (clip != null && clip.itemCount > 0) {
                        val pasted = clip.getItemAt(0).text.toString().trim()
                        // matches() needs the whole trimmed text to fit: one or more letters,
                        // digits or ._%+- before a single @, then letters, digits, dots or hyphens
                        // after it. So "shop.pay@okbank" passes, while "shop pay@okbank" and
                        // "a@b@c" fail.
                        val upiPattern =
                            Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+$")
                        val matcher = upiPattern.matcher(pasted)
                        if (matcher.matches()) {
                            // The pasted ID replaces the tap-to-paste prompt, and the loader is
                            // made visible before the QR work starts.
                            pasted_upiId.visibility = View.VISIBLE
                            pasted_upiId.text = pasted
                            tap_to_paste_upi_id.visibility = View.GONE
                            qr_loader.visibility = View.VISIBLE
                            // Start generating the QR code for the pasted UPI ID in the background
                            val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
                            // The block runs GenerateQrCodeCoroutine on an IO thread with the host
                            // screen, the pasted ID and the amount, so the click handler can
                            // return at once.
                            scope.launch(
                                kotlin.coroutines.EmptyCoroutineContext,
                                block =
                                { SalesScreenMobile.GenerateQrCodeCoroutine(this@apply, pasted, amount).run() },

                            )
                        } else {
                            // Text that fails the pattern is not shown, and the paste prompt stays
                            // as it was.
                            showPopup(
                                R.drawable.ic_alert_warning,
                                "Invalid UPI ID. Please copy a valid one."
                            )
                        }
                    } else {
                        showPopup(R.drawable.ic_alert_warning, "No UPI ID found in clipboard.")
                    }
                }
            }
        }
    }
}
