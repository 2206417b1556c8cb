/*
 * Binds a list of products to rows showing a 1-based index, the sell price of the first stock
 * entry of the first variant, the size with its unit, and an active or inactive indicator. Tapping
 * the edit button passes the product and its row position to the listener. Tapping the row flips
 * activeStatus between "A" and "D" on the product object itself, so the caller's list sees the
 * change, and then rebinds that row.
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
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail

class ProductAdapter(
    @JvmField val products: ArrayList<AddorEditProdQtyProductDetail>,
    @JvmField val listener: (AddorEditProdQtyProductDetail, Int) -> Any?,
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexView: TextView = itemView.findViewById(R.id.barTagSerialNo)
        val priceView: TextView = itemView.findViewById(R.id.barTagPrice)
        val sizeView: TextView = itemView.findViewById(R.id.barTagType)
        val editButton: LinearLayout = itemView.findViewById(R.id.editIcon)
        val rowLayout: LinearLayout = itemView.findViewById(R.id.linearLayoutVariantClick)
        val iconView: ImageView = itemView.findViewById(R.id.iconView)
        val statusIndicator: LinearLayout = itemView.findViewById(R.id.statusIndicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Rows map one-to-one onto the products list, so position indexes it directly.
        val product = products[position]

        // Calculate and set price directly
        val price = product.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()?.sellPrice?.toString()?:"N/A"
        // If any link in the chain is null or empty, for example a product with no variants, the
        // row shows "N/A".
        holder.priceView.text = price

        // Position starts at 0, so the first row reads "1".
        holder.indexView.text = "${position + 1}"

        // Set size + unit
        holder.sizeView.text = "${product.size} ${product.uomName}"

        // Set edit button click listener
        holder.editButton.setOnClickListener {
            // Any value the listener returns is ignored.
            listener(product, position)
        }

        // Update visibility based on active status
        val activeStatus = product.activeStatus
        // Only "A" counts as active; null or any other value hides the edit button and shows the
        // rejected background.
        val isActive = activeStatus == "A"

        if (isActive) {
            holder.editButton.visibility = View.VISIBLE
        } else {
            holder.editButton.visibility = View.GONE
        }

        val iconRes = if (isActive) R.drawable.tick_bg else R.drawable.rejected
        holder.statusIndicator.setBackgroundResource(iconRes)

        // Toggle the product's status on row click
        holder.rowLayout.setOnClickListener {
            // Only "A" and "D" are toggled; any other status, including null, leaves the row
            // untouched and skips the rebind.
            val newStatus = when (product.activeStatus) {
                "A" -> "D"
                "D" -> "A"
                else -> return@setOnClickListener
            }
            product.activeStatus = newStatus
            // Rebinding runs onBindViewHolder again, so the edit button and indicator follow the
            // new status.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = products.size
}
