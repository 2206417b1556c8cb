/*
 * Shows invoices as rows of payment type, invoice number, net amount and date, one row per list
 * element in list order. Tapping a row passes that invoice's values as strings to the
 * InvoiceSelectListener and then dismisses the dialog that holds the list.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseRetungetinvoiceResponce

class PurchaseReturnInvoiceAdapter(
    context: Context,
    @JvmField val invoices: List<PurchaseRetungetinvoiceResponce>,
    @JvmField val selectListener: InvoiceSelectListener,
    @JvmField val dialog: AlertDialog
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = invoices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.purchase_return_invoice_item, parent, false)
        return InvoiceViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only InvoiceViewHolder; a holder of
        // any other type would throw ClassCastException.
        val invoiceViewHolder = holder as InvoiceViewHolder
        val invoice = invoices[position]

        invoiceViewHolder.paymentTypeView.text = invoice.paymentTypeName
        invoiceViewHolder.invoiceNoView.text = invoice.invoiceNo
        // The amount is shown in its toString form and passed to the listener in that same form,
        // so the text on screen and the value the listener gets match.
        invoiceViewHolder.netAmountView.text = invoice.netAmount.toString()
        invoiceViewHolder.invoiceDateView.text = invoice.invoiceDate
        // The click lambda captures this position's invoice at bind time, so a recycled holder
        // that is rebound reports its new invoice, not the old one.
        invoiceViewHolder.rowLayout.setOnClickListener {
            selectListener.onInvoiceSelected(
                invoice.paymentTypeName,
                invoice.invoiceNo,
                invoice.netAmount.toString(),
                invoice.invoiceDate,
                invoice.paymentTypeName,
                invoice.invoiceDate
            )
            // Dismissal comes after the listener call, so the listener runs while the picker is
            // still open, and one tap both picks an invoice and closes the picker.
            dialog.dismiss()

        }
    }

    /**
     * Each view is looked up once when the holder is created and reused on every rebind. Each id
     * must exist in purchase_return_invoice_item for the lookup to find it.
     */
    class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val paymentTypeView: TextView = itemView.findViewById(R.id.paymentType)
        val invoiceNoView: TextView = itemView.findViewById(R.id.invoiceNo)
        val netAmountView: TextView = itemView.findViewById(R.id.netAmount)
        val invoiceDateView: TextView = itemView.findViewById(R.id.invoiceDate)
        val rowLayout: LinearLayout = itemView.findViewById(R.id.InvoiceSelect)
    }

    /**
     * Implemented by whoever hosts the picker; it gets six string values per pick, in the order of
     * these parameters.
     */
    interface InvoiceSelectListener {
        fun onInvoiceSelected(paymentType: String, invoiceNo: String, netAmount: String, invoiceDate: String, customerName: String, orderNo: String)
    }
}
