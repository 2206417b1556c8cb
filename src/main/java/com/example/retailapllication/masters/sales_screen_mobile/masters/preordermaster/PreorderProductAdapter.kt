/*
 * Shows the preorder product lines in a RecyclerView and keeps running totals of quantity and
 * amount. Each bound row shows a 1-based serial number, the name, quantity, sell and offer prices,
 * and its amount. It also gets a ProductQtyWatcher on its quantity field and a delete listener,
 * and both share a Ref that wraps the item. Binding and quantity edits both call recalculateTotals
 * and then pass the item list to totalsListener. buildProductJson turns the items into a JSON
 * array with the keys set on ProductJsonItem.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PreorderProductDetail
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.callbacks2.ActionClickListener as ItemClickCallback
import kotlin.jvm.internal.Ref

class PreorderProductAdapter(
    @JvmField val context: Preordermobilescreen,
    val items: ArrayList<PreorderProductDetail>,
    val totalsListener: TotalsListener,
    @JvmField val secondaryListener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Serial numbers start here: position 0 shows "1".
     */
    val startIndex: Int = 1
    var totalQuantity: Double = 0.0
    var totalAmount: Double = 0.0

    init {
        recalculateTotals()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.mob_item_preorder_add, parent, false)
        return PreorderViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(r: RecyclerView.ViewHolder, i: Int) {
        val v = r as PreorderViewHolder
        // The item is wrapped in a Ref so that the quantity watcher and the delete listener made
        // below share one reference to it.
        val h = Ref.ObjectRef<PreorderProductDetail>()
        h.element = items[i]
        v.serialText.text = (startIndex + i).toString()
        v.nameText.text = h.element.prodName
        val q = h.element.orderQty.toString()
        // The previous watcher must be removed before the text is set; otherwise setting the text
        // would write this row's quantity into the item the view showed before.
        v.qtyWatcher?.let { v.qtyText.removeTextChangedListener(it) }
        v.qtyText.text = q

        if (h.element.stockDetail.isNotEmpty()) {
            v.sellPriceText.text = h.element.stockDetail[0].sellPrice.toString()
            // A null offer price becomes an empty string and then "0".
            v.offerPriceText.text = h.element.stockDetail[0].offerPrice?.toString().orEmpty().ifEmpty{"0"}
        } else {
            v.sellPriceText.text = "0"
            v.offerPriceText.text = "0"
        }

        // Set initial amount for current item
        val qty = h.element.orderQty
        val price = h.element?.stockDetail
            ?.firstOrNull()
            ?.sellPrice
            ?.toDouble() ?: 0.0



        // The amount uses the first stock entry's sell price, or 0.0 when there is none; for
        // example, quantity 2.0 at price 45 shows 90.0.
        val initialAmount = qty * price

        v.amountText.text = initialAmount.toString()

        // Totals are recomputed over all items and the listener is called on every bind, so
        // scrolling triggers it as well as quantity edits.
        recalculateTotals()
        totalsListener.onTotalsChanged(items)

        // Views are reused, so the watcher of the item bound before was taken off above; the
        // field writes only into this item.
        v.qtyWatcher = ProductQtyWatcher(h, v, this).also { v.qtyText.addTextChangedListener(it) }

        // The listener gets the position as it was at bind time, along with the shared item
        // reference.
        val deleteClickListener = ItemClickCallback(this, i, 1, h)
        v.deleteButton.setOnClickListener(deleteClickListener)
    }

    /**
     * Sums over all items, counting a missing quantity or a product without stock as 0; for
     * example, lines (2.0 at 45) and (1.0 with no stock) give quantity 3.0 and amount 90.0.
     */
    fun recalculateTotals() {
        totalAmount = 0.0
        totalQuantity = 0.0
        for (product in items) {
            val qty = product.orderQty ?: 0.0
            val prodSellPrice = product.stockDetail
                ?.firstOrNull()?.sellPrice?.toDouble() ?: 0.0
            totalQuantity += qty
            totalAmount += qty * prodSellPrice
        }
    }


    fun buildProductJson(): String {
        val gson = Gson()

        val productList = items.map { product ->
            val prodId = product.prodId
            val orderQty = product.orderQty
            // A product that has no stock entries gives a null price.
            val sellPrice = product.stockDetail.firstOrNull()?.sellPrice
            // TotalAmt is the value ProductQtyWatcher stores on an edit; binding a row does not
            // set it.
            val totalAmt = product.totalAmt
            val inwardDtlId = product.inwardDtlId
            val taxId = product.taxId
            // A missing size or unit leaves a blank gap that trim removes only at the ends, giving
            // for example "Rice  kg" when size is null.
            val name =
                "${product.prodName} ${product.size ?: ""} ${product.uomName ?: ""}".trim()
            val prodLogo = product.prodLogo
            ProductJsonItem(prodId, orderQty, sellPrice, totalAmt, inwardDtlId, taxId, name, prodLogo)
        }

        // An empty item list gives "[]".
        val json = gson.toJson(productList)
        return json
    }

    interface SelectionListener
    /**
     * Receives the whole item list after the adapter totals have been recomputed, both from
     * binding and from quantity edits.
     */
    interface TotalsListener {
        fun onTotalsChanged(items: ArrayList<PreorderProductDetail>)
    }

    class PreorderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val serialText: TextView = view.findViewById(R.id.serialText)
        val nameText: TextView = view.findViewById(R.id.nameText)
        val qtyText: TextView = view.findViewById(R.id.qtyText)
        val sellPriceText: TextView = view.findViewById(R.id.sellPriceText)
        val offerPriceText: TextView = view.findViewById(R.id.offerPriceText)
        val amountText: TextView = view.findViewById(R.id.amountText)

        init {
            val iconImage: ImageView = view.findViewById(R.id.incrementButton)
        }

        val deleteButton: ImageView = view.findViewById(R.id.deleteButton)
        /**
         * The watcher currently on qtyText, kept so the next bind of this holder can remove it.
         */
        var qtyWatcher: ProductQtyWatcher? = null

    }

    class ProductJsonItem(
        @SerializedName("ProdId") val prodId: String?,
        @SerializedName("OrderQty") val orderQty: Double?,
        @SerializedName("OrderRate") val orderRate: Double?,
        @SerializedName("TotalAmt") val totalAmt: Double?,
        @SerializedName("InwardDtlId") val inwardDtlId: String?,
        @SerializedName("TaxId") val taxId: String?,
        @SerializedName("ProdNameQty") val prodNameQty: String,
        @SerializedName("ProdLogo") val prodLogo: String?
    )
}
