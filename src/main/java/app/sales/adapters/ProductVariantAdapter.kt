/*
 * Shows one row per product variant with its name, price and stock quantity, and reports the
 * tapped variant, the product and the stock-maintained flag to a VariantSelectListener. Variants
 * that have batches are restored to the default look saved in their view holder and priced from
 * their first batch. Variants without batches are faded, disabled and drawn in red. When stock is
 * not maintained, a variant whose first batch matches a selection key flagged "N" in
 * selectionCounts is tinted light gray.
 */
package app.sales.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import java.text.DecimalFormat

class ProductVariantAdapter(
    private val context: Context,
    private val variants: List<ProdVariantDetail>,
    val dialog: AlertDialog,
    val selectedItem: ProductNewCardRes,
    val listener: VariantSelectListener,
    val stockMaintainedFlag: String,
    private val selectionCounts: Map<Pair<ProductNewCardRes, String>, Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun interface VariantSelectListener {
        fun onVariantSelected(variant: ProdVariantDetail?, selectedItem: ProductNewCardRes, stockMaintainedFlag: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.variant_allocate_item, parent, false)
        return VariantViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VariantViewHolder
        val variant = variants[position]
        val name = variant.prodVariantName ?: ""
        viewHolder.nameText.text = name


        val priceFormatter = DecimalFormat("0.#")
        val stock = variant.stockDetails
        val isStockMaintained = stockMaintainedFlag
        // Every visual property that the empty branch changes is reset here, because the holder
        // may last have shown a variant with no batches.
        if(!stock.isNullOrEmpty()) {
            viewHolder.container.alpha = viewHolder.defaultAlpha
            // A new drawable built from the saved constant state gives each bind its own instance
            // instead of one object reused across rows.
            viewHolder.container.background = viewHolder.defaultBackground?.newDrawable()
            viewHolder.priceText.setTypeface(viewHolder.defaultPriceTypeface)
            viewHolder.nameText.setTypeface(viewHolder.defaultNameTypeface)
            viewHolder.quantityText.setTypeface(viewHolder.defaultQuantityTypeface)
            viewHolder.priceText.setTextColor(viewHolder.defaultPriceColor)
            viewHolder.nameText.setTextColor(viewHolder.defaultNameColor)
            viewHolder.quantityText.setTextColor(viewHolder.defaultQuantityColor)
            // When the flag is not "Y" in any case, the price is the first batch's sell price to
            // at most two decimals, so 45.5 shows as "45.5". A null price leaves the field blank.
            if(!isStockMaintained.equals("Y", ignoreCase = true)){
                val sellPriceText = variant.stockDetails!![0].sellPrice?.let { DecimalFormat("0.##").format(it) } ?: ""
                viewHolder.priceText.text = sellPriceText
                // Selection entry whose first batch matches this variant's first batch
                val selectedItemKey = selectionCounts.keys.find { it.first.productDetail[0].prodVariantDetails[0].stockDetails!![0].inwardDtlId == variant.stockDetails!![0].inwardDtlId }
                val selectedFlag = selectedItemKey?.second ?: ""
                if (selectedItemKey != null) {
                    // Only a match whose string half is "N" changes the background; other matches
                    // keep the default restored above.
                    if (selectedFlag.equals("N", ignoreCase = true)){
                        viewHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray))
                    }
                }
            }
            else {
                // When the flag is "Y", the first batch's one-piece price is shown instead.
                val priceText = variant.stockDetails!![0].onePcsPrice?.let { DecimalFormat("0.##").format(it) } ?: ""
                viewHolder.priceText.text = priceText
            }

            viewHolder.container.isEnabled = true

        }else {
            // With no batches, the price is cleared and the row is disabled, faded to 10% opacity
            // and styled bold red on a mild red background.
            viewHolder.priceText.text =""
            viewHolder.container.isEnabled = false
            viewHolder.container.alpha = 0.1f
            viewHolder.priceText.setTypeface(null, Typeface.BOLD)
            viewHolder.nameText.setTypeface(null, Typeface.BOLD)
            viewHolder.quantityText.setTypeface(null, Typeface.BOLD)
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.mild_red))
            viewHolder.priceText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            viewHolder.nameText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            viewHolder.quantityText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))

        }
        // Quantity does not depend on the branch above. A stock-maintained variant shows
        // overAllPcs with at most one decimal, or the label when the value is null or zero.
        if (isStockMaintained.equals("Y", ignoreCase = true)) {
            viewHolder.quantityText.text = if (variant.overAllPcs != null && variant.overAllPcs.toDouble() != 0.0 && variant.overAllPcs != 0) {
                priceFormatter.format(variant.overAllPcs)
            } else {
                "Stock Not Maintained"
            }
        } else {
            // Otherwise overAllQty is shown only if both the value and its whole-number part are
            // non-zero. So 2.0 shows "2", while 0.5 falls to the "Stock Not Maintained" label.
            viewHolder.quantityText.text = if (variant.overAllQty != null && variant.overAllQty != 0.0 && variant.overAllQty.toInt() != 0) {
                priceFormatter.format(variant.overAllQty.toDouble())
            } else {
                "Stock Not Maintained"
            }
        }
        viewHolder.container.setOnClickListener {
            listener.onVariantSelected(variant, selectedItem, stockMaintainedFlag)
        }
    }

    override fun getItemCount(): Int = variants.size

    class VariantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tvLabel)
        val quantityText: TextView = itemView.findViewById(R.id.textRate)
        val priceText: TextView = itemView.findViewById(R.id.textPrice)
        val container: LinearLayout = itemView.findViewById(R.id.mainllvarint)
        /**
         * These defaults are read once, when the holder is created and before any bind has styled
         * it. The branch with batches restores them.
         */
        val defaultAlpha: Float = container.alpha
        val defaultBackground = container.background?.constantState
        val defaultNameTypeface: Typeface? = nameText.typeface
        val defaultQuantityTypeface: Typeface? = quantityText.typeface
        val defaultPriceTypeface: Typeface? = priceText.typeface
        val defaultNameColor = nameText.textColors
        val defaultQuantityColor = quantityText.textColors
        val defaultPriceColor = priceText.textColors
    }
}
