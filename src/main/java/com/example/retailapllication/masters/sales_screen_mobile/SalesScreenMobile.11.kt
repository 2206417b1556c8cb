package com.example.retailapllication.masters.sales_screen_mobile

import app.sales.adapters.ProductCardAdapter4
import android.content.Intent
import android.view.GestureDetector
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.HolderResponse
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.android.gms.internal.firebase_auth_api.YRKXK
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import results.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.serial.PayloadDispatcher
import util.Tuple

class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener, ResultListener {

    lateinit var imageView: ImageView
    lateinit var textView: TextView
    var bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var paymentTransaction: PaymentTransactionResponse? = null
    lateinit var recyclerView: RecyclerView
    lateinit var secondTextView: TextView
    lateinit var thirdTextView: TextView
    var bookingType: Int = 0
    var productAdapter: ProductCardAdapter4? = null
    var compId: Int? = null
    var branchId: Int? = null
    var appId: Int? = null
    var userId: Int? = null
    var defaultFlag = "N"
    val itemList = ArrayList<Any>()

    val cartByKey = mutableMapOf<String, MutableMap<Tuple<ProductNewCardRes, String>, Int>>()



    var currentOrderId: String? = null
    var orderDate: String? = null



    val customerByBill = mutableMapOf<String, CustomerMobileNumbeResponse>()

    // Map: BillId -> PaymentModeDetail
    val paymentModes = mutableMapOf<String, PaymentModeDetail>()

    val paymentResponses = mutableMapOf<String, PaymentTransactionResponse>()

    val billStatuses = mutableMapOf<String, String>()

    val bookingSaved = mutableMapOf<String, String>()

    val bookingIds = mutableMapOf<String, Tuple<String, String>>()

    var holders: List<HolderResponse> = ArrayList()





    val cacheKey = ""





    fun postNewBooking(billId: String?, flag: String) {
        // getOrPut runs before the empty-id check, so a null or empty billId still leaves an empty
        // cart entry under the "" key.
        val itemMap = cartByKey.getOrPut(billId ?: "") { mutableMapOf() }
        val state = billStatuses[billId].orEmpty()
        // A bill whose status reads "Transaction Completed", in any letter case, is never posted
        // again.
        val isCompleted = state.equals("Transaction Completed", ignoreCase = true)

        // This check comes after the map lookups, so a null or empty billId returns here without
        // sending anything.
        if (billId.isNullOrEmpty()) return

        // Only proceed if validations pass
        if (itemMap.isNotEmpty() && !isCompleted) {

            val BillIdDetail = paymentModes[billId]
            val paymentResponseDetail = paymentResponses[billId]
            val selectCustomer = customerByBill[billId]
            val ordersDtlArr = JSONArray()

            var totalAmt = 0.0
            var totalTaxAmt = 0.0
            // Each cart key pairs a product with its SinglePc flag, and the value is the quantity.
            // The same product can therefore appear twice, once per flag, and each becomes its own
            // order line.
            for ((key, qty) in itemMap) {
                val item = key.first
                val singlePc = key.second

                (PayloadDispatcher.buildDetailList(
                    item,
                    "getProductDetail(...)"
                ) as ProductDetail?)?.let { detailItem ->
                    detailItem.prodVariantDetails.firstOrNull()?.let { variant ->
                        variant.stockDetails.firstOrNull()?.let { stock ->
                            try {
                                // Calculate rate based on singlePc condition
                                val rate = if (singlePc.equals("Y", ignoreCase = true)) {
                                    // With SinglePc "Y" the per-piece price is used. A missing or
                                    // non-numeric price silently becomes 0.0 rather than failing
                                    // the line.
                                    stock.onePcsPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                } else {
                                    stock.sellPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                }

                                // Calculate amounts
                                val computedTotal = qty * rate
                                val taxPerc = detailItem.taxPercentage ?: 0.0
                                // Tax is taken out of a tax-inclusive total rather than added on
                                // top. At 18%, a line total of 118.0 gives 118 * 18 / 118 = 18.0
                                // tax, leaving 100.0 net.
                                val computedTaxAmt = computedTotal * taxPerc / (100.0 + taxPerc)

                                // Accumulate totals
                                totalAmt += computedTotal
                                totalTaxAmt += computedTaxAmt

                                // Create order item JSON object
                                val orderItem = JSONObject().apply {
                                    put("ProdId", detailItem.prodId)
                                    put("Type", "P")
                                    put("OrderQty", qty)
                                    put("OrderRate", rate)
                                    put("TotalAmt", computedTotal)
                                    // Only the sent value is rounded to two decimals. The running
                                    // totalTaxAmt keeps full precision, so the header tax can
                                    // differ slightly from the sum of the line tax values.
                                    put("TaxAmt", String.format(Locale.US, "%.2f", computedTaxAmt).toDouble())
                                    put("RefundQty", 0.0)
                                    put("InwardDtlId", stock.inwardDtlId)
                                    put("TaxId", detailItem.taxId)
                                    put("ProdNameQty", detailItem.prodName)
                                    put("OrderStatus", "O")
                                    put("OrderType", "S")
                                    put("SinglePc", singlePc)
                                    put("BookingType", bookingType)
                                    put("OfferValue", 0)
                                    put("OfferAmt", 0)
                                    put("OfferType", "")
                                    put("CounterName", item.counterName ?: "")
                                    put("BatchRef", stock.batchRef)
                                }
                                ordersDtlArr.put(orderItem)

                            } catch (e: JSONException) {
                                // Only a line that throws while building its JSON is skipped. A
                                // product with no detail, variant or stock is also dropped
                                // silently, and its amount stays out of the totals.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Build payment details
            val paymentType: Int = BillIdDetail?.modeId ?: 0

            // Calculate bill amount excluding tax
            val billAmount = totalAmt  - totalTaxAmt

            // Build main payload
            val jsonObject = JSONObject().apply {
                try {
                    // compId, branchId, appId and userId must all be set before posting, or the !!
                    // throws NullPointerException. That exception is not a JSONException, so the
                    // catch below does not stop it.
                    put("CompId", compId!!)
                    put("BranchId", branchId!!)
                    put("AppId", appId!!)
                    put("OrderDate", orderDate)
                    put("OrderType", "S")
                    put("CustSuppId", selectCustomer?.custId ?: "")
                    put("Reference", "test")
                    put("BookingType", bookingType)
                    put("ServiceProvider", 0)
                    put("ActiveStatus", "D")
                    put("CreatedBy", userId!!)
                    put("AddlInfo", "")
                    // BillAmount is the net minus tax, rounded to two decimals, while NetAmount is
                    // sent unrounded.
                    put("BillAmount", String.format(Locale.US, "%.2f", billAmount).toDouble())
                    put("OverallDiscSales", 0)
                    put("OverallDiscEst", 0)
                    put("TaxAmount", String.format(Locale.US, "%.2f", totalTaxAmt).toDouble())
                    put("VatAmount", 0.0)
                    put("NetAmount", totalAmt)
                    put("PaymentType", paymentType)
                    put("GivenAmt", 0.0)
                    put("OrderDtlDetails", ordersDtlArr)
                    put("ExtraChargeDetails", JSONArray())
                    // The key is put with an explicit null value. In org.json, putting null
                    // removes the key, so SalesTableLinkDetails is absent from the payload.
                    put("SalesTableLinkDetails", null as Any?)
                    put("SalesPaymentType", "normal")
                    put("PaymentDetail", JSONArray())
                    put("BalGiven", 0.0)
                    put("BookingMedia", "DA")
                    put("RefundAmount", 0)
                    put("PaymentStatus", "P")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Send the API request
            YRKXK.i(jsonObject)
                .saveBooking(jsonObject.toString())
                .enqueue(object : Callback<PostBookingMainPojo?> {
                    // A network failure is ignored. Nothing records the bill as saved, so the same
                    // bill can be posted again.
                    override fun onFailure(
                        call: Call<PostBookingMainPojo?>,
                        t: Throwable
                    ) {
                    }

                    override fun onResponse(
                        call: Call<PostBookingMainPojo?>,
                        response: Response<PostBookingMainPojo?>
                    ) {
                        // bookingSaved and bookingIds are only updated when this check passes.
                        // postExistingBooking depends on bookingIds being set here.
                        if (YRKXK.h(call, "call", response, "response")) {
                            val msg: String = response.body()!!.response.toString()
                            showPopup(
                                R.drawable.ic_success, msg
                            )
                            // billId was already checked for null and empty above, so this is
                            // treated as non-null here.
                            bookingSaved[billId] = "Yes"
                            // The new order id is stored with an empty sales id.
                            // postExistingBooking fills in the sales id later from holders.
                            bookingIds[billId] =
                                Tuple(
                                    (response.body()?.orderId ?: ""),
                                    ""
                                )
                            clearPaperBook()


                            // Only flag "Y", matched case-sensitively, moves on to the dashboard.
                            // postExistingBooking matches it ignoring case.
                            if (flag == "Y") {
                                startActivity(
                                    Intent(
                                        this@SalesScreenMobile,
                                        DashboardScreenMobile::class.java
                                    )
                                )
                            }
                        }
                    }
                })

        }
    }

    // Post existing booking
    fun postExistingBooking(billId: String, flag: String) {
        val itemMap = cartByKey.getOrPut(billId) { mutableMapOf() }
        val state = billStatuses[billId].orEmpty()
        val isCompleted = state.equals("Transaction Completed", ignoreCase = true)

        if (billId.isNotEmpty() && itemMap.isNotEmpty() && !isCompleted) {

            // Updating needs an order id saved by an earlier successful postNewBooking. Without
            // one the method returns and sends nothing.
            val existingOrderId = bookingIds[billId]?.first ?: return

            // The sales id comes from the first holder with a matching order id. If no holder
            // matches, the sales id stays as stored, which is empty after a fresh save.
            val tableData = holders.firstOrNull { it.orderId == existingOrderId }

            if (tableData != null) {
                bookingIds[billId] = Tuple(existingOrderId, tableData.salesId)
            }

            val selectecid = bookingIds[billId]

            val BillIdDetail = paymentModes[billId]
            val paymentResponseDetail = paymentResponses[billId]
            val selectCustomer = customerByBill[billId]
            val ordersDtlArr = JSONArray()

            var totalAmt = 0.0
            var totalTaxAmt = 0.0
            for ((key, qty) in itemMap) {
                val item = key.first
                val singlePc = key.second

                (PayloadDispatcher.buildDetailList(
                    item,
                    "getProductDetail(...)"
                ) as ProductDetail?)?.let { detailItem ->
                    detailItem.prodVariantDetails.firstOrNull()?.let { variant ->
                        variant.stockDetails.firstOrNull()?.let { stock ->
                            try {
                                // Calculate rate based on singlePc condition
                                val rate = if (singlePc.equals("Y", ignoreCase = true)) {
                                    stock.onePcsPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                } else {
                                    stock.sellPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                }

                                // Calculate amounts
                                val computedTotal = qty * rate
                                val taxPerc = detailItem.taxPercentage ?: 0.0
                                // Same tax-inclusive split as in postNewBooking. A 112.0 line at
                                // 12% yields 12.0 tax and 100.0 before tax.
                                val computedTaxAmt = computedTotal * taxPerc / (100.0 + taxPerc)

                                // Accumulate totals
                                totalAmt += computedTotal
                                totalTaxAmt += computedTaxAmt

                                // Create order item JSON object
                                val orderItem = JSONObject().apply {
                                    put("ProdId", detailItem.prodId)
                                    put("Type", "P")
                                    put("OrderQty", qty)
                                    put("OrderRate", rate)
                                    put("TotalAmt", computedTotal)
                                    put("TaxAmt", String.format(Locale.US, "%.2f", computedTaxAmt).toDouble())
                                    put("RefundQty", 0.0)
                                    put("InwardDtlId", stock.inwardDtlId)
                                    put("TaxId", detailItem.taxId)
                                    put(
                                        "ProdNameQty",
                                        detailItem.prodName + " " + detailItem.size + " " + detailItem.uomName
                                    )
                                    put("OrderStatus", "O")
                                    put("OrderType", "S")
                                    put("SinglePc", singlePc)
                                    put("BookingType", bookingType)
                                    put("OfferValue", 0)
                                    put("OfferAmt", 0)
                                    put("OfferType", "")
                                    put("CounterName", item.counterName ?: "")
                                    put("BatchRef", stock.batchRef)
                                }
                                ordersDtlArr.put(orderItem)

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Build payment details
            val paymentType: Int = BillIdDetail?.modeId ?: 0

            // Calculate bill amount excluding tax
            val billAmount = totalAmt - totalTaxAmt

            // Build main payload
            val jsonObject = JSONObject().apply {
                try {
                    put("CompId", compId!!)
                    put("BranchId", branchId!!)
                    put("AppId", appId!!)
                    put("OrderDate", orderDate)
                    put("OrderType", "S")
                    put("CustSuppId", selectCustomer?.custId ?: "")
                    put("Reference", "test")
                    put("BookingType", bookingType)
                    put("ServiceProvider", 0)
                    put("ActiveStatus", "D")
                    put("CreatedBy", userId!!)
                    put("AddlInfo", "")
                    put("BillAmount", String.format(Locale.US, "%.2f", billAmount).toDouble())
                    put("OverallDiscSales", 0)
                    put("OverallDiscEst", 0)
                    put("TaxAmount", String.format(Locale.US, "%.2f", totalTaxAmt).toDouble())
                    put("VatAmount", 0.0)
                    put("NetAmount", totalAmt)
                    put("PaymentType", paymentType)
                    put("GivenAmt", 0.0)
                    put("OrderDtlDetails", ordersDtlArr)
                    put("ExtraChargeDetails", JSONArray())
                    put("SalesTableLinkDetails", null as Any?)
                    put("SalesPaymentType", "normal")
                    put("PaymentDetail", JSONArray())
                    put("BalGiven", 0.0)
                    put("BookingMedia", "DA")
                    put("RefundAmount", 0)
                    put("PaymentStatus", "P")
                    // selectecid cannot be null here, because the order id lookup above returned
                    // early when the entry was missing.
                    put("OrderId", selectecid!!.first)
                    put("SalesId", selectecid!!.second)
                    // An update sends the same payload as a new booking, plus OrderId, SalesId and
                    // UpdatedBy.
                    put("UpdatedBy", userId!!)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Send the API request using the update endpoint
            YRKXK.i(jsonObject)
                .updateBooking(jsonObject.toString())
                .enqueue(object : Callback<PostBookingMainPojo?> {
                    override fun onFailure(
                        call: Call<PostBookingMainPojo?>,
                        t: Throwable
                    ) {
                    }

                    override fun onResponse(
                        call: Call<PostBookingMainPojo?>,
                        response: Response<PostBookingMainPojo?>
                    ) {
                        if (YRKXK.h(call, "call", response, "response")) {
                            val msg: String = response.body()!!.response.toString()
                            showPopup(
                                R.drawable.ic_success, msg
                            )

                            // clearPaperBook runs before cartByKey.size is read. Anything it
                            // removes from cartByKey changes whether the dashboard opens.
                            clearPaperBook()

                            // The count includes every cart entry, even empty ones created by
                            // getOrPut. A single remaining entry also returns to the dashboard,
                            // whatever the flag.
                            var dataSize = cartByKey.size

                            if (flag.equals("Y", true)
                                || dataSize == 1
                            ) {
                                startActivity(
                                    Intent(
                                        this@SalesScreenMobile,
                                        DashboardScreenMobile::class.java
                                    )
                                )
                            }
                        }
                    }
                })

        }
    }

}
