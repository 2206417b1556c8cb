/*
 * RecyclerView adapter for the product rows of a purchase return being built. It works directly on
 * the mutable items list that the caller passes in. Each row shows the product name and its
 * received, issued and return quantities. A row's delete button passes its ProdDetail to listener,
 * which decides what happens, for example calling removeItem. addItem, removeItem and
 * removeSelectedItems change items and then notify the view. getAllItems hands out a copy, and
 * ReturnDetailItem maps one row to the JSON field names of the save request.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProdDetail
import com.google.gson.annotations.SerializedName

class PurchaseReturnAdapter(
    @JvmField val items: ArrayList<ProdDetail>,
    context: PurchaseReturnAdd,
    val userTypeName: String,
    val configName: String,
    updateAccess: String,
    val deleteAccess: String,
    @JvmField val listener: (ProdDetail) -> Unit

) :
    RecyclerView.Adapter<PurchaseReturnAdapter.PurchaseReturnViewHolder>() {

    inner class PurchaseReturnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productNameText: TextView = view.findViewById(R.id.itemNameText)
        val receivedQtyText: TextView = view.findViewById(R.id.tvQty)
        val issuedQtyText: TextView = view.findViewById(R.id.tvIssuedQuantity)
        val returnQtyText: TextView = view.findViewById(R.id.tvReceived)
        val deleteButton: ImageView = view.findViewById(R.id.deleteButton)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseReturnViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_purchase_return_list, parent, false)
        return PurchaseReturnViewHolder(view)
    }

    override fun onBindViewHolder(holder: PurchaseReturnViewHolder, position: Int) {
        val item = items[position]
        holder.productNameText.text = item.prodName ?: ""
        holder.receivedQtyText.text = item.receivedQty.toInt().toString()
        // returnQty is parsed as text, so a blank, null or non-integer value such as "2.5" is
        // shown as "0".
        holder.returnQtyText.text = item?.returnQty?.toIntOrNull()?.toString() ?: "0"
        holder.issuedQtyText.text = item.issuedQty.toInt().toString()
        // Employees may only delete rows when their purchase-return access allows it
        if(userTypeName == "Employee" && configName == "Purchase Return") {
            // This block sets the enabled state only for this user type and config. In every other
            // case the holder keeps the state from its previous binding.
            if (deleteAccess == "Y") {
                holder.deleteButton.isEnabled = true
            } else {
                holder.deleteButton.isEnabled = false
            }
        }
        // The listener gets the bound item rather than the position, so removing it goes through
        // the equality search in removeItem.
        holder.deleteButton.setOnClickListener {
            listener(item)
        }
    }

    override fun getItemCount() = items.size

    /**
     * The item is appended at the end, so its position is the old size. For example, with 3 rows
     * the new item is inserted at index 3.
     */
    fun addItem(item: ProdDetail) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun removeItem(item: ProdDetail) {
        // indexOf uses equals, so only the first matching row is removed. An item that is not in
        // the list gives -1 and nothing changes.
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Returns a copy, so later changes to the adapter do not alter a list the caller already
     * holds.
     */
    fun getAllItems(): List<ProdDetail> = ArrayList(items)

    /** Drops the rows whose product id is in [prodIds] (after a submit). */
    fun removeSelectedItems(prodIds: Set<String>) {
        // Each prodId is compared through toString(), so an id of 12 matches "12". The whole view
        // is refreshed because the removed rows may be scattered.
        items.removeAll { prodIds.contains(it.prodId.toString()) }
        notifyDataSetChanged()
    }

    /** One row of the purchase return as the save sends it (ReturnDetails). */
    class ReturnDetailItem(detail: ProdDetail) {
        @SerializedName("ProdName") val prodName = detail.prodName
        @SerializedName("ProdId") val prodId = detail.prodId
        @SerializedName("ReturnQty") val returnQty = detail.returnQty
        @SerializedName("InwardDtlId") val inwardDtlId = detail.inwardDtlId
        @SerializedName("InwardId") val inwardId = detail.inwardId
        @SerializedName("ReceivedQty") val receivedQty = detail.receivedQty
        @SerializedName("IssuedQty") val issuedQty = detail.issuedQty
        @SerializedName("Mrp") val mrp = detail.mrp
        @SerializedName("TaxAmt") val taxAmt = detail.taxAmt
        @SerializedName("Amount") val amount = detail.amount
        @SerializedName("TaxId") val taxId = detail.taxId
    }
}
