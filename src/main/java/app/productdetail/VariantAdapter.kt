/*
 * Shows each variant paired with its parent product: the variant's name, overall quantity and
 * first stock price, plus the product's size and unit. Active state is read from and written to
 * the activeStatus of the variant's first stock entry, not the variant itself. Tapping the edit
 * button hands the variant and its position to the listener. Tapping the status area toggles that
 * first stock entry between "A" and "D", sets supplyVariantId to 0, and rebinds the row so the
 * button and indicator match.
 */
package app.productdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail

class VariantAdapter(
    val variantToProductMap: ArrayList<Pair<AddorEditProdQtyProdVariantDetail, AddorEditProdQtyProductDetail>>,
    @JvmField val listener: (AddorEditProdQtyProdVariantDetail,Int) -> Unit,

) : RecyclerView.Adapter<VariantAdapter.VariantViewHolder>() {

    class VariantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.barTagName)
        val quantityView: TextView = itemView.findViewById(R.id.barTagQuantity)
        val priceView: TextView = itemView.findViewById(R.id.barTagPrice)
        val sizeView: TextView = itemView.findViewById(R.id.barTagType)
        val editButton: LinearLayout = itemView.findViewById(R.id.editIcon)
        val statusButton: LinearLayout = itemView.findViewById(R.id.linearLayoutVariantClick)
        val iconView: ImageView = itemView.findViewById(R.id.iconView)
        val statusIndicator: LinearLayout = itemView.findViewById(R.id.statusIndicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_bartag, parent, false)
        return VariantViewHolder(view)
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        // In each pair, first is the variant and second is its product, which supplies only the
        // size and unit text.
        val pair = variantToProductMap[position]
        val variantDetail = pair.first
        val product = pair.second

        // A null variant name shows "No Variant".
        holder.nameView.text = variantDetail.prodVariantName ?: "No Variant"
        // overAllQty is turned into text as it is, so a null value would show as "null".
        holder.quantityView.text = variantDetail.overAllQty.toString()

        // Calculate price
        val price = variantDetail.stockDetails?.firstOrNull()?.sellPrice?.toString() ?: "N/A"
        // A null or empty stockDetails list gives "N/A".
        holder.priceView.text = price
        holder.sizeView.text = "${product.size} ${product.uomName}"


        // Set click listener for edit button
        holder.editButton.setOnClickListener {
            listener(variantDetail,position)
        }

        // Work on a mutable copy of the stock details
        variantDetail.stockDetails =
            variantDetail.stockDetails?.toMutableList()

        // With no stock entries the status is null, which shows as inactive and cannot be toggled.
        val activeStatus: String? = variantDetail.stockDetails?.firstOrNull()?.activeStatus
        val isActive = activeStatus == "A"

        // Set edit button visibility
        holder.editButton.visibility = if (isActive) View.VISIBLE else View.GONE

        val iconRes = if (isActive) R.drawable.tick_bg else R.drawable.rejected
        holder.statusIndicator.setBackgroundResource(iconRes)

        // Handle status button click
        holder.statusButton.setOnClickListener {
            // Toggle status
            val currentStatus = variantDetail.stockDetails?.firstOrNull()?.activeStatus
            // Any status other than "A" or "D", including null, cancels the click without changing
            // anything or rebinding.
            val newStatus = when(currentStatus) {
                "A" -> "D" // Active to Deactive
                "D" -> "A" // Deactive to Active
                else -> return@setOnClickListener // Abort for other states
            }


            // Update status
            variantDetail.stockDetails?.firstOrNull()?.activeStatus = newStatus

            // Each successful toggle, in either direction, sets supplyVariantId to 0.
            variantDetail.supplyVariantId = 0


            // Notify UI change
            notifyItemChanged(position)
        }

    }

    /**
     * The count follows the pair list, one row per variant.
     */
    override fun getItemCount() = variantToProductMap.size
}
