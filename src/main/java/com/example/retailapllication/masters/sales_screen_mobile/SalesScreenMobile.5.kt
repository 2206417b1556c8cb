package com.example.retailapllication.masters.sales_screen_mobile

import adapters.ItemAdapter
import android.view.GestureDetector
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import base.BaseActivity
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList
import java.util.LinkedHashMap
import json.JsonConverter
import listeners.CartUpdateListener
import orders.ActiveOrdersCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentCallback

class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener,
    CartUpdateListener {

    lateinit var searchInput: TextInputEditText
    var paymentModeText: TextView? = null
    lateinit var bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog
    var paymentResponse: PaymentTransactionResponse? = null
    lateinit var itemsList: RecyclerView
    lateinit var amountView: TextView
    var currentIndex = 0
    lateinit var linearLayout: LinearLayout

    // Current bill key (selected tab)
    var currentKey: String? = null

    var orderId: String? = null
    lateinit var messageView: TextView
    var bookingType = 0
    lateinit var adapter: ItemAdapter
    var branchId: Int? = null
    var compId: Int? = null
    var appId: Int? = null
    var userId: Int? = null
    var defaultFlag: String? = "N"
    val selectedItems = ArrayList<Any?>()
    var salesId: String? = null
    val productList = ArrayList<Any?>()
    var orderRef: String? = null
    var customerMobile2: String? = null
    var orderDate: String? = null

    // In-memory cart state keyed by the current bill key
    val cartByKey: LinkedHashMap<String, MutableMap<Pair<ProductNewCardRes, String?>, Int>> = LinkedHashMap()
    val customerByBill: LinkedHashMap<String, CustomerMobileNumbeResponse?> = LinkedHashMap()
    val paymentModes: LinkedHashMap<String, PaymentModeDetail?> = LinkedHashMap()
    val paymentResponses: LinkedHashMap<String, PaymentTransactionResponse?> = LinkedHashMap()
    val paidAmounts: LinkedHashMap<String, Double> = LinkedHashMap()
    val gstBillStatusByKey: LinkedHashMap<String, String> = LinkedHashMap()

    // Order id and sales id per bill key
    val orderSalesIds: LinkedHashMap<String, Pair<String?, String?>> = LinkedHashMap()

    val cacheKey: String = ""

    // ========================================================
    // ---------------- Cart quantities ----------------
    // ========================================================
    fun adjustCartQuantity(items: ProductNewCardRes?, isAdd: Boolean, one: String?) {
        val key = currentKey ?: return
        if (key.isEmpty() || items == null) return
        val baseMap = cartByKey

        // Initialize for current key
        baseMap.putIfAbsent(key, LinkedHashMap())
        val cartMap = baseMap[key] ?: return
        // An empty cart for this bill (new or emptied) drops any recorded paid amount, so a stale
        // partial payment is not carried into a fresh cart.
        if (cartMap.isEmpty()) {
            paidAmounts.remove(key)
        }

        val pd = items.productDetail
        val variant = pd?.prodVariantDetails?.firstOrNull()
        val sd = variant?.stockDetails?.firstOrNull()

        // Products without a first variant and first stock detail are ignored entirely. The tabs
        // are still refreshed.
        if (sd != null) {
            val thisKey = Pair(items, one)

            // Cart entries match by inward detail id and single-piece flag
            val matchedKey: Pair<ProductNewCardRes, String?>? =
                cartMap.keys.firstOrNull { bk ->
                    val detail = bk.first.productDetail
                    val variantDetail = detail?.prodVariantDetails?.firstOrNull()
                    val bsd = variantDetail?.stockDetails?.firstOrNull()

                    // A cart line is identified by the first stock detail's inwardDtlId together
                    // with the single-piece flag. The same stock sold by piece and by pack stays
                    // on two separate lines, and a different product object with the same
                    // inwardDtlId merges into an existing line.
                    bsd?.inwardDtlId == sd.inwardDtlId && bk.second == one
                }

            if (isAdd) {
                if (matchedKey != null) {
                    cartMap[matchedKey] = (cartMap[matchedKey] ?: 0) + 1
                } else {
                    cartMap[thisKey] = 1
                }
            } else {
                if (matchedKey != null) {
                    val cur = cartMap[matchedKey] ?: 0
                    // Decrementing at quantity 1 removes the line instead of keeping a zero.
                    // Removing something that is not in the cart does nothing.
                    if (cur > 1) cartMap[matchedKey] = cur - 1 else cartMap.remove(matchedKey)
                }
            }
        }

        refreshTabs()
    }

    // ========================================================
    // ---------------- Payment ----------------
    // ========================================================
    fun submitPayment() {
        val key = currentKey ?: return
        if (key.isEmpty()) return

        val baseMap = cartByKey

        val total = computeTotalPrice(key, baseMap)
        val paid = paidAmounts[key] ?: 0.0
        val balance = total - paid

        baseMap.putIfAbsent(key, LinkedHashMap())
        val selectedProducts = baseMap[key]

        val modeDetail = paymentModes[key]
        val saleandpaymentdetail = paymentResponses[key]


        // An exact zero balance also covers an empty cart, so that case gets the "select an item"
        // message before the payment-mode check. A balance that is negative or only a fraction off
        // zero passes this check.
        if (balance == 0.0) {
            showPopup(
                2131231608,
                "Please select an item, generate a bill, and proceed with payment."
            )
            return
        }

        // Payment needs a non-empty cart and a chosen mode with a modeId. The later non-null
        // assertion on paymentMode2 depends on this check.
        if (selectedProducts == null || selectedProducts.isEmpty() || modeDetail == null || modeDetail.modeId == null) {
            showPopup(2131231608, "Please Select Payment")
            return
        }

        // UPI check
        if (modeDetail.modeName.equals("UPI", ignoreCase = true)
            && saleandpaymentdetail?.uPIDetailId == null
        ) {
            showPopup(2131231608, "UPI Details are Empty")
            return
        }

        val gstBillStatus = gstBillStatusByKey[key] ?: ""
        // Only bills whose GST status is "Yes" (case-insensitive) are submitted here. Any other or
        // missing status opens customer selection instead.
        if (gstBillStatus.equals("Yes", ignoreCase = true)) {
            // Key of the current bill
            val billKey = key

            // 1) cart data for this bill
            baseMap.putIfAbsent(billKey, LinkedHashMap())

            val selectedProducts3 = baseMap[billKey]
            val paymentMode2 = paymentModes[billKey]
            val uPIDetailId2 = paymentResponses[billKey]
            val customerMobileNumbeResponse = customerByBill[billKey]
            val selectedSalesItems = orderSalesIds[billKey]

            // 2) amount
            val productAmt3 = computeTotalPrice(key, baseMap)
            val paidAmount3 = paidAmounts[key] ?: 0.00
            // The balance is truncated toward zero, not rounded, so 99.99 becomes 99. The same
            // value is sent as both Amount and NetAmount.
            val productAmt5 = (productAmt3 - paidAmount3).toInt()

            // 3) PaymentOrderDtl + TotalAmt from selectedProducts3
            val paymentOrderDtlDetailsArray = JSONArray()
            var tableTotal2 = 0.0
            var tableTax2 = 0.0

            selectedProducts3?.forEach { (cartKey, quantity) ->
                val product = cartKey.first
                val singlePc = cartKey.second

                // 3a) product detail of the cart item
                val detailList = product.productDetail ?: return@forEach


                // 3b) first variant detail
                val variant =
                    detailList.prodVariantDetails.firstOrNull()
                        ?: return@forEach

                // 3c) first stock detail of that variant
                val selectedStockDetail = variant.stockDetails.firstOrNull()
                    ?: return@forEach

                try {
                    val itemTotalAmt: Double
                    val orderRate: Double

                    // "Y" prices the line at the one-piece price, and anything else uses the sell
                    // price. A price that is missing or not numeric counts as 0.0, so the line is
                    // sent with a zero amount rather than skipped.
                    if (singlePc.equals("Y", ignoreCase = true)) {
                        val onePcsPrice = selectedStockDetail.onePcsPrice?.toString()
                        orderRate = onePcsPrice?.toDoubleOrNull() ?: 0.0
                        itemTotalAmt = orderRate * quantity
                    } else {
                        val sellPrice = selectedStockDetail.sellPrice?.toString()
                        orderRate = sellPrice?.toDoubleOrNull() ?: 0.0
                        itemTotalAmt = orderRate * quantity
                    }

                    // tax per line (tax is included in the line amount)
                    val taxPercentage = detailList.taxPercentage ?: 0.0
                    // Tax is backed out of a tax-inclusive amount. For example, 118.0 at 18% gives
                    // 118 * 18 / 118 = 18.0 tax and 100.0 taxable.
                    val lineTax = itemTotalAmt * taxPercentage / (100 + taxPercentage)

                    tableTotal2 += itemTotalAmt
                    tableTax2 += lineTax

                    val paymentOrderDtl = JSONObject().apply {
                        put("ProdId", detailList.prodId)
                        put("Type", "P")
                        put("OrderQty", quantity)
                        put("OrderRate", orderRate)
                        put("TotalAmt", itemTotalAmt)
                        // Each tax is rounded to two decimals for the payload, while the unrounded
                        // value is summed into tableTax2.
                        put("TaxAmt", String.format("%.2f", lineTax).toDouble())
                        put("RefundQty", 0.0)
                        put("InwardDtlId", selectedStockDetail.inwardDtlId)
                        put("TaxId", detailList.taxId)
                        put("ProdNameQty", "${detailList.prodName} ${detailList.size} ${detailList.uomName}")
                        put("OrderStatus", "O")
                        put("OrderType", "S")
                        put("SinglePc", singlePc)
                        put("BookingType", bookingType)
                        put("OfferValue", 0)
                        put("OfferAmt", 0)
                        put("OfferType", "")
                        put("CounterName", product.counterName ?: "")
                        put("BatchRef", selectedStockDetail.batchRef)
                    }

                    paymentOrderDtlDetailsArray.put(paymentOrderDtl)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // 4) Amount without tax from tableTotal2 & tableTax2
            val taxableAmount = tableTotal2 - tableTax2

            // 5) PaymentDetail
            val paymentDtlAccountDetailsArray = JSONArray()
            val paymentDtlDetailsObj = JSONObject().apply {
                try {
                    put("PaymentType", paymentMode2!!.modeId.toInt())
                    put("Amount", productAmt5)
                    put("PaymentOptionType", "PC")
                    put("PaymentStatus", "S")
                    put("Debit", 0)
                    put("Credit", 0)

                    val modeName = paymentMode2.modeName

                    // Non-UPI modes send an empty AccountDtl array. UPI sends the serialized
                    // transaction response as an object, falling back to an empty array if it does
                    // not parse.
                    if (!modeName.equals("UPI", ignoreCase = true)) {
                        put("AccountDtl", JSONArray())
                    } else {
                        val accountDetailJson = JsonConverter().toJson(uPIDetailId2)

                        put("ModeOfPayment", uPIDetailId2?.uPIDetailId ?: "")

                        try {
                            val myJSON = JSONObject(accountDetailJson)
                            put("AccountDtl", myJSON)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            put("AccountDtl", JSONArray())
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            paymentDtlAccountDetailsArray.put(paymentDtlDetailsObj)

            // 6) Final body
            val body2 = JSONObject().apply {
                try {
                    // These ids must already be set. A null value throws here, because
                    // NullPointerException is not caught by the JSONException handler.
                    put("CompId", compId!!.toInt())
                    put("BranchId", branchId!!.toInt())
                    put("AppId", appId!!.toInt())
                    put("OrderDate", orderDate)
                    put("OrderType", "S")
                    put("CustSuppId", customerMobileNumbeResponse?.custId ?: "")
                    put("Reference", "test")
                    put("BookingType", bookingType)
                    put("ServiceProvider", 0)
                    put("ActiveStatus", "A")
                    put("CreatedBy", userId!!.toInt())
                    put("AddlInfo", "")

                    // Totals
                    put("BillAmount", String.format("%.2f", taxableAmount).toDouble())
                    // The amount already paid is sent as OverallDiscSales, truncated to an
                    // integer.
                    put("OverallDiscSales", paidAmount3.toInt())
                    put("OverallDiscEst", 0)
                    put("TaxAmount", String.format("%.2f", tableTax2).toDouble())
                    put("VatAmount", 0.0)
                    put("NetAmount", productAmt5)
                    put("PaymentType", paymentMode2?.modeId?.toInt() ?: 0)
                    put("GivenAmt", 0.0)

                    // Detail arrays
                    put("OrderDtlDetails", paymentOrderDtlDetailsArray)
                    put("ExtraChargeDetails", JSONArray())
                    // In org.json, putting null removes the key, so SalesTableLinkDetails is
                    // omitted from the body.
                    put("SalesTableLinkDetails", null)
                    put("SalesPaymentType", "normal")

                    put("PaymentDetail", paymentDtlAccountDetailsArray)

                    put("BalGiven", 0.0)
                    put("BookingMedia", "DA")
                    put("RefundAmount", 0)
                    put("PaymentStatus", "S")

                    // An empty string is sent when this bill has no order/sales ids yet.
                    put("OrderId", selectedSalesItems?.first ?: "")
                    put("SalesId", selectedSalesItems?.second ?: "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Only UPI and cash are submitted. Any other mode returns silently with no popup and
            // no request.
            if (!paymentMode2?.modeName.equals("UPI", ignoreCase = true) &&
                !paymentMode2?.modeName.equals("cash", ignoreCase = true)
            ) {
                return
            } else {
                ApiClient.getInstance()
                ApiClient
                    .createService()
                    .saveSales(body2.toString())
                    .enqueue(PaymentCallback(2, this, selectedSalesItems, billKey))
                return
            }
        } else {
            // No GST bill: ask for customer details
            showCustomerSelection(currentKey)
        }
    }

    // ========================================================
    // ---------------- Orders list ----------------
    // ========================================================
    fun loadActiveOrders() {
        ApiClient.getInstance()
        ApiClient
            .createService()
            .getOrders(compId!!.toInt(), "A", appId!!)
            .enqueue(ActiveOrdersCallback(this))
    }
}
