/*
 * Shows one purchase order, looked up by its full id from the "PO_ID" extra. onCreate binds the
 * views and shows a short form of the id. It then fetches every purchase order for the company,
 * branch and app ids kept in shared preferences and picks the one whose id equals the full id.
 * Both Retrofit callbacks end in showOrder, so a failed call, an empty body or no match all land
 * on the no-record view. The order date is reformatted for display, and the raw text is shown when
 * it does not parse.
 */
package com.example.retailapllication.masters.Purchase.purchaseorder

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.purchase.supplier.OrderDetailAdapter
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseorderMainget
import com.example.retailapllication.bean.PurchaseorderResponceget
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One purchase order, opened from a row of the order list with its full id in the "PO_ID" extra:
 * the order's supplier, date and remarks and its ordered products.
 */
class Purchaseorderdup_view : BaseActivity() {
    lateinit var orderIdText: TextView
    lateinit var supplierNameText: TextView
    lateinit var orderDateText: TextView
    lateinit var remarksText: TextView
    lateinit var orderItemsList: RecyclerView
    lateinit var noRecordView: View
    /**
     * Full order id. An absent extra leaves it empty, and then it matches only an order whose id
     * is also empty.
     */
    var purOrderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_order_view)
        orderIdText = findViewById(R.id.poViewOrderId)
        supplierNameText = findViewById(R.id.poViewSupplierName)
        orderDateText = findViewById(R.id.poViewOrderDate)
        remarksText = findViewById(R.id.poViewRemarks)
        orderItemsList = findViewById(R.id.poViewItemsList)
        noRecordView = findViewById(R.id.poViewNoRecord)
        findViewById<LinearLayout>(R.id.poViewBack).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        orderItemsList.layoutManager = LinearLayoutManager(this)

        purOrderId = intent.getStringExtra("PO_ID") ?: ""
        // Only the text before the first '-' is shown, e.g. "PO7-2-15" shows "PO7". An id with no
        // '-' is shown whole.
        orderIdText.text = purOrderId.split("-").first()

        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // Each id reads as 0 when it was never stored.
        val appId = prefs.getInt("AppId_GLOBAL", 0)
        val compId = prefs.getInt("CompId_GLOBAL", 0)
        val branchId = prefs.getInt("BranchId_GLOBAL", 0)
        // No order id is sent, so the whole list comes back and the match is made here.
        RetailApiRetrofit.createService().getPurchaseOrders(compId, branchId, appId)
            .enqueue(object : Callback<PurchaseorderMainget> {
                override fun onResponse(call: Call<PurchaseorderMainget>, response: Response<PurchaseorderMainget>) {
                    // The match on the full id is exact and case-sensitive, and the first equal
                    // order wins.
                    showOrder(response.body()?.getData()?.firstOrNull { it.purOrderId == purOrderId })
                }

                override fun onFailure(call: Call<PurchaseorderMainget>, t: Throwable) {
                    showOrder(null)
                }
            })
    }

    /** Fills the screen from the order, or shows "no record" when it was not found. */
    fun showOrder(order: PurchaseorderResponceget?) {
        val items = order?.orderDetails.orEmpty()
        // The no-record view depends on the item lines, so an order found with no lines still
        // shows it beside a filled header.
        noRecordView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // With no order, the header texts keep whatever the layout gave them.
        if (order == null) return
        supplierNameText.text = order.suppName
        remarksText.text = order.remarks ?: ""
        orderDateText.text = try {
            // The input must carry milliseconds to parse. A timestamp without them, or a null
            // date, throws, and the raw text (or empty) is shown instead. The output is
            // day-month-year only.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(order.purOrderDate)
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date!!)
        } catch (e: Exception) {
            order.purOrderDate ?: ""
        }
        // The adapter gets the same list used for the no-record check, which is empty when
        // orderDetails is null.
        orderItemsList.adapter = OrderDetailAdapter(this, items)
    }
}
