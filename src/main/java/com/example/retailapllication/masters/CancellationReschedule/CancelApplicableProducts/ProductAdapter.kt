/*
 * Shows product offers in a RecyclerView, one numbered row per product with its name, size, unit
 * and a checkbox. Checkbox state comes from selectionState, a list indexed in step with products,
 * which the adapter writes back to when a box is toggled. selectedIds gathers product ids during
 * binding and toggling. Rows whose cancelAvailable is "Y", in any case, always bind as checked.
 */
package com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductWiseOfferRes

class ProductAdapter(
    @JvmField val products: List<ProductWiseOfferRes>,
    @JvmField var selectionState: ArrayList<Boolean>
) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Ordered by insertion and free of duplicates, so rebinding the same row never adds its id
     * twice.
     */
    val selectedIds: LinkedHashSet<String> = LinkedHashSet<String>()

    /** Ids of the products that were cancellable when the list was loaded. */
    @JvmField val initialProdIds: List<String> = products.filter { it.cancelAvailable.equals("Y", ignoreCase = true) }.map { it.prodId }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.product_wise_offer_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        val size = "${product.size} ${product.getUOMName()}"
        var productName = (product.prodName + " (" + size + ")") ?: "Unknown"
        holder.nameText.text =productName
        holder.positionText.text = (position + 1).toString()
        // selectionState must be at least as long as products, or get throws
        // IndexOutOfBoundsException for the later rows.
        val isSelected = selectionState.get(position)
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = isSelected
        // A "Y" row shows checked whatever selectionState holds, and its id is added to
        // selectedIds on every bind.
        if (product.cancelAvailable.equals("Y", ignoreCase = true))  {
            holder.checkBox.isChecked = true
            selectedIds.add(product.prodId)
        }
        // The listener is set on every bind, after the checked state. It captures this bind's
        // position, and the previous listener is removed before the checked state is set.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            selectedIds.clear()
            // Any toggle, on or off, shrinks selectedIds to just this row's id. The rebind that
            // follows adds back the id of every visible "Y" row.
            selectedIds.add(products[position].prodId)
            selectionState.set(position, isChecked)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.textName)
        val positionText: TextView = itemView.findViewById(R.id.tv_slno)
        @JvmField val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }
}
