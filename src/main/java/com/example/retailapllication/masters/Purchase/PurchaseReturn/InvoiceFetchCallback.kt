/*
 * Fills an invoice-picker list once the invoice request succeeds. The response's invoices go into
 * a PurchaseReturnInvoiceAdapter, which reports a picked invoice to the PurchaseReturnAdd activity
 * and then closes the given dialog.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.PurchaseReturnGetinvoiceMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceFetchCallback(
    private val addActivity: PurchaseReturnAdd,
    private val dialog: AlertDialog,
    private val recyclerView: RecyclerView
) : Callback<PurchaseReturnGetinvoiceMain> {

    override fun onResponse(call: Call<PurchaseReturnGetinvoiceMain>, response: Response<PurchaseReturnGetinvoiceMain>) {
        // A non-2xx response leaves the RecyclerView without an adapter or layout manager.
        if (response.isSuccessful) {
            val mainResponse = response.body()
            // A null body or null data gives an empty list, so the picker shows no rows instead of
            // throwing.
            val invoices = mainResponse?.data ?: arrayListOf()
            // The activity is passed twice, as the adapter's context and as its
            // InvoiceSelectListener, so PurchaseReturnAdd must implement that interface.
            val adapter = PurchaseReturnInvoiceAdapter(
                addActivity,
                invoices,
                addActivity,
                dialog
            )
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(addActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    override fun onFailure(call: Call<PurchaseReturnGetinvoiceMain>, t: Throwable) {
    }
}
