/*
 * Retrofit callback that stores the returned invoices on the activity and wires three autocomplete
 * fields from them. The supplier field lists the distinct supplier names. A supplier pick copies
 * the first matching invoice's supplier details into the header and rebuilds the invoice field
 * from that supplier's invoices alone. An invoice pick runs select, which writes the invoice's
 * values onto the activity, merges stock already held in productStock into its products, and
 * rebuilds the product field.
 */
package purchasereturn

import android.widget.ArrayAdapter
import android.widget.Toast
import app.quamedex.SearchItemClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProdDetail
import com.example.retailapllication.bean.PurchaseRetungetinvoiceResponce
import com.example.retailapllication.bean.PurchaseReturnGetinvoiceMain
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The branch's purchase invoices on the purchase return screen. Their suppliers fill the supplier
 * field (a pick narrows the invoice list to that supplier); an invoice pick fills the header, keeps
 * the invoice number, tax amount and payment type that the save sends (tempValue, pendingCount,
 * selectedCount) and offers that invoice's products, whose pick (SearchItemClickListener 3) shows
 * the purchased and issued quantities.
 */
class PurchaseInvoicesCallback(private val activity: PurchaseReturnAdd) : Callback<PurchaseReturnGetinvoiceMain> {

    override fun onResponse(call: Call<PurchaseReturnGetinvoiceMain>, response: Response<PurchaseReturnGetinvoiceMain>) {
        // A failure toasts and returns before invoices is replaced, so any earlier list and fields
        // stay as they were.
        if (!response.isSuccessful) {
            Toast.makeText(activity, "Failed to load invoices", Toast.LENGTH_SHORT).show()
            return
        }
        activity.invoices = response.body()?.data.orEmpty()
        // distinct keeps first-seen order. An invoice with no supplier name is left out of this
        // list but is still offered in the invoice field.
        val suppliers = activity.invoices.mapNotNull { it.custSuppName }.distinct()
        activity.supplierSpinner.setAdapter(ArrayAdapter(activity, R.layout.activity_spinner, suppliers))
        activity.supplierSpinner.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position) as String
            // Matched by name rather than id, so suppliers that share a name share one entry. The
            // header then takes the first match's id, mobile and GSTIN.
            val ofSupplier = activity.invoices.filter { it.custSuppName == name }
            ofSupplier.firstOrNull()?.let {
                activity.supId = it.custSuppId ?: ""
                activity.supplierId.setText(it.custSuppId)
                activity.contactNo.setText(it.custSuppMobile)
                activity.gstin.setText(it.suppGSTIN)
            }
            showInvoices(ofSupplier)
        }
        // The full invoice list is offered until a supplier is picked.
        showInvoices(activity.invoices)
    }

    private fun showInvoices(invoices: List<PurchaseRetungetinvoiceResponce>) {
        activity.invoiceSpinner.setAdapter(ArrayAdapter(activity, R.layout.activity_spinner, invoices.map { it.invoiceNo ?: "" }))
        activity.invoiceSpinner.setOnItemClickListener { parent, _, position, _ ->
            val invoiceNo = parent.getItemAtPosition(position) as String
            // The lookup runs over the same list the adapter was built from. On a repeated invoice
            // number, the first invoice wins.
            invoices.firstOrNull { it.invoiceNo == invoiceNo }?.let { select(it) }
        }
    }

    private fun select(invoice: PurchaseRetungetinvoiceResponce) {
        // Nulls become empty strings before the activity receives them.
        activity.onInvoiceSelected(invoice.paymentTypeName ?: "", invoice.invoiceNo ?: "", invoice.suppGSTIN ?: "",
            invoice.invoiceDate ?: "", invoice.custSuppMobile ?: "", invoice.custSuppId ?: "")
        // Passing false keeps the new text from filtering the supplier dropdown.
        activity.supplierSpinner.setText(invoice.custSuppName, false)
        activity.gstin.setText(invoice.suppGSTIN)
        activity.supId = invoice.custSuppId ?: ""
        activity.invoiceId = invoice.invoiceId
        activity.tempValue = invoice.invoiceNo ?: ""
        // A missing tax amount or payment type becomes 0.
        activity.pendingCount = invoice.taxAmount?.toInt() ?: 0
        activity.selectedCount = invoice.paymentType ?: 0
        // Copied, so later edits to productList leave the invoice's own list alone.
        activity.productList = ArrayList(invoice.prodDetails.orEmpty())
        val products = LinkedHashMap<String?, ProdDetail?>()
        for (detail in activity.productList) {
            // Stock that PurchaseReturnProductsCallback stored before this pick is applied here.
            // Stock arriving later is applied by that callback, so either order fills
            // stockAvailable.
            activity.productStock[detail.prodId ?: ""]?.let { detail.stockAvailable = it }
            // Keyed by product name: a repeated name keeps the later detail, while the adapter
            // still lists every name, duplicates included.
            products[detail.prodName] = detail
        }
        val adapter = ArrayAdapter(activity, R.layout.activity_spinner, activity.productList.map { it.prodName ?: "" })
        activity.prodNameSpinner.setAdapter(adapter)
        val holder = Ref.ObjectRef<ArrayAdapter<String>>()
        holder.element = adapter
        // The click listener receives the adapter wrapped in a Kotlin Ref.ObjectRef holder,
        // together with the name-to-detail map.
        activity.prodNameSpinner.setOnItemClickListener(SearchItemClickListener(holder, products, activity, 3))
    }

    override fun onFailure(call: Call<PurchaseReturnGetinvoiceMain>, t: Throwable) {
        // Same toast as a failed response; the fields keep their earlier contents.
        Toast.makeText(activity, "Failed to load invoices", Toast.LENGTH_SHORT).show()
    }
}
