/*
 * Binds pre-order lines to rows showing a serial number, name, editable quantity, sell and offer
 * prices and the line amount, and keeps totals over the whole list. Each bind writes the line
 * amount back into its item, recomputes totalAmount and totalQty over every item, and passes the
 * list to summaryHelper. A ProductCardQtyWatcher on each holder carries quantity edits back
 * through this adapter. summaryHelper and itemListener are lateinit and must be set before the
 * first bind, or binding throws. Removal goes through itemListener, which asks for confirmation
 * before the item leaves the list.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.gson.Gson

/**
 * Rows are a window into a longer list; startIndex is added to each position so serial numbers
 * continue across windows, e.g. startIndex 20 and position 0 shows 20.
 */
class PreOrderProductsCardAdapter(
    @JvmField val screen: Preordermobilescreen,
    @JvmField var items: ArrayList<ProductNewCardRes>
) : RecyclerView.Adapter<PreOrderProductsCardAdapter.PreorderProductViewHolder>() {

    /**
     * Both totals are rebuilt from scratch by recalculateTotals on every bind, so they only
     * reflect items after a row has been bound.
     */
    var totalAmount = 0.0
        private set
    var totalQty = 0.0
        private set

    lateinit var summaryHelper: ProductSummaryListener
    lateinit var itemListener: ProductRemoveListener
    /**
     * The owner sets this before a window is bound. Rows already shown keep their old serials
     * until they are bound again.
     */
    var startIndex: Int =0


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreorderProductViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for the layout parameters.
        val view = LayoutInflater.from(screen)
            .inflate(R.layout.list_product_new_preorder, parent, false)

        return PreorderProductViewHolder(view)
    }

    /**
     * Each bind first takes off the quantity watcher of the item the holder showed before, so a
     * recycled holder's field writes only into its own item.
     */
    override fun onBindViewHolder(holder: PreorderProductViewHolder, position: Int) {

        val vh = holder
        val item = items[position]

        vh.serialText.text = (startIndex + position).toString()
        vh.nameText.text = item.prodName
        val qty = item.overAllQty
        vh.qtyWatcher?.let { vh.qtyInput.removeTextChangedListener(it) }
        // A null overAllQty renders as the text "null", because toString is called on the nullable
        // Int.
        vh.qtyInput.setText(qty?.toInt().toString())

        // Only the first product detail, the first variant and the first stock entry are read. Any
        // null along the chain gives a null sellPrice, which is then shown as "null".
        val sellPrice = item.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()?.sellPrice
        vh.sellPriceText.text = sellPrice?.toInt().toString()

        // Only the first product detail, variant and stock entry is read; any further entries are
        // ignored for pricing.
        val offerPrice = item.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()?.offerPrice ?: 0
        vh.offerPriceText.text = "${offerPrice?.toInt()}"

        val price = sellPrice?.toDouble() ?: 0.0
        // Amount uses sellPrice, not offerPrice; e.g. sellPrice 50.0 and qty 3.0 give 150.0,
        // stored truncated to Int in totalamount.
        val amount = price * (item.overAllQty ?: 0.0)
        // The row shows the Double, for example "150.0", while totalamount keeps only the whole
        // part, 150.
        vh.amountText.text = amount.toString()
        // toInt drops the fraction, so 12.75 is stored as 12.
        item.totalamount = amount.toInt()
        // The totals are recomputed over the whole list on every bind, so each bind costs time in
        // proportion to the number of items.
        recalculateTotals()
        // The listener receives the whole list on every bind, so it fires once per visible row
        // during a scroll.
        summaryHelper.onProductsChanged(items)


        // The watcher is attached only after setText above, so the programmatic text change for
        // this item never reaches it. It is kept on the holder so that the next bind of this
        // holder can detach it.
        vh.qtyWatcher = ProductCardQtyWatcher(
                kotlin.jvm.internal.Ref.ObjectRef<ProductNewCardRes>().apply { element = item },
                vh,
                this@PreOrderProductsCardAdapter
            ).also { vh.qtyInput.addTextChangedListener(it) }

        // The click captures this bind's item rather than its position, so the right product is
        // removed even after rows above it have shifted.
        vh.removeButton.setOnClickListener {
            itemListener.onRemove(item)
        }
    }

    interface ProductQtyListener {
        fun onQtyChanged(prodName: ProductNewCardRes, position: Int)
    }

    interface ProductPriceListener {
        fun onPriceChanged(prodName: ProductNewCardRes, position: Int)
    }

    class PreorderProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var serialText: TextView
        lateinit var nameText: TextView
        lateinit var qtyInput: EditText
        lateinit var sellPriceText: TextView
        lateinit var offerPriceText: TextView
        lateinit var amountText: TextView
        lateinit var removeButton: ImageView
        /**
         * Null until the first bind of this holder.
         */
        var qtyWatcher: ProductCardQtyWatcher? = null

        init {

            serialText = view.findViewById(R.id.serialNo)
            nameText = view.findViewById(R.id.itemName)

            qtyInput = view.findViewById(R.id.qtyInput)
            sellPriceText = view.findViewById(R.id.sellPrice)
            offerPriceText = view.findViewById(R.id.offerPrice)
            amountText = view.findViewById(R.id.amount)

            removeButton = view.findViewById(R.id.RemoveImageButton)

        }
    }


    class EmptyProductEntry()

    /**
     * Missing quantity or price counts as zero, so such items add nothing to either total.
     */
    fun recalculateTotals() {

        /**
         * Both totals are reset first, so calling this again without changes gives the same
         * result.
         */
        totalAmount = 0.0
        totalQty = 0.0

        items.forEach { item ->

            val qty = item.overAllQty ?: 0.0

            // For example, an item with qty 2.0 and price 10.0 plus an item with qty 1.0 and no
            // stock give totalQty 3.0 and totalAmount 20.0.
            val price = item.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()?.sellPrice ?: 0.0

            totalQty += qty
            totalAmount += qty * price
        }
    }
    /**
     * The output has one entry per item in the same order, null where no variant or stock exists,
     * otherwise an object with no fields.
     */
    fun buildProductsJson(): String {

        val products = items.map { product ->

            val variant =product.productDetail.firstOrNull()?.prodVariantDetails?.firstOrNull()
            val stock = variant?.stockDetails?.firstOrNull()

            // Products without a variant or stock entry are written as null
            if (variant == null || stock == null)
                null
            else
                EmptyProductEntry()
        }

        // For example, three items where only the second lacks stock give [{},null,{}].
        return Gson().toJson(products)
    }
}
