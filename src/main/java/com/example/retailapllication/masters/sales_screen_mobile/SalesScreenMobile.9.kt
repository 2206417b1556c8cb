package com.example.retailapllication.masters.sales_screen_mobile

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.GestureDetector
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.animation.AnimatorUpdateHandler
import base.BaseActivity
import callbacks.ResultListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentOrderDtl
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.bean.PostBookingOrderDetails
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import compat.ResourceHelper
import com.google.gson.Gson
import app.sales.listeners.RupeeAmountEndListener
import app.printing2.ReceiptBuilder
import app.api.RetailApiRetrofit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import config.AppConfig

class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener, ResultListener {

    private var EXTRA_BILL = ""
    private var currentIndex = 0
    private var pageIndex = 0
    private lateinit var mediaPlayer: MediaPlayer
    private val DOUBLE_TAP_DELAY_MS = 250


    private lateinit var tabDynamic: LinearLayout
    private lateinit var tabDynamicS2: LinearLayout
    private lateinit var containerLayout: LinearLayout
    private lateinit var contentLayout: LinearLayout
    private lateinit var totalAmountTextView: TextView
    private lateinit var totalAmountTextViewS2: TextView
    private lateinit var recyclerView: RecyclerView
    private var branchId: Int? = null
    private var compId: Int? = null
    private var appId: Int? = null
    private var userId: Int? = null
    private var defaultFlag : String ="N"

    private lateinit var bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog
    private lateinit var amountView: TextView
    private lateinit var messageView: TextView

    private var selectedKey: String? = null // 👈 Track which quote is active
    /**
     * Cart lines are keyed by product plus single-piece flag, so one product sold as a box and as
     * single pieces forms two separate lines.
     */
    private val cartByKey = LinkedHashMap<String, MutableMap<Pair<ProductNewCardRes, String>, Int>>()
    // each bill has its own products
    private var paymentResponse: PaymentTransactionResponse? = null
    private var bookingType = 0

    private val customerByBill = LinkedHashMap<String, CustomerMobileNumbeResponse>()
    private val savedPaymentModes = LinkedHashMap<String, PaymentModeDetail>()
    private val paymentResponses = LinkedHashMap<String, PaymentTransactionResponse>()
    private val paidAmounts = LinkedHashMap<String, Double>()
    private val billStatuses = LinkedHashMap<String, String>()
    private val bookingFlags = LinkedHashMap<String, String>()
    private val bookedOrders = LinkedHashMap<String, Pair<String, PostBookingOrderDetails>>()
    private val cachedTabMap = LinkedHashMap<String, PaymentOrderDtl>()
    private val itemList = ArrayList<Any?>()


    private var orderId: String? = null
    private var orderDate: String? = null
    private var salesId: String? = null


    private var customerMobile2: String? = null


    private fun animateTabs(expand: Boolean) {
        val slideLeftEnter = if (expand) {
            AnimationUtils.loadAnimation(this, R.anim.slide_left_enter)
        } else {
            AnimationUtils.loadAnimation(this, R.anim.bounce_scale)
        }

        val slideRightEnter = if (expand) {
            AnimationUtils.loadAnimation(this, R.anim.slide_right_enter)
        } else {
            AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        }

        tabDynamic.startAnimation(slideLeftEnter)
        tabDynamic.startAnimation(slideRightEnter)

        tabDynamicS2.startAnimation(slideLeftEnter)
        tabDynamicS2.startAnimation(slideRightEnter)
    }

    private fun submitBill(tabKey: String?) {
        // This guarantees a cart exists for the key. A null key is stored under the empty string.
        cartByKey.putIfAbsent(tabKey ?: "", mutableMapOf())
        val cart = cartByKey[tabKey ?: ""]

        val totalPrice = computeTotalPrice(selectedKey, cartByKey)
        // Paid amounts are keyed by the string form of selectedKey, so a null selection looks up
        // "null".
        val paidForThis = paidAmounts[selectedKey.toString()] ?: 0.0

        // The payable figure is the cart total less what was already paid for this bill. It is not
        // clamped here, unlike in refreshTotalText.
        val finalTotal = (totalPrice - paidForThis)

        val savedPayment = savedPaymentModes[tabKey]
        val unifiedPayment = paymentResponses[tabKey]
        val savedMobile = customerByBill[tabKey]

        val jsonOrderDetails = JSONArray()

        var totalAmount = 0.0
        var vatAmount = 0.0
        // Add item-level details
        if (cart != null) {
            for ((productKey2, qty) in cart) {
                val productRes2 = productKey2.first
                val singlePc2 = productKey2.second

                // First product, variant and stock entry of the item
                val product2 = productRes2.productDetail.firstOrNull() ?: continue
                val variant2 = product2.prodVariantDetails.firstOrNull() ?: continue
                val stock2 = variant2.stockDetails.firstOrNull() ?: continue

                try {
                    // Determine price based on singlePc type
                    val isSinglePc2 = singlePc2.equals("Y", ignoreCase = true)
                    val price2 = if (isSinglePc2) {
                        // A missing or unparsable price counts as 0, so the line is still sent, at
                        // zero value.
                        stock2.onePcsPrice?.toString()?.toDoubleOrNull() ?: 0.0
                    } else {
                        stock2.sellPrice?.toString()?.toDoubleOrNull() ?: 0.0
                    }

                    val rawTotal = qty * price2


                    // Apply tax percentage from product2
                    val taxPercentage = product2.taxPercentage ?: 0.0
                    // Prices already include tax, so the tax share is taken out of the gross
                    // total. For example, 118 at 18% gives 118 × 18 / 118 = 18.
                    val orderTaxAmt2 = rawTotal * taxPercentage / (100 + taxPercentage) // tax included in the total


                    totalAmount += rawTotal
                    vatAmount += orderTaxAmt2


                    val item2 = JSONObject()
                    item2.put("ProdId", product2.prodId)
                    item2.put("Type", "P")
                    item2.put("OrderQty", qty)
                    item2.put("OrderRate", price2)
                    item2.put("TotalAmt", rawTotal)     // price * qty
                    // The tax is rounded to two decimals for the payload, while the running
                    // vatAmount keeps full precision.
                    item2.put("TaxAmt", String.format("%.2f", orderTaxAmt2).toDouble())
                    item2.put("RefundQty", 0.0)
                    item2.put("InwardDtlId", stock2.inwardDtlId)
                    item2.put("TaxId", product2.taxId)
                    item2.put("ProdNameQty", product2.prodName + " " + product2.size + " " + product2.uomName)
                    item2.put("OrderStatus", "O")
                    item2.put("OrderType", "S")
                    item2.put("SinglePc", singlePc2)
                    item2.put("BookingType", bookingType)
                    item2.put("OfferValue", 0)
                    item2.put("OfferAmt", 0)
                    item2.put("OfferType", "")
                    item2.put("CounterName", productRes2.counterName ?: "")
                    item2.put("BatchRef", stock2.batchRef)

                    jsonOrderDetails.put(item2)
                } catch (e2: JSONException) {
                    e2.printStackTrace()
                }
            }
        }

        // The bill amount is the net of tax. With the example above it is 118 − 18 = 100, while
        // TaxAmount carries the 18.
        val totalAmt2 = totalAmount - vatAmount


        val jsonPayments = JSONArray()
        val paymentObj = JSONObject()
        try {
            // A payment mode must already be saved for tabKey. A null here throws a
            // NullPointerException, which this JSONException handler does not catch.
            paymentObj.put("PaymentType", savedPayment!!.modeId.toInt())
            paymentObj.put("Amount", finalTotal.toInt())
            paymentObj.put("PaymentOptionType", "PC")
            paymentObj.put("PaymentStatus", "S")
            paymentObj.put("Debit", 0)
            paymentObj.put("Credit", 0)
            // Check for UPI
            if ("UPI".equals(savedPayment.modeName, ignoreCase = true)) {
                // Serialize UPI payment details
                val upiJson = Gson().toJson(unifiedPayment)
                // Add ModeOfPayment from the payment response
                paymentObj.put("ModeOfPayment", unifiedPayment?.upiDetailId ?: "")
                try {
                    paymentObj.put("AccountDtl", JSONObject(upiJson))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    paymentObj.put("AccountDtl", JSONArray())
                }
            } else {
                // Non-UPI: AccountDtl empty
                paymentObj.put("AccountDtl", JSONArray())
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        jsonPayments.put(paymentObj)

        val jsonRoot = JSONObject()
        try {
            // Header
            jsonRoot.put("CompId", compId!!)
            jsonRoot.put("BranchId", branchId!!)
            jsonRoot.put("AppId", appId!!)
            jsonRoot.put("OrderDate", orderDate)
            jsonRoot.put("OrderType", "S")
            jsonRoot.put("CustSuppId", savedMobile?.custId ?: "")
            jsonRoot.put("Reference", "test")
            jsonRoot.put("BookingType", bookingType)
            jsonRoot.put("ServiceProvider", 0)
            jsonRoot.put("ActiveStatus", "A")
            jsonRoot.put("CreatedBy", userId!!)
            jsonRoot.put("AddlInfo", "")
            jsonRoot.put("BillAmount", String.format("%.2f", totalAmt2).toDouble())
            // The amount already paid for the bill is sent in this field, truncated to an Int.
            jsonRoot.put("OverallDiscSales", paidForThis.toInt())
            jsonRoot.put("OverallDiscEst", 0)
            jsonRoot.put("TaxAmount", String.format("%.2f", vatAmount).toDouble())
            jsonRoot.put("VatAmount", 0.0) // VAT always 0
            // The net amount and payment amount are truncated to whole units, so 99.9 is sent as
            // 99.
            jsonRoot.put("NetAmount", finalTotal.toInt())
            jsonRoot.put("PaymentType", savedPayment?.modeId?.toInt() ?: 0)
            jsonRoot.put("GivenAmt", 0.0)

            // Order details
            jsonRoot.put("OrderDtlDetails", jsonOrderDetails)

            // Extra details
            jsonRoot.put("ExtraChargeDetails", JSONArray())
            jsonRoot.put("SalesTableLinkDetails", null)

            // Sales payment type
            jsonRoot.put("SalesPaymentType", "normal")

            // Payment details
            jsonRoot.put("PaymentDetail", jsonPayments)

            jsonRoot.put("BalGiven", 0.0)
            jsonRoot.put("BookingMedia", "DA")
            jsonRoot.put("RefundAmount", 0)
            jsonRoot.put("PaymentStatus", "S")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val payload =jsonRoot.toString()


        // A booking is posted only when the saved mode is UPI or cash, compared ignoring case. For
        // any other mode the payload is built but never sent.
        if ("UPI".equals(savedPayment?.modeName, ignoreCase = true) || "cash".equals(savedPayment?.modeName, ignoreCase = true)) {
            val finalPayload = jsonRoot.toString()

            RetailApiRetrofit.getInstance()
            val call = RetailApiRetrofit.createService().postBooking(finalPayload)

            call.enqueue(object : Callback<PostBookingMainPojo> {
                override fun onResponse(
                    call: Call<PostBookingMainPojo>,
                    response: Response<PostBookingMainPojo>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val jsonResponse = response.body()
                        val orderId = jsonResponse?.orderId ?: "Unknown Order ID"
                        val res = response.raw().toString()
                        val orderResponse = response.body()!!.response.toString()

                        showPopup(R.drawable.orderpopup, orderResponse)


                        // Update status and store per-tab data
                        billStatuses[tabKey!!] = "Transaction Completed"
                        // The order id is kept with the first returned order detail, or an empty
                        // default when there is none.
                        bookedOrders[tabKey] = orderId to (jsonResponse?.orderDetails?.firstOrNull() ?: PostBookingOrderDetails())
                        cachedTabMap[tabKey] = jsonResponse?.paymentOrderDtl?.firstOrNull() ?: PaymentOrderDtl()
                        bookingFlags[tabKey] = "Yes"
                        // The current bill is cleared before the payment page is refreshed, so the
                        // page shows the completed state.
                        clearPaperBook()
                        refreshPaymentPage()


                    } else {
                        showPopup(R.drawable.failedpopup, (response.body()?.response ?: "Booking failed").toString())
                        response.errorBody()?.string()
                    }
                }

                // On a network failure nothing per-bill is changed, so the same bill can be
                // submitted again.
                override fun onFailure(call: Call<PostBookingMainPojo>, t: Throwable) {
                    val errorMessage = t.localizedMessage.toString()
                    showPopup(R.drawable.failedpopup, errorMessage)
                }
            })
        }



    }


    /**
     * Recalculates the payable total of the selected bill (cart total minus the
     * amount already paid, never below zero, or zero when the bill has no payment
     * options) and shows it on both total TextViews, animating when it changed.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshTotalText() {
        // An unknown or null selection shows a zero total, not an error.
        val items = cartByKey[selectedKey] ?: emptyMap()
        var total = 0.0

        for ((productKey, qty) in items) {
            val res = productKey.first
            val singlePc = productKey.second

            val product = res.productDetail?.firstOrNull()
            val variant = product?.prodVariantDetails?.firstOrNull()
            val stock = variant?.stockDetails?.firstOrNull()

            // Determine price based on singlePc
            val price = if (singlePc.equals("Y", ignoreCase = true)) {
                stock?.onePcsPrice ?: 0.0
            } else {
                stock?.sellPrice ?: 0.0
            }
            total += price * qty
        }

        // Overpayment never shows a negative amount; the total stops at zero.
        var payableTotal = (total - (paidAmounts[selectedKey.toString()] ?: 0.0)).coerceAtLeast(0.0)

        // ✅ force 0 if no options
        if (!hasOptionModes(selectedKey)) {
            payableTotal = 0.0
        }

        val totalViews = listOf(totalAmountTextView, totalAmountTextViewS2)
        for (textView in totalViews) {

            // The animation starts from the value currently displayed. Text that does not parse
            // starts from 0.
            val current = textView.text.toString()
                .replace("₹", "")
                .toDoubleOrNull() ?: 0.0

            // When the value is unchanged, the text is reformatted without animating.
            if (current == payableTotal) {
                textView.text = "₹${AppConfig.formatAmount(payableTotal.toString())}"
                continue
            }

            // Each view gets its own animator, and the end listener writes the exact final amount.
            val animator = ValueAnimator.ofFloat(current.toFloat(), payableTotal.toFloat()).apply {
                duration = 800
                addUpdateListener(AnimatorUpdateHandler(textView, 1))
                addListener(RupeeAmountEndListener(textView, payableTotal))
            }
            animator.start()
        }
    }


    /**
     * Adds a scanned or selected product to the cart of the current bill.
     *
     * Products without a sell price are skipped for box sales, and single piece
     * sales need a piece price; otherwise [adjustCartQuantity] increments the
     * product's quantity in the selected bill's cart.
     */
    fun addProductToCart(res: ProductNewCardRes, singlePcFlag: String?) {
        val product = res.getProductDetail().firstOrNull()
        val stock = product?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()
        val price = stock?.sellPrice ?: 0.0

        // A box sale with no price or a non-positive sell price returns without any message.
        if ((if (price != null) {
                price <= 0
            } else {
                true
            }) && "N".equals(singlePcFlag, ignoreCase = true)) return

        // Check if SinglePcFlag = "Y" and onePcsPrice is 0 or null
        if ("Y".equals(singlePcFlag, ignoreCase = true)) {
            val product2 = res.getProductDetail().firstOrNull()
            val variant2 = product2?.prodVariantDetails?.firstOrNull()
            val stock2 = variant2?.stockDetails?.firstOrNull()
            val onePcsPrice: Double = stock2?.onePcsPrice ?: 0.0

            if (onePcsPrice <= 0) {
                ReceiptBuilder.showSnackbar("Please Add No. of pieces Inside the box in Product Master", this, ResourceHelper.getDrawable(this,
                    R.drawable.cross))
                return
            }
        }

        // Pass singlePc flag along with product
        adjustCartQuantity(res, true, singlePcFlag.toString())
    }
}
