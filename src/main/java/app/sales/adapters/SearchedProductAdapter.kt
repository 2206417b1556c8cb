/*
 * Binds search-result cards. Each bind takes image, quantity and name from the first product
 * detail, and sums the matching "N" cart counts for the count badge and the plus/minus choice. It
 * then shows prices from the first stock entry, or a disabled "No Stock" card. searchDataProduct
 * is the list the adapter reads directly, and cartCounts is swapped through stockHashmap without a
 * refresh, so callers must notify the adapter after changing either. Plus, card, add and detail
 * clicks go to listener objects built on every bind with the adapter and the row's product.
 */
package app.sales.adapters

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import app.clicks2.DispatchingClickListener
import app.offers.buyxgety.MultiClickListener
import app.serial.PayloadDispatcher
import com.example.retailapllication.R
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.bean.new_api.StockdetailNew

/**
 * Card adapter for product search results. cartCounts is keyed by product and a flag string: "N"
 * entries count toward the badge, and a "Y" entry switches the cart background.
 */
class SearchedProductAdapter(
    val context: Context,
    val searchDataProduct: ArrayList<ProductNewCardRes>,
    var cartCounts: Map<Pair<ProductNewCardRes, String>, Int>,
    val variantCallback: VariantCallback?,
    val selectCallback: SelectCallback?,
    val stockCallback: StockCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The selected bill's cart the cards count from, as the sales screen sets it. */
    var stockHashmap: Map<Pair<ProductNewCardRes, String>, Int>
        get() = cartCounts
        set(value) { cartCounts = value }

    /** The searched cards, as the list's clear button reads them. */
    val searchData get() = searchDataProduct

    /**
     * This is shared across all rows and overwritten on each bind. A row with no variants keeps
     * the previous row's list, but the stockAvailable check below still fails for that row.
     */
    var stockDetails: List<StockdetailNew> = ArrayList()


    override fun getItemCount(): Int {
        return searchDataProduct.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates product_common_card_item with the adapter's own context rather than the
        // parent's.
        val view =
            LayoutInflater.from(context).inflate(R.layout.product_common_card_item, parent, false)
        return ProductCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ProductCardViewHolder.
        val viewHolder = holder as ProductCardViewHolder
        val data = searchDataProduct[position]
        val prodNam = data.prodName
        val productDetails = data.productDetail
        // The first product detail's variants drive both stock and price; an empty detail list
        // leaves this empty.
        val variantDetails: List<ProdVariantDetail> = if (productDetails.isEmpty()) ArrayList<ProdVariantDetail>() else productDetails[0].prodVariantDetails
        val nameTv = viewHolder.productNameText
        val cardView = viewHolder.cardLayout
        // With no product detail, image, quantity and name are left as set by any earlier bind of
        // this recycled holder, until the branches below set them.
        if(productDetails.isEmpty()) {
        }else{
            // buildDetailList gets the card and a label string. Its result is cast with as, so
            // anything other than a ProductDetail or null throws, while null hides the card below.
            val detail: ProductDetail? = if (!data.productDetail.isNullOrEmpty()) PayloadDispatcher.buildDetailList(data, "getProductDetail(...)") as ProductDetail? else null

            // The card is shown only when the flag is "Y", matched ignoring case; a missing detail
            // or flag hides it.
            if (detail?.onePcsAvailable?.equals("Y", true) == true) {
                cardView.visibility = View.VISIBLE
            } else {
                cardView.visibility = View.GONE
            }

            val prodLogo = productDetails.firstOrNull()?.prodLogo
            val productImageView = viewHolder.productImage

            // A literal "null" string is treated as no logo, and the default drawable is shown.
            if (!prodLogo.isNullOrEmpty() && prodLogo != "null") {
                // Each load targets the holder's ImageView, and Picasso replaces an unfinished
                // earlier request for the same view. That matters because holders are recycled.
                com.squareup.picasso.Picasso.get().load(prodLogo).into(productImageView)
            } else {
                com.squareup.picasso.Picasso.get().load(R.drawable.gp_default).into(productImageView)
            }

            val overAllQty = data.overAllQty?.toInt()
            val uomName = productDetails.getOrNull(0)?.uomName ?: ""
            val quantityTv = viewHolder.quantityText

            // A quantity of zero or null shows "Quantity : 0" with no unit.
            if (overAllQty != null && overAllQty != 0) {
                // Example: 12 with unit "kg" reads "Quantity : 12 kg"; with no unit the text ends
                // in a space.
                quantityTv.text = "Quantity : $overAllQty $uomName"
            } else {
                quantityTv.text = "Quantity : 0"
            }

            // Both stock branches below overwrite this name, so the text the row ends with always
            // comes from the stock check.
            nameTv.text =  data.prodName

        }
        // Adds up cart counts for "N" entries whose first product name matches this row's. Keys
        // with no name never match, even when this row also has none.
        val selectedCount = cartCounts.filterKeys {
            it.first.productDetail?.firstOrNull()?.prodName != null && (it.first.productDetail?.firstOrNull()?.prodName == productDetails.firstOrNull()?.prodName) && it.second.equals("N", true)
        }.values.sum()

        // Example: keys (A,"N")=2 and (B,"N")=1, where A and B share a first name, give 3; an
        // (A,"Y") entry adds nothing.
        if (selectedCount > 0){
            viewHolder.selectedCountText.text = selectedCount.toString()

        }
        else{
            // With nothing in the cart, the badge still shows "1", but the minus view is hidden
            // below.
            viewHolder.selectedCountText.text = "1"
        }
        // This match has no null guard, so a row without a product detail matches any "Y" key
        // whose card also lacks a first name, and gets atc_background_2.
        val isMatch = cartCounts.keys.any { (product, flag) ->
            product.productDetail?.firstOrNull()?.prodName == productDetails.firstOrNull()?.prodName && flag.equals("Y", true)
        }
        val bgEquLayout = if (isMatch) {
            R.drawable.atc_background_2
        } else {
            R.drawable.atc_background
        }
        val cartLayout = viewHolder.cartLayout
        // This background can be replaced twice later in the bind: by a positive count, and then
        // by the no-stock branch.
        cartLayout.setBackgroundResource(bgEquLayout)
        val minusLayout = viewHolder.minusLayout
        val plusLayout = viewHolder.plusLayout
        // Once any count exists, this overrides the background chosen from isMatch.
        if(selectedCount >= 1 ){
            // Plus and minus are never shown together here, though the no-stock code below may
            // still hide the plus view.
            plusLayout.visibility = View.GONE
            minusLayout.visibility = View.VISIBLE
            cartLayout.setBackgroundResource(R.drawable.atc_background_2)

        }else{
            plusLayout.visibility = View.VISIBLE
            minusLayout.visibility = View.GONE
        }
        if (!variantDetails.isEmpty()) {
            stockDetails = variantDetails[0].stockDetails
        }
        val stockAvailable = !variantDetails.isEmpty() && stockDetails.isNotEmpty() && productDetails.isNotEmpty()
        val itemView = viewHolder.itemView
        val stockIcon = viewHolder.stockIcon
        val stock = viewHolder.stockLabelText
        val spText = viewHolder.spText
        val priceInfoText = viewHolder.priceInfoText
        if (stockAvailable) {
            // The names are swapped: mrpAmt holds sellPrice and sellingPrice holds mrp. The texts
            // below still show mrp as MRP and sellPrice as SP. Both are truncated to whole
            // numbers.
            val mrpAmt = stockDetails[0].sellPrice
            val sellingPrice = stockDetails[0].mrp
            val mrp = sellingPrice.toInt().toString()
            val selPrice = mrpAmt.toInt().toString()

            // Always true here, because stockAvailable already needs a non-empty productDetail.
            if(data.productDetail.isNotEmpty()) {

                // Example: mrp 120.9 and sellPrice 99.5 show "MRP : RS 120" and "SP : 99".
                priceInfoText.text = "MRP : RS $mrp"
                spText.text = "SP : $selPrice"
                val productName = data.prodName
                val productSize = data.productDetail[0].size
                val unitOfMeasurement = data.productDetail[0].uomName
                // Example: a product of size 500 and unit "g" shows as "Name (500g )".
                nameTv.text = "$productName ($productSize$unitOfMeasurement )"
                // Restores the enabled state that an earlier out-of-stock bind took from plus and
                // card; plus visibility stays as chosen from selectedCount above.
                plusLayout.isClickable = true
                plusLayout.isFocusable = true
                plusLayout.isEnabled = true
                cardView.isFocusable = true
                cardView.isClickable = true
                cardView.isEnabled = true
                cardView.setBackgroundResource(R.drawable.item_cart_price_background)
                stock.setTextColor(ContextCompat.getColor(itemView.context, R.color.green))
                stockIcon.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.green),
                    PorterDuff.Mode.SRC_IN
                )
                // Resets the plus background from atc_background_1; the cart background was
                // already chosen above from isMatch and selectedCount.
                plusLayout.setBackgroundResource(R.drawable.atc_background)

            }else{
                priceInfoText.text = "N/A"
                spText.text = "N/A"
                nameTv.text = "N/A"
                cardView.isFocusable = false
                cardView.isClickable = false
                cardView.isEnabled = false
                cardView.setBackgroundResource(R.drawable.btnshape_grey)
                stock.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                stockIcon.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.red),
                    PorterDuff.Mode.SRC_IN
                )
                plusLayout.isClickable = false
                plusLayout.isFocusable = false
                plusLayout.isEnabled = false
                plusLayout.visibility = View.GONE
                cartLayout.setBackgroundResource(R.drawable.atc_background_4)
                plusLayout.setBackgroundResource(R.drawable.atc_background_1)
            }
        }else {
            // Only the plus view is hidden. Minus keeps the visibility chosen from selectedCount,
            // so a product with "N" counts but no stock still shows its minus view.
            priceInfoText.text = "N/A"
            spText.text = "N/A"
            plusLayout.isClickable = false
            plusLayout.isFocusable = false
            plusLayout.isEnabled = false
            plusLayout.visibility = View.GONE

            // The name comes from the card itself, not from a detail, so this text is built even
            // when productDetail is empty.
            val productName = prodNam
            val stockSuffix = "No Stock"
            val text = productName + "\n$stockSuffix"
            val spannableString = SpannableString(text)
            // The span starts after the newline, so only "No Stock" is drawn red and bold.
            // Example: "Soap" gives indexes 5 to 13.
            val startIndex = productName.length + 1
            val endIndex = spannableString.length
            cardView.isFocusable = false
            cardView.isClickable = false
            cardView.isEnabled = false
            cardView.setBackgroundResource(R.drawable.btnshape_grey)
            stock.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
            stockIcon.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.red),
                PorterDuff.Mode.SRC_IN
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            nameTv.text = spannableString

            // These backgrounds replace the ones chosen from isMatch and selectedCount, so an
            // out-of-stock card always shows atc_background_4.
            cartLayout.setBackgroundResource(R.drawable.atc_background_4)
            plusLayout.setBackgroundResource(R.drawable.atc_background_1)
        }

        // Listeners are reattached on every bind with this row's data, so a recycled holder never
        // fires for an old item. The numbers pick the action each dispatcher runs.
        plusLayout.setOnClickListener(ActionClickListener(3,this, data))
        cardView.setOnClickListener(
            DispatchingClickListener(
                4,
                this,
                data
            )
        )
        // The add and detail views also get the adapter and the row's product. ClickDispatcher
        // takes its number first, while MultiClickListener takes the holder first and its number
        // last.
        val addLayout = viewHolder.addLayout
        addLayout.setOnClickListener(ClickDispatcher(11,data, this))

        val detailLayout = viewHolder.detailLayout

        detailLayout.setOnClickListener(
            MultiClickListener(viewHolder, data, this, 9)
        )

    }


    /**
     * Looks each view up once per inflated card, so binds only reuse the references. Every id must
     * exist in product_common_card_item, because the non-null properties fail when a lookup
     * returns null.
     */
    class ProductCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productNameText: TextView = view.findViewById(R.id.tv_product_name)
        val priceInfoText: TextView = view.findViewById(R.id.tv_price)
        val spText: TextView = view.findViewById(R.id.tv_sp)
        val quantityText: TextView = view.findViewById(R.id.tv_quantity)
        val productImage: ImageView = view.findViewById(R.id.iv_product_image)
        val minusLayout: LinearLayout = view.findViewById(R.id.minus_layout)
        val selectedCountText: TextView = view.findViewById(R.id.et_selcart)
        val plusLayout: LinearLayout = view.findViewById(R.id.plus_layout)
        val cartLayout: LinearLayout = view.findViewById(R.id.addcart_layout)
        val cardLayout: LinearLayout = view.findViewById(R.id.cardView)
        val stockLabelText: TextView = view.findViewById(R.id.stock)
        val stockIcon: ImageView = view.findViewById(R.id.stockIcon)
        val addLayout: LinearLayout = view.findViewById(R.id.add_layout)
        val detailLayout: LinearLayout = view.findViewById(R.id.detail)
    }
    interface VariantCallback {
        fun onProductAdded(data: ProductNewCardRes, event: String)
    }

    interface SelectCallback {
        /**
         * The card is nullable here, so a selection may be reported without a product.
         */
        fun onSelect(data: ProductNewCardRes?)
    }
    interface StockCallback {
        fun onStockUpdated(data: ProductNewCardRes?)
    }
}
