/*
 * Shows a product list grouped by brand as one flat RecyclerView list laid out by a
 * FlexboxLayoutManager. The constructor groups the details by brand name and flattens them into
 * rows, with each brand name string followed by that brand's products. getItemViewType marks the
 * header positions from the grouped map, and onCreateViewHolder inflates a header or product
 * layout for that type. onBindViewHolder then fills the view from the row at that position, and
 * tapping a product card passes that product to the listener.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.google.android.flexbox.FlexboxLayoutManager

import java.text.DecimalFormat

class BrandGroupedAdapter(
    val mobile: SalesScreenMobile,
    val card : ProductNewCardRes,
    private val details: List<ProductDetail>,
    val activity: androidx.appcompat.app.AlertDialog,
    private val listener: RowCallback,
    val cardtitle: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed rows: a String for each brand header, followed by that brand's ProductDetail items.
     */
    private val rows = ArrayList<Any>()

    private val brandGroups = groupByBrand(details)

    init {
        val brandGroups = groupByBrand(details)

        // Group order follows the HashMap's iteration order, not the order in which brands first
        // appear in details.
        brandGroups.forEach { (brand, children) ->
            rows.add(brand)        // String
            rows.addAll(children)  // ProductDetail list
        }
    }

    /**
     * Returns 1 for a header and 0 for a product.
     */
    override fun getItemViewType(position: Int): Int {
        // Each group takes one header slot plus its children, so with brands of 2 and 3 products
        // the headers sit at 0 and 3, and every other position is a product.
        var count = 0

        brandGroups.forEach { (_, children) ->
            if (position == count) return 1 // Header
            count += 1 + children.size
        }

        return 0 // Child
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 1) {
            BrandHeaderViewHolder(
                inflater.inflate(R.layout.itemview_sub_r_f2, parent, false)
            )
        } else {
            ProductItemViewHolder(
                inflater.inflate(R.layout.product_itemview, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast throws unless the RecyclerView uses FlexboxLayoutManager.
        val layoutParams =
            holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams

        when (holder) {

            is BrandHeaderViewHolder -> {
                layoutParams.flexGrow=1.0f
                // A full basis makes the header fill its own flex line, so the products start on
                // the next line.
                layoutParams.flexBasisPercent=1.0f
                holder.headerText.text = rows[position] as String
                val header = rows[position] as? String
                holder.headerText.visibility = if (header == null) View.GONE else View.VISIBLE
                holder.headerText.text = header ?: "General"
            }

            is ProductItemViewHolder -> {
                // Products grow to share any leftover width on their line.
                layoutParams.flexGrow=1.0f


                val product = rows[position] as ProductDetail
                val imageUrl = product.prodLogo
                // A blank logo or the literal text "null" falls back to the local drawable.
                if (imageUrl.isNullOrEmpty() || imageUrl == "null") {

                    com.squareup.picasso.Picasso.get().load(R.drawable.img_1).into(holder.productImage)

                } else {
                    val request = com.squareup.picasso.Picasso.get().load(imageUrl)
                    request.placeholder(R.drawable.placeholder)
                    request.fit()
                    val requestData = request
                    requestData.centerCrop(17)
                    request.into(holder.productImage)
                }

                holder.sizeText.text = "${product.size} ${product.uomName}"

                if (product.prodVariantDetails.isEmpty()) {
                    holder.priceText.text ="-"
                } else {
                    // The price shown is the first stock entry of the first variant; for example
                    // 45.50 shows as ₹45.5 and 100.0 as ₹100.
                    val formatter = DecimalFormat("0.##") // removes trailing .0
                    holder.priceText.text = "₹" + formatter.format(product.prodVariantDetails[0].stockDetails[0].sellPrice.toDouble())
                }

                holder.cardView.setOnClickListener {
                    listener.onItemClick(product)
                }

            }
        }
    }

    class BrandHeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val headerText: TextView = view.findViewById(R.id.card_headertext)
    }

    companion object {
        private fun groupByBrand(
            list: List<ProductDetail>
        ): HashMap<String, MutableList<ProductDetail>> {

            val map = HashMap<String, MutableList<ProductDetail>>()

            for (item in list) {
                // Products with no brand share one group under this key.
                val key = item.brandName ?: "Unknown Brand"   // handle nulls

                if (!map.containsKey(key)) {
                    map[key] = mutableListOf()
                }

                map[key]?.add(item)
            }

            return map
        }
    }

    class ProductItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val cardView: CardView = view.findViewById(R.id.productCard)
        val productImage: ImageView = view.findViewById(R.id.productImage)
        val sizeText: TextView = view.findViewById(R.id.sizeText)
        val priceText: TextView = view.findViewById(R.id.priceText)
    }

    /**
     * Counts headers and products together, so two brands with five products give seven rows.
     */
    override fun getItemCount(): Int = rows.size

    interface BrandClickListener
}
