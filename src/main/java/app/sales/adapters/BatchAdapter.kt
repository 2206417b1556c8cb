/*
 * Shows one row per stock batch with its batch reference, inward and expiry dates, price and
 * balance quantity, and passes the tapped batch to a BatchSelectListener along with the product,
 * its variants and the stock-maintained flag. Each bind does one of two things: it greys out a
 * batch that has no balance and a zero sell price, or it restores the defaults the view holder
 * captured when it was created. This keeps recycled rows from carrying another batch's styling.
 * Dates go through setDateText, which rewrites yyyy-MM-dd as dd-MM-yyyy or shows a bold dash
 * placeholder.
 */
package app.sales.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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
import com.example.retailapllication.bean.new_api.StockdetailNew
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class BatchAdapter(
    private val context: SalesScreenMobile,
    private val stockDetails: List<StockdetailNew>,
    val dialog: AlertDialog,
    private val selectedItem: ProductNewCardRes,
    private val listener: BatchSelectListener,
    private val variants: List<ProdVariantDetail>,
    private val stockMaintainedFlag:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called from each row's click listener with that row's batch and the product, variants and
     * flag given to the constructor.
     */
    fun interface BatchSelectListener {
        fun onBatchSelected(stockDetailsNew: StockdetailNew?, selectedItem: ProductNewCardRes, variants: List<ProdVariantDetail>, stockMaintainedFlag: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.batch_allocated_item, parent, false)
        return BatchViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BatchViewHolder
        val stock = stockDetails[position]

        val batchRef = stock.batchRef ?: ""
        viewHolder.batchRefText.text = batchRef

        val inwardDate = stock.inwardDate
        setDateText(viewHolder.inwardDateText, inwardDate)

        val expDate = stock.expDate
        setDateText(viewHolder.expDateText, expDate)

        val priceFormatter = DecimalFormat("0.#")
        // A flag of "Y" in any case selects the one-piece price, and anything else shows the sell
        // price. Both are formatted to at most two decimals, so 12.0 shows as "12" and 3.456 as
        // "3.46". A null price leaves the field empty.
        val isStockMaintained = stockMaintainedFlag.equals("Y", ignoreCase = true)
        if (isStockMaintained) {
            val onePcsPriceText = stock.onePcsPrice?.let { DecimalFormat("0.##").format(it) } ?: ""
            viewHolder.priceText.text = onePcsPriceText
        } else {
            val sellPriceText = stock.sellPrice?.let { DecimalFormat("0.##").format(it) } ?: ""
            viewHolder.priceText.text = sellPriceText
        }

        // balanceQty must not be null here, because the !! throws before anything is shown. The
        // one-decimal pattern renders 4.0 as "4".
        val balanceText = priceFormatter.format(stock.balanceQty!!) ?: ""
        viewHolder.balanceText.text = balanceText

        // A row is dimmed only when its balance is zero or below and its sell price is exactly
        // zero. A null sellPrice fails the equality test, so the later !! is never reached with
        // null.
        if (stock.balanceQty!! <= 0.0 && stock.sellPrice == 0.0 && stock.sellPrice!! <= 0.0) {
            for (text in listOf(viewHolder.batchRefText, viewHolder.balanceText, viewHolder.inwardDateText, viewHolder.expDateText, viewHolder.priceText)) {
                text.setTypeface(null, Typeface.BOLD)
                text.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            }
            viewHolder.container.isEnabled = false
            viewHolder.container.alpha = 0.1f
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.mild_red))
        } else {
            // Recycled holders may have been disabled or tinted by an earlier bind, so their default look is restated.
            viewHolder.container.isEnabled = true
            viewHolder.container.alpha = 1f
            viewHolder.container.background = viewHolder.defaultBackground
            viewHolder.textViews.forEachIndexed { i, text ->
                text.setTextColor(viewHolder.defaultTextColors[i])
                // Date fields showing the " - " placeholder keep the bold face that setDateText
                // gave them, and every other field gets its original typeface back.
                if (text.text.toString() != " - ") text.typeface = viewHolder.defaultTypefaces[i]
            }
        }

        viewHolder.container.setOnClickListener {
            listener.onBatchSelected(stock, selectedItem, variants, stockMaintainedFlag)

        }
    }

    override fun getItemCount(): Int = stockDetails.size

    class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val batchRefText: TextView = itemView.findViewById(R.id.batchRef)
        val balanceText: TextView = itemView.findViewById(R.id.balQty)
        val inwardDateText: TextView = itemView.findViewById(R.id.inward_date)
        val expDateText: TextView = itemView.findViewById(R.id.text12)
        val priceText: TextView = itemView.findViewById(R.id.priceText)
        val container: LinearLayout = itemView.findViewById(R.id.mainllvarint)
        /**
         * The order of this list is the index that pairs each view with its captured colour and
         * typeface below.
         */
        val textViews = listOf(batchRefText, balanceText, inwardDateText, expDateText, priceText)
        /**
         * These are captured once, at construction and before any bind restyles the views, so they
         * hold the layout's own look.
         */
        val defaultTextColors: List<ColorStateList> = textViews.map { it.textColors }
        val defaultTypefaces: List<Typeface?> = textViews.map { it.typeface }
        val defaultBackground: Drawable? = container.background
    }

    companion object {
        @SuppressLint("SetTextI18n")
        private fun setDateText(textView: TextView, dateString: String?) {
            // A missing, empty or literal "null" date shows a bold " - ". Otherwise the
            // year-month-day string is reordered to day-month-year in the default locale. A string
            // that does not parse as yyyy-MM-dd ends the bind with a RuntimeException wrapping the
            // ParseException.
            if (dateString.isNullOrEmpty() || dateString == "null") {
                textView.text = " - "
                textView.setTypeface(null, Typeface.BOLD)
            } else {
                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    textView.text = inputFormat.parse(dateString)?.let { outputFormat.format(it) }
                } catch (e: ParseException) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
