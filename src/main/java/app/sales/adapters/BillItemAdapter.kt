/*
 * Shows each TabModel as a bill line on the phone sales screen: name, quantity, unit, picture and
 * three prices. Price mode depends on the item's singlePic flag, and every missing level falls
 * back to "N/A" or 0. The row's minus, remove, plus and detail views forward the bound item to the
 * four listeners given to the constructor. replaceItems swaps the whole list in place and redraws
 * every row.
 */
package app.sales.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.serial.PayloadDispatcher.setCountText
import com.bumptech.glide.Glide
import com.example.retailapllication.R
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * Binds cart rows from TabModel entries, reading only the first product detail, first variant and
 * first stock entry for each row.
 */
class BillItemAdapter(val salesScreen: SalesScreenMobile,
                          val items: ArrayList<TabModel>,
                          private val priceChangeListener: OnPriceChangeListener,
                          private val onRemoveClick: OnRemoveClickListener,
                          private val onDetailClick: OnDetailClickListener,
                          private val onCartClick: OnCartClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnQuantityChangeListener

    interface OnItemClickListener

    interface OnRemoveListener

    interface OnDetailListener

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inflates with the sales screen as context and attachToRoot false, since RecyclerView adds
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(salesScreen)
            .inflate(R.layout.category_single_sales_item_mobile, parent, false)
        return ProductViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder.
        val viewHolder = holder as ProductViewHolder
        val item = items[position]
        // A missing stored response yields an empty list, so every later firstOrNull falls through
        // to a default instead of throwing.
        val productDetail: List<ProductDetail> =
            item.storedresponse?.productDetail
                ?: emptyList()
        val prodVariantDetails = productDetail.firstOrNull()?.prodVariantDetails ?: emptyList()
        // storedresponse is read again with !! after the null check; a null response or a null
        // name shows "N/A".
        if (item.storedresponse?.prodName != null) {
            val prodName = item.storedresponse!!.prodName
            viewHolder.nameText.text = prodName
        } else {
            viewHolder.nameText.text = "N/A"
        }
        // A null quantity shows "0"; any other value is shown through its own toString.
        viewHolder.quantityText.text = item.quantitycheck?.toString() ?: "0"
        val stockDetails = prodVariantDetails.firstOrNull()?.stockDetails ?: emptyList()
        val prod_full_img =
            productDetail.firstOrNull()?.prodLogo ?: ""
        // These two strings are computed but not read in this method; the price text below is
        // built from the raw doubles.
        val mrp = (stockDetails.getOrNull(0)?.mrp ?: 0.0).toInt().toString()
        val selP = (stockDetails.getOrNull(0)?.sellPrice ?: 0.0).toInt().toString()
        // A literal "null" string is treated like an empty logo, so both show the default picture
        // instead of a failed load.
        val imageUrl = if (prod_full_img.isEmpty() || prod_full_img == "null") {
            R.drawable.bg_default_profile_pic
        } else prod_full_img
        // imageUrl is either a drawable id or a URL string, so it has type Any and reaches Glide's
        // general load, which accepts both.
        Glide.with(salesScreen)
            .`as`(Drawable::class.java)
            .load(imageUrl)
            .placeholder(R.drawable.bg_default_profile_pic) // Show placeholder while loading
            .into(viewHolder.productImage)

        val uomName =
            productDetail.firstOrNull()?.uomName ?: "N/A"
        // The unit comes from the first product detail, while the prices below come from its first
        // variant's first stock entry.
        viewHolder.uomText.text = uomName
        // With no stock entry there is no price to show, so all three price fields read "N/A".
        if (stockDetails.isEmpty()) {
            viewHolder.mrpText.text = "N/A"
            viewHolder.sellPriceText.text = "N/A"
            viewHolder.totalText.text = "N/A"
        } else {

            // "Y" prices the row by onePcsPrice for both MRP and SP; "N" uses mrp and sellPrice.
            // Any other value shows "N/A" in all three price views.
            if ("Y".equals(item.singlePic, ignoreCase = true)){
                val spPrice = stockDetails.getOrNull(0)?.onePcsPrice ?: 0.0
                val mrpprc = stockDetails.getOrNull(0)?.onePcsPrice ?: 0.0
                // Prices are truncated to whole numbers before setCountText gets them; for
                // example, an onePcsPrice of 49.99 is passed as 49 for both MRP and SP.
                setCountText(mrpprc.toInt(), viewHolder.mrpText,"MRP: ₹")
                setCountText(spPrice.toInt(), viewHolder.sellPriceText,"SP: ₹")
                // A null quantity counts as 1 here although the quantity label shows "0".
                // Fractions are dropped before multiplying: 2.7 units at 45.5 gives 2 × 45.5 = 91.
                val totalSp = spPrice * (item.quantitycheck?.toInt() ?: 1)
                // The total is truncated only after multiplying, so 3 units at 33.5 give 100.5 and
                // 100 is passed.
                setCountText(totalSp.toInt(), viewHolder.totalText,"RS: ₹")
            }else if ("N".equals(item.singlePic, ignoreCase = true)){
                val spPrice = stockDetails.getOrNull(0)?.sellPrice ?: 0.0
                val mrpprc = stockDetails.getOrNull(0)?.mrp ?: 0.0
                setCountText(mrpprc.toInt(), viewHolder.mrpText,"MRP: ₹")
                setCountText(spPrice.toInt(), viewHolder.sellPriceText,"SP: ₹")
                // Same total rule as the "Y" branch, with sellPrice as the unit price: 4 units at
                // 12.25 give 49.
                val totalSp = spPrice * (item.quantitycheck?.toInt() ?: 1)
                setCountText(totalSp.toInt(), viewHolder.totalText,"RS: ₹")
            } else {
                viewHolder.mrpText.text = "N/A"
                viewHolder.sellPriceText.text = "N/A"
                viewHolder.totalText.text = "N/A"
            }
        }
        // Listeners are reassigned on every bind, so a recycled view always reports the item it
        // currently shows.
        viewHolder.minusLayout.setOnClickListener {
            priceChangeListener.onQuantityDecreased(item)
        }

        // Handle remove specific click event
        viewHolder.removeLayout.setOnClickListener {
            onRemoveClick.onRemove(item)
        }
        viewHolder.addLayout.setOnClickListener {
            // These clicks only forward the bound item. The adapter changes neither the item nor
            // its list, so a changed quantity appears only after the list is replaced or the
            // adapter is notified.
            onCartClick.onAdd(item)
        }
        viewHolder.detailLayout.setOnClickListener {
            onDetailClick.onDetail(item)
        }
    }
    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too; a
     * full refresh follows because no diff is computed.
     */
    fun replaceItems(newItems: List<TabModel>) {
        // If newItems is this adapter's own items list, clear empties it before addAll reads it,
        // which leaves the list empty.
        this.items.clear()
        this.items.addAll(newItems)
        items.size
        notifyDataSetChanged()
    }
    /**
     * Looks each view up once per inflated row. Every id must exist in
     * category_single_sales_item_mobile, because the non-null properties fail when a lookup
     * returns null.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.productNameTV)
        val mrpText: TextView = itemView.findViewById(R.id.mrpamount)
        val sellPriceText: TextView = itemView.findViewById(R.id.sellpriceamount)
        val quantityText: TextView = itemView.findViewById(R.id.quantityTV)
        val productImage: ImageView = itemView.findViewById(R.id.productImageIV)
        val minusLayout: LinearLayout = itemView.findViewById(R.id.minufLinerLay)
        val removeLayout: LinearLayout = itemView.findViewById(R.id.removeLinerLay)
        val addLayout: LinearLayout = itemView.findViewById(R.id.add_fastCLL_Linerlay)
        val totalText: TextView = itemView.findViewById(R.id.totalamount)
        val uomText: TextView = itemView.findViewById(R.id.UOMTV)
        val detailLayout: LinearLayout = itemView.findViewById(R.id.add_rsLinerLay)
    }

}
