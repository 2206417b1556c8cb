/*
 * Binds product cards on the phone sales screen from two pieces of state that the screen replaces
 * through properties: the card list and a cart map keyed by (card, piece flag) with counts. Each
 * bind takes price, unit and image from the first product detail, variant and stock entry. It sums
 * the matching "N" counts to choose between the add button and the plus/minus controls. It hides
 * and disables cards without stock. Click listeners are rebuilt on every bind, each carrying the
 * adapter, the product and a number.
 */
package app.sales.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.clicks.ClickDispatcher
import app.clicks2.DispatchingClickListener
import app.offers.buyxgety.ActionClickListener
import app.offers.buyxgety.ClickHandler
import app.offers.buyxgety.MultiClickListener
import app.serial.PayloadDispatcher

import com.bumptech.glide.Glide
import com.example.retailapllication.R
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.google.android.material.imageview.ShapeableImageView

class SalesProductListAdapter(
    private val screen: SalesScreenMobile,
    private var quantities: Map<Pair<ProductNewCardRes, String>, Int>,
    val cartListener: CartUpdateListener,
    val selectionListener: ProductSelectionListener,
    val stockListener: StockActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The card list starts empty, so nothing shows until productList is set. Neither property
     * setter calls notify, so the screen must refresh the adapter itself after setting either one.
     */
    private var products: List<ProductNewCardRes> = emptyList()

    /** The selected bill's cart the cards count from, as the sales screen sets it. */
    var stockHashmap: Map<Pair<ProductNewCardRes, String>, Int>
        get() = quantities
        set(value) { quantities = value }

    /** The cards shown, as the sales screen sets them. */
    var productList: List<ProductNewCardRes>
        get() = products
        set(value) { products = value }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every card uses receipt_layout inflated with the screen as context; there is only one
        // view type.
        val view = LayoutInflater.from(screen).inflate(R.layout.receipt_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is inflated, so every holder here is a ViewHolder and the cast holds.
        val viewHolder = holder as ViewHolder
        val product = products[position]
        val pro = products
        pro.size
        val mylist = ArrayList<Any>()
        mylist.clear()

        // An empty productDetail leaves variants empty, which sends the bind into the no-variants
        // branch at the end. Until that branch hides the card, image and card visibility keep
        // whatever an earlier bind set.
        var variants: List<ProdVariantDetail> = ArrayList()
        val card = viewHolder.cardBody
        if (product.productDetail.isNotEmpty()){
            val rootDetail = product.productDetail[0]
            variants = rootDetail.prodVariantDetails
            // buildDetailList gets the card and a label string. Its result is cast with as, so
            // anything other than a ProductDetail or null throws ClassCastException.
            val detaillist:ProductDetail? = PayloadDispatcher.buildDetailList(product, "getProductDetail(...)") as ProductDetail?
            // The card is shown only when onePcsAvailable equals "Y", ignoring case; a null detail
            // or value hides it.
            card.visibility = if (detaillist?.onePcsAvailable?.equals("Y", ignoreCase = true) == true) View.VISIBLE else View.GONE

            var imageUrl =rootDetail.prodLogo
            val imageView = viewHolder.productImage
            imageUrl.let {
                // A literal "null" string is treated like a missing URL and gets the bundled
                // image.
                if (it.isNullOrEmpty() || it  == "null")
                {
                    // Clearing first cancels any Glide load still pending for this recycled view,
                    // so that load cannot later replace the bundled image.
                    Glide.with(screen).clear(imageView)
                    imageView.setImageResource(R.drawable.img_1)
                }else{
                    // DiskCacheStrategy.ALL keeps both the downloaded image and the resized one on
                    // disk. The image is scaled to 1080 by 720 and centre-cropped into the view.
                    Glide.with(screen)
                        .`as`(Drawable::class.java)
                        .load(it)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .override(1080, 720)
                        .centerCrop()
                        .into(imageView)
                }
            }
        }

        // Quantities are matched by the first detail's product name, not by object identity, so
        // two cards whose first detail shares a name share one count. Only entries flagged "N" are
        // summed here; a null name on either side never matches.
        val filteredQuantities = quantities.filter { (key, _) ->
            val (productNew, flag) = key

            val currentProdName = productNew.productDetail?.firstOrNull()?.prodName
            val targetProdName = product.productDetail?.firstOrNull()?.prodName

            currentProdName != null && targetProdName != null &&
                    currentProdName == targetProdName &&
                    flag.equals("N", ignoreCase = true)
        }

        // Example: two card objects both first-named Soap, holding ("N")=2 and ("N")=3, plus a
        // ("Y")=4 entry, give a sum of 5; the "Y" count is never added.
        val actual_qty_sum = filteredQuantities.values.sum()

        // The quantity text never shows zero: with no "N" entries, or a sum of 0, it reads 1, e.g.
        // sums of 0 and 1 both display "1".
        val readable_qty = if (actual_qty_sum > 0) actual_qty_sum else 1

        // The quantity text counts only "N" entries; "Y" entries change just the badge colour.
        viewHolder.quantityText.text = readable_qty.toString()

        // ✅ if any record for same product has flag == "Y", set true
        val anyFlagY = quantities.any { (key, _) ->
            val (productNew, flag) = key
            val currentProdName = productNew.productDetail?.firstOrNull()?.prodName
            val targetProdName = product.productDetail?.firstOrNull()?.prodName

            // Unlike the "N" filter, this match has no null guard, so a card whose first name is
            // null matches any "Y" entry whose first name is also null.
            currentProdName == targetProdName && flag.equals("Y", ignoreCase = true)
        }

        // ✅ color logic
        val color = if (anyFlagY ) {
            R.drawable.rounded_red
        } else {
            R.drawable.green_badge_bg
        }

        val badge = viewHolder.badge
        badge.setBackgroundResource(color)

// ✅ visibility logic
        val controlsLayout = viewHolder.quantityControls
        val addLayout = viewHolder.addButton

        // This runs after the badge colour is set above and overrides it: any positive "N"
        // quantity forces the red badge whatever the "Y" check found.
        if (actual_qty_sum >= 1) {
            // Which of the add button and the quantity controls shows depends only on the "N" sum.
            // The no-stock branches below may still hide the add button as well.
            addLayout.visibility = View.GONE
            controlsLayout.visibility = View.VISIBLE

            badge.setBackgroundResource(R.drawable.rounded_red)

        } else {
            addLayout.visibility = View.VISIBLE
            controlsLayout.visibility = View.GONE
        }

        // ✅ SAFETY check for variants
        if (variants.isNotEmpty()) {
            mylist.clear()
            // Only the first variant's stock list is checked, so a product whose first variant has
            // no stock shows as out of stock even if later variants have some.
            val stocks = variants[0].stockDetails
            if (stocks.isNotEmpty() && product.productDetail.isNotEmpty()) {

                // ✅ stock is available
                val sellPriceFormatted = String.format("%.2f", stocks[0].sellPrice)
                stocks[0].mrp

                // This repeats the outer check, so with the condition above already true the else
                // branch below never runs.
                if (product.productDetail.isNotEmpty()){
                    holder.price.text = "₹ $sellPriceFormatted"
                    val prodName = product.prodName
                    // Names longer than 18 characters are cut to 18 and given "..", e.g. a
                    // 25-character name shows 18 characters plus "..".
                    val name = if (prodName.length > 18) prodName.take(18) + ".." else prodName
                    holder.productName.text = name

                    // Like the price, the unit comes from the first detail, while the name comes
                    // from the card itself.
                    val uom = product.productDetail[0].uomName

                    holder.uom.text = uom
                    // The add button's visibility was already set by the quantity check above.
                    // This restores only the enabled and clickable state that an out-of-stock bind
                    // took away.
                    holder.addButton.isClickable = true
                    holder.addButton.isFocusable = true
                    holder.addButton.isEnabled = true

                    // Every field set in the out-of-stock branches is reset here, because recycled
                    // holders keep the disabled state and red colours from an earlier bind.
                    card.isFocusable = true
                    card.isClickable = true
                    card.isEnabled = true
                    card.setBackgroundResource(R.drawable.product_card_border)

                    holder.stockText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.button_green))
                    holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.button_green), android.graphics.PorterDuff.Mode.SRC_IN)
                }else{
                    holder.price.text = "₹ $sellPriceFormatted"
                    val prodName = product.prodName
                    val name = if (prodName.length > 18) prodName.take(18) + ".." else prodName
                    holder.productName.text = name

                    card.isFocusable = false
                    card.isClickable = false
                    card.isEnabled = false

                    card.visibility = View.GONE

                    card.setBackgroundResource(R.drawable.no_stocks)
                    holder.stockText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
                    holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN)
                    holder.addButton.isClickable = false
                    holder.addButton.isFocusable = false
                    holder.addButton.isEnabled = false

                    holder.addButton.visibility = View.GONE
                    holder.badge.setBackgroundResource(R.drawable.grey_not_allowed)
                }
            } else {
                // ❌ no stock (empty list)
                holder.price.text = "₹ 0.00"
                holder.addButton.isClickable = false
                holder.addButton.isFocusable = false
                holder.addButton.isEnabled = false

                holder.addButton.visibility = View.GONE

                // The start index skips the newline, so only "No Stock" gets the red bold spans;
                // prodName.length + 1 points at its first letter.
                val suffix = "\nNo Stock"
                val fullText = product.prodName + suffix
                val spannable = SpannableString(fullText)
                val start = product.prodName.length + 1
                val end = fullText.length

                card.isFocusable = false
                card.isClickable = false
                card.isEnabled = false

                // The no-stock card is hidden outright, not only disabled, so the disabled
                // background and colours below are not seen while it stays hidden.
                card.visibility = View.GONE

                card.setBackgroundResource(R.drawable.no_stocks)
                holder.stockText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
                holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN)
                holder.badge.setBackgroundResource(R.drawable.grey_not_allowed)

                // Red bold "No Stock" suffix
                spannable.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.productName.text = spannable
            }
        } else {
            // ❌ no variants
            holder.price.text = "₹ 0.00"
            holder.addButton.isClickable = false
            holder.addButton.isFocusable = false
            holder.addButton.isEnabled = false

            holder.addButton.visibility = View.GONE

            val suffix = "\nNo Stock"
            val fullText = product.prodName + suffix
            val spannable = SpannableString(fullText)
            // Example: "Tea" gives a span from 4 to 12, which covers just the suffix.
            val start = product.prodName.length + 1
            val end = fullText.length

            card.isFocusable = false
            card.isClickable = false
            card.isEnabled = false

            card.visibility = View.GONE

            card.setBackgroundResource(R.drawable.no_stocks)
            holder.stockText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
            holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN)
            holder.badge.setBackgroundResource(R.drawable.grey_not_allowed)

            // Red bold "No Stock" suffix
            spannable.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.productName.text = spannable
        }

        // Listeners are attached on every bind because holders are recycled and each one must
        // refer to the product now shown.
        holder.incrementButton.setOnClickListener(ClickHandler(viewHolder, product, this, 6))
        holder.decrementButton.setOnClickListener(ActionClickListener(viewHolder, product, this, 10))
        // This replaces the listener set on the line above, since a view holds only one click
        // listener; only the last one is kept.
        holder.decrementButton.setOnClickListener(MultiClickListener(viewHolder, product, this, 8))
        // Each listener gets the adapter and this bind's product, with a number as its first or
        // last argument depending on the class.
        holder.addButton.setOnClickListener(ClickDispatcher(3, this, product))
        holder.cardBody.setOnClickListener(DispatchingClickListener(10, this, product))



    }

    interface CardSelectionListener

    interface CardCallback

    /**
     * Looks each view up once per inflated card, so binds only reuse the references. Every id must
     * exist in receipt_layout, because the non-null properties fail when a lookup returns null.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productName: TextView = view.findViewById(R.id.productName)
        val uom: TextView = view.findViewById(R.id.uom)
        val price: TextView = view.findViewById(R.id.price)

        val cardBody: LinearLayout = view.findViewById(R.id.cardBody)
        val decrementButton: LinearLayout =view.findViewById(R.id.decrementButton)
        val incrementButton: LinearLayout =view.findViewById(R.id.incrementButton)
        val quantityControls: LinearLayout =view.findViewById(R.id.quantityControls)
        val addButton: LinearLayout = view.findViewById(R.id.addButton)
        val badge: LinearLayout = view.findViewById(R.id.badge)
        val quantityText: TextView = view.findViewById(R.id.quantityText)
        val stockText: TextView = view.findViewById(R.id.stockText)
        val icon: ImageView = view.findViewById(R.id.icon)
        val productImage: ShapeableImageView = view.findViewById(R.id.productImage)
    }

    interface CardActionListener
}
