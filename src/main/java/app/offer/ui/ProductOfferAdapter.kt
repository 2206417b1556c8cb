/*
 * Shows product offers in a RecyclerView with a checkbox on each row and a master checkbox outside
 * the list that selects or clears all rows. Selection is kept in two places, selectedPositions and
 * each item's isChecked flag, and every checkbox listener updates both. onBindViewHolder restores
 * a row's checked state from selectedPositions, shows the row's action and details layouts only
 * while it is checked, and then syncs the master box through updateSelectAllCheckBox.
 * getSelectedJson reads only the isChecked flags and serializes the checked items with Gson.
 */
package app.offer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemWiseTemplate
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * serialOffset is added to each 1-based position to form the shown serial number.
 * overallproductcheckbox is the master checkbox, which this adapter both reads and rewires.
 */
class ProductOfferAdapter(
    @JvmField val items: ArrayList<ItemWiseTemplate>,
    var serialOffset: Int,
    private val overallproductcheckbox: CheckBox,
    private val listener: OfferRemoveHandler,
    @JvmField val listener2: QuantityWiseOfferBinder,

) : RecyclerView.Adapter<ProductOfferAdapter.ProductViewHolder>() {

    /**
     * Holds adapter positions, not item ids, so it refers to rows only while items keeps the same
     * order and size.
     */
    @JvmField val selectedPositions = mutableSetOf<Int>()


    override fun getItemCount(): Int = items.size

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var serialText: TextView
        lateinit var checkBox: CheckBox
        lateinit var actionLayout: LinearLayout
        lateinit var detailsLayout: LinearLayout
        lateinit var productNameText: TextView
        lateinit var offerNameText: TextView
        lateinit var offerFromText: TextView
        lateinit var offerToText: TextView
        lateinit var offerAmountText: TextView
        lateinit var fromQtyText: TextView
        lateinit var toQtyText: TextView
        lateinit var fromQtyDivider: View
        lateinit var toQtyDivider: View
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.child_offer_products_layout, parent, false)
        return ProductViewHolder(view).apply {
            serialText = view.findViewById(R.id.offerSlno)
            checkBox = view.findViewById(R.id.selectCheckbox)
            offerFromText = view.findViewById(R.id.offerFromText)
            offerToText = view.findViewById(R.id.offerToText)
            offerAmountText = view.findViewById(R.id.offerAmountText)
            detailsLayout = view.findViewById(R.id.detailsLayout)
            actionLayout = view.findViewById(R.id.actionLayout)
            productNameText = view.findViewById(R.id.productName)
            offerNameText = view.findViewById(R.id.offerNameText)
            fromQtyText = view.findViewById(R.id.fromQtyText)
            toQtyText = view.findViewById(R.id.toQtyText)
            fromQtyDivider = view.findViewById(R.id.fromQtyDivider)
            toQtyDivider = view.findViewById(R.id.toQtyDivider)

        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // All four quantity views are set to VISIBLE on every bind, so a recycled holder always
        // starts from the same state.
        holder.fromQtyText.visibility  = View.VISIBLE
        holder.toQtyText.visibility  = View.VISIBLE
        holder.fromQtyDivider.visibility  = View.VISIBLE
        holder.toQtyDivider.visibility  = View.VISIBLE

        val data = items[position]

        // Example: with serialOffset 10, position 2 shows "13".
        holder.serialText.text = (position + 1 + serialOffset).toString()
        holder.productNameText.text = data.productnames.orEmpty()
        holder.offerNameText.text = data.offerName.orEmpty()
        holder.fromQtyText.text = data.fromQty.orEmpty()
        holder.toQtyText.text = data.toqty.orEmpty()
        holder.offerFromText.text = formatDate(data.offerFrom.orEmpty())
        holder.offerToText.text = formatDate(data.offerTo.orEmpty())

        val offerType = data.offerType
        // A null amount becomes 0. The when below shows "5 %" for type P or p, "₹ 5" for F or f,
        // and "5" for any other type.
        val offerAmount = data.offerAmt?.toInt() ?: 0
        when (offerType) {
            "p", "P" -> {/* Set % */
                holder.offerAmountText.text = "$offerAmount %"
            }

            "f", "F" -> { /* Set ₹ */
                holder.offerAmountText.text = "₹ $offerAmount"
            }

            else -> {
                holder.offerAmountText.text = offerAmount.toString()
            }
        }

        // A row's checked state comes from selectedPositions, not from data.isChecked.
        val res = selectedPositions.contains(position)
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = res


        val isChecked = holder.checkBox.isChecked

        // The action and details layouts are GONE for unchecked rows, so their click listeners can
        // only be reached once a row is selected.
        val visibility = if (isChecked) View.VISIBLE else View.GONE

        holder.actionLayout.visibility = visibility
        holder.detailsLayout.visibility = visibility

        // This runs on each bind, so the master box reflects the current selection whenever rows
        // scroll into view.
        updateSelectAllCheckBox()

        // Set after isChecked above; the previous row's listener is detached before that
        // assignment, so no listener is called for it.
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            data.isChecked = checked
            // The position is the one captured at this bind.
            if (checked) selectedPositions += position else selectedPositions -= position
            val rowVisibility = if (checked) View.VISIBLE else View.GONE
            holder.actionLayout.visibility = rowVisibility
            holder.detailsLayout.visibility = rowVisibility
            updateSelectAllCheckBox()
        }



        // This is reassigned on every bind. Clearing the set first and then adding every index
        // means a checked master box selects all rows, while an unchecked one leaves the set
        // empty.
        overallproductcheckbox.setOnCheckedChangeListener { _, checked ->
            selectedPositions.clear()
            // Bulk select fills selectedPositions and sets data.isChecked, which getSelectedJson
            // reads, on every item.
            if (checked) selectedPositions += items.indices
            items.forEach { it.isChecked = checked }
            // A full rebind makes every visible row read its checked state and layout visibility
            // again from selectedPositions.
            notifyDataSetChanged()
        }

        // detailsLayout passes both the item and its position to listener2, while actionLayout
        // passes only the item to listener.
        holder.detailsLayout.setOnClickListener { listener2(data, position) }
        holder.actionLayout.setOnClickListener { listener(data) }
    }

    /**
     * Only items whose isChecked flag is true are included, in list order. Example: of three items
     * with only the second checked, the result is an array with one object. With none checked it
     * is "[]".
     */
    fun getSelectedJson(): String {
        return Gson().toJson(
            items
                .filter { it.isChecked }
                .map {
                    OfferSummary(
                        ProdId = it.prodId.orEmpty(),
                        OfferId = it.offerId ?: 0,
                        OfferFrom = it.offerFrom.orEmpty(),
                        OfferTo = it.offerTo.orEmpty(),
                        OfferType = it.offerType.orEmpty(),
                        OfferName = it.offerName.orEmpty(),
                        OfferAmt = it.offerAmt?.toInt() ?: 0,
                        FromQty = it.fromQty.orEmpty(),
                        ToQty = it.toqty.orEmpty()
                    )
                }
        )
    }

    /**
     * Parses a "yyyy-MM-dd'T'HH:mm:ss" timestamp and shows it as day-month-year. Empty, malformed
     * or unparseable input gives "".
     */
    fun formatDate(apiTimestamp: String): String {
        return try {
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

            val date = inputFormat.parse(apiTimestamp) ?: return ""
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Gson writes these property names unchanged as JSON keys.
     */
    data class OfferSummary(
        val ProdId: String,
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferName: String,
        val OfferAmt: Int,
        val FromQty: String,
        val ToQty: String
    )

    /**
     * Makes the master box checked exactly when every row is selected. Example: 2 of 3 rows
     * selected leaves it unchecked. With no items, 0 equals 0, so it is checked.
     */
    fun updateSelectAllCheckBox() {
        /**
         * Setting isChecked from code fires any attached listener. Detaching it first stops an
         * uncheck caused by a single row from running the master listener, which would clear every
         * selection.
         */
        overallproductcheckbox.setOnCheckedChangeListener(null)
        overallproductcheckbox.isChecked = selectedPositions.size == items.size
        overallproductcheckbox.setOnCheckedChangeListener { _, checked ->
            selectedPositions.clear()
            if (checked) selectedPositions += items.indices
            items.forEach { it.isChecked = checked }
            notifyDataSetChanged()
        }
    }
}
