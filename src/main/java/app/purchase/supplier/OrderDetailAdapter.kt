/*
 * Shows a read-only list of purchase order detail lines: a serial number, the product with its
 * variant, the unit and the ordered quantity. onCreateViewHolder looks up the views once and
 * stores them in the holder's lateinit fields, and binding fills them from the item at the same
 * position.
 */
package app.purchase.supplier

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R

import com.example.retailapllication.bean.OrderDetailPurchase
import app.dispatch.ServiceRegistrar
import ui.purchase.PurchaseOrderAdapter
import app.util.ViewInflater

import java.util.Objects

class OrderDetailAdapter(
    context: android.content.Context,
    private val purchaseItems: List<OrderDetailPurchase>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return purchaseItems.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.row_order_detail, parent, false)
        val holder = OrderDetailViewHolder(view)
        // These must be set before any bind, because reading an unset lateinit field throws
        // UninitializedPropertyAccessException.
        holder.indexText = view.findViewById(R.id.serialNumberView)
        holder.productText = view.findViewById(R.id.productText)
        holder.uomText = view.findViewById(R.id.uomText)
        holder.qtyText = view.findViewById(R.id.qtyText_2)
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val vh = holder as OrderDetailViewHolder
        // get throws IndexOutOfBoundsException for a position outside purchaseItems.
        val purchase = purchaseItems?.get(position)

        Objects.toString(purchase)

        // Serial numbers are 1-based, so position 0 shows 1.
        val index = position + 1
        vh.indexText.text = index.toString()
        vh.productText.text = ServiceRegistrar.concatFour(purchase?.prodName,"(", purchase?.prodVariantName,")")
        vh.uomText.text = purchase?.uom
        // A null quantity becomes the text "null", since toString on a nullable value returns that
        // string.
        vh.qtyText.text = purchase?.orderQty.toString()
    }


    /**
     * The fields start unset and are filled only in onCreateViewHolder.
     */
    class OrderDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var indexText: TextView
        lateinit var productText: TextView
        lateinit var uomText: TextView
        lateinit var qtyText: TextView
    }
}
