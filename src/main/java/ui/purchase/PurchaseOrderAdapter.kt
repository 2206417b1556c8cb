/*
 * Shows purchase orders as RecyclerView rows inflated from item_po_task. Each row shows a
 * one-based serial, the leading segment of the order id, the supplier and the date rewritten as
 * day-month-year. Tapping a row opens Purchaseorderdup_view with the full id.
 */
package ui.purchase

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseorderResponceget
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseordermain
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderdup_view

import java.text.SimpleDateFormat
import java.util.Locale

class PurchaseOrderAdapter (
    val context: Purchaseordermain,
    val orders: List<PurchaseorderResponceget>?
) : RecyclerView.Adapter<PurchaseOrderAdapter.PurchaseOrderViewHolder>() {

    /**
     * Throws NullPointerException when orders is null, so a null list is never shown as empty.
     */
    override fun getItemCount() = orders!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseOrderViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_po_task, parent, false)!!
        return PurchaseOrderViewHolder(itemView)
    }

    override fun onBindViewHolder (holder: PurchaseOrderViewHolder, position: Int) {
        val order= orders?.get(position)

        // The serial is one-based, so position 0 shows "1".
        val displayPosition = (position + 1).toString()
        holder.serialNumber.text = displayPosition

        // Only the part before the first "-" is shown
        val orderNumber = order!!.purOrderId!!.split("-").first()
        // For example "A7-03" shows "A7", and an id with no dash is shown whole.
        holder.orderNumber.text = orderNumber

        val supplierName = order!!.suppName
        holder.supplierName.text = supplierName

        val dateStr = order.purOrderDate
        // Both formatters are created on every bind. Text matching this pattern is printed
        // day-month-year, and any other text makes parse throw ParseException.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        val date = inputFormat.parse(dateStr)
        val formattedDate = outputFormat.format(date)
        holder.orderDate.text = formattedDate

        val clickListener = View.OnClickListener {
            val intent = Intent(context, Purchaseorderdup_view::class.java)
            // The click passes the full id under PO_ID, including the part after the dash that the
            // row hides.
            val originalPurOrderId = order.purOrderId
            intent.putExtra("PO_ID", originalPurOrderId)
            context.startActivity(intent)
        }
        holder.itemLayout.setOnClickListener(clickListener)

    }

    /**
     * Looks up the five row views once per inflated row, so rebinding reuses them without further
     * findViewById calls.
     */
    class PurchaseOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val serialNumber: TextView = itemView.findViewById(R.id.tvSerialNumber)
        val orderNumber: TextView = itemView.findViewById(R.id.tvOrderNumber)
        val supplierName: TextView = itemView.findViewById(R.id.tvSupplierName)
        val orderDate: TextView = itemView.findViewById(R.id.tvOrderDate)
        val itemLayout: LinearLayout = itemView.findViewById(R.id.itemLayout)
    }
}
