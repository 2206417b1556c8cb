/*
 * Shows product detail records in a RecyclerView, one inflated row per record with a remove icon.
 * onCreateViewHolder inflates the row layout and looks up its views once into the holder, and
 * onBindViewHolder fills them from prodDetails at the given position. The remove icon gets an
 * ActionClickListener built from this adapter, the position and the bound record. Because
 * prodDetails is a public mutable list, the row count follows whatever the list holds when the
 * adapter is asked.
 */
package app.purchase.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ActionClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProdDetail
import com.example.retailapllication.bean.ProductIdentifierDtl
import kotlin.jvm.internal.Ref

class ProdDetailAdapter(
    @JvmField val context: Context,
    @JvmField val prodDetails: MutableList<ProdDetail>
) : RecyclerView.Adapter<ProdDetailAdapter.ProdDetailViewHolder>() {

    var productIdentifiers: List<ProductIdentifierDtl>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProdDetailViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.viewproddetailrowlayout, parent, false)

        // The holder's fields are lateinit, so every lookup must happen here before binding reads
        // them.
        val holder = ProdDetailViewHolder(view)
        holder.indexText = view.findViewById(R.id.txtIndex2)
        holder.nameText = view.findViewById(R.id.txtProductName2)
        holder.sizeText = view.findViewById(R.id.txtSize2)
        holder.mrpText = view.findViewById(R.id.txtMrp2)
        holder.sellPriceText = view.findViewById(R.id.txtSellPrice2)
        holder.qtyText = view.findViewById(R.id.txtProdQty2)
        holder.removeIcon = view.findViewById(R.id.imgRemove2)

        return holder
    }

    /**
     * The index is one-based, and MRP, sell price and accepted quantity are cut to whole numbers
     * by toInt, so an MRP of 49.99 shows as 49.
     */
    override fun onBindViewHolder(holder: ProdDetailViewHolder, position: Int) {

        // The record is wrapped in a Ref.ObjectRef so the click listener receives a holder for it
        // rather than the bare record.
        val item = Ref.ObjectRef<ProdDetail>().apply { element = prodDetails[position] }

        // Index number
        holder.indexText.setText((position + 1).toString())

        // Product name
        holder.nameText.setText(item.element.prodName)

        // Size and unit
        holder.sizeText.setText("${item.element.size} ${item.element.uomName}")

        // MRP
        holder.mrpText.setText(item.element.mrp.toInt().toString())

        // Sell Price
        holder.sellPriceText.setText(item.element.sellPrice.toInt().toString())

        // Quantity
        holder.qtyText.setText(item.element.acceptedQty.toInt().toString())

        // Click handler for the remove icon
        holder.removeIcon.setOnClickListener(
            ActionClickListener(this, position, item, 9)
        )
    }

    override fun getItemCount(): Int {
        return prodDetails.size
    }

    /**
     * Caches the row's views so binding does not search the layout again for each position.
     */
    class ProdDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var indexText: TextView
        lateinit var nameText: TextView
        lateinit var sizeText: TextView
        lateinit var mrpText: TextView
        lateinit var sellPriceText: TextView
        lateinit var qtyText: TextView
        lateinit var removeIcon: ImageView
    }
}
