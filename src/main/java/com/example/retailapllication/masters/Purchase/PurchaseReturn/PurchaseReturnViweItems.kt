/*
 * Reads the ids from the intent and shows the return id and invoice at once. It then asks the
 * server for every purchase return of the company, branch and app, and picks the one whose id
 * matches. showReturn fills the rest of the screen from that match, or shows the no-record view
 * when the call fails or nothing matches.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchasereturnMain
import com.example.retailapllication.bean.PurchasereturnResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One purchase return, opened from a row of the return list ("PUR_RETURN_IDS", with its
 * "INVOICE_ID", "BRANCH_ID" and "PAYMODE_IDS"): the return's supplier, invoice, date, payment
 * mode and amount, and its returned products.
 */
class PurchaseReturnViweItems : BaseActivity() {
    lateinit var returnIdText: TextView
    lateinit var invoiceNoText: TextView
    lateinit var supplierNameText: TextView
    lateinit var returnDateText: TextView
    lateinit var paymentModeText: TextView
    lateinit var totalAmountText: TextView
    lateinit var returnItemsList: RecyclerView
    lateinit var noRecordView: View
    var purReturnId: String = ""
    var invoiceId: String = ""
    /**
     * Zero until onCreate reads it from the intent or from the stored branch.
     */
    var branchId: Int = 0
    var paymodeId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_return_view)
        returnIdText = findViewById(R.id.prViewReturnId)
        invoiceNoText = findViewById(R.id.prViewInvoiceNo)
        supplierNameText = findViewById(R.id.prViewSupplierName)
        returnDateText = findViewById(R.id.prViewReturnDate)
        paymentModeText = findViewById(R.id.prViewPaymentMode)
        totalAmountText = findViewById(R.id.prViewTotalAmount)
        returnItemsList = findViewById(R.id.prViewItemsList)
        noRecordView = findViewById(R.id.prViewNoRecord)
        findViewById<LinearLayout>(R.id.prViewBack).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        returnItemsList.layoutManager = LinearLayoutManager(this)

        // A missing extra becomes an empty string rather than null.
        purReturnId = intent.getStringExtra("PUR_RETURN_IDS") ?: ""
        invoiceId = intent.getStringExtra("INVOICE_ID") ?: ""
        paymodeId = intent.getStringExtra("PAYMODE_IDS") ?: ""
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // The extra is text, so "12" gives 12; a missing or non-numeric value falls back to the
        // stored BranchId_GLOBAL, and then to 0.
        branchId = intent.getStringExtra("BRANCH_ID")?.toIntOrNull() ?: prefs.getInt("BranchId_GLOBAL", 0)
        returnIdText.text = purReturnId
        invoiceNoText.text = invoiceId

        RetailApiRetrofit.createService()
            .getPurchaseReturns(prefs.getInt("CompId_GLOBAL", 0), branchId, prefs.getInt("AppId_GLOBAL", 0))
            .enqueue(object : Callback<PurchasereturnMain> {
                override fun onResponse(call: Call<PurchasereturnMain>, response: Response<PurchasereturnMain>) {
                    // Both ids are trimmed before they are compared, so " 7" matches "7". A null
                    // body, as on a reply that is not 2xx, or no match at all passes null.
                    showReturn(response.body()?.getData()?.firstOrNull { it.purReturnId?.trim() == purReturnId.trim() })
                }

                // A failed call is handled like a return that was not found.
                override fun onFailure(call: Call<PurchasereturnMain>, t: Throwable) {
                    showReturn(null)
                }
            })
    }

    /** Fills the screen from the return, or shows "no record" when it was not found. */
    fun showReturn(purchaseReturn: PurchasereturnResponse?) {
        val items = purchaseReturn?.returnDetails.orEmpty()
        // The no-record view also shows when the return is found but has no items; the header is
        // still filled below.
        noRecordView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        if (purchaseReturn == null) return
        supplierNameText.text = purchaseReturn.suppName
        paymentModeText.text = purchaseReturn.paymentModeName ?: ""
        // A missing total shows as "0.0".
        totalAmountText.text = (purchaseReturn.totalAmount ?: 0.0).toString()
        // A server value in yyyy-MM-dd'T'HH:mm:ss.SSS form is shown as dd-MM-yyyy. Text in any
        // other form, for example without milliseconds, fails to parse and is shown unchanged, and
        // a null date shows as "".
        returnDateText.text = try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(purchaseReturn.purReturnDate)
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date!!)
        } catch (e: Exception) {
            purchaseReturn.purReturnDate ?: ""
        }
        // Each call sets a new adapter, which replaces the list the view held before.
        returnItemsList.adapter = ReturnDetailAdapter(this, items)
    }
}
