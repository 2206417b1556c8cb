/*
 * Shows a list of item-wise offers, one row each, with a checkbox on every row and one overall
 * checkbox for the whole list. The selection is kept in two places: the row indexes in
 * selectedPositions and the isChecked flag on each item. The row listeners and the overall
 * listener update both, and refreshOverallCheck then syncs the overall checkbox. Clicking the
 * details layout sends the item to callbacks, and clicking the actions layout sends the item and
 * its position to selectionHandler. selectedOffersJson exports only the items whose isChecked flag
 * is set.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemWiseTemplate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * numberOffset is added to every displayed row number, and it is a var so callers can change the
 * starting count.
 */
class OfferItemAdapter(
    @JvmField val items: MutableList<ItemWiseTemplate>,
    var numberOffset: Int,
    private val overallCheckBox: CheckBox,
    private val callbacks: ItemWiseOfferDeleteHandler,
    @JvmField val selectionHandler: EditItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds adapter indexes, not item identities, so any change to the list order or size leaves
     * these indexes pointing at different items.
     */
    @JvmField val selectedPositions = LinkedHashSet<Int>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.offer_row, parent, false)

        return OfferViewHolder(itemView).apply {
            offerFromView  = itemView.findViewById(R.id.offer_from_tv)
            offerToView    = itemView.findViewById(R.id.offer_to_tv)
            offerAmountView = itemView.findViewById(R.id.offer_amt_tv)
            rowNumberView  = itemView.findViewById(R.id.rvSno)
            detailsLayout  = itemView.findViewById(R.id.details_layout)
            actionsLayout  = itemView.findViewById(R.id.actions_layout)
            productNameView = itemView.findViewById(R.id.product_name)
            offerNameView  = itemView.findViewById(R.id.offer_name_tv)
            selectCheckBox = itemView.findViewById(R.id.select)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OfferViewHolder
        val item = items[position]

        // A null offerAmt shows as 0. The row number shown is numberOffset + position + 1, so an
        // offset of 20 at position 0 shows 21.
        val resolvedOfferAmt = item.offerAmt?.toInt() ?: 0
        // Row number
        viewHolder.rowNumberView.text = "${numberOffset + position + 1}"

        // Product & Name
        viewHolder.productNameView.text  = item.productnames.orEmpty()
        viewHolder.offerNameView.text    = item.offerName.orEmpty()

        // Dates
        viewHolder.offerFromView.text = formatDate(item.offerFrom.orEmpty())
        viewHolder.offerToView.text   = formatDate(item.offerTo.orEmpty())

        // Offer amount display
        when (item.offerType) {
            "F", "f" -> {
                // Type F or f shows the rupee sign before the amount, for example "₹ 50".
                viewHolder.offerAmountView.text = "\u20b9 $resolvedOfferAmt"
            }
            "P", "p" -> {
                // Type P or p shows the amount with a percent sign, for example "50 %". Any other
                // type shows the bare number.
                viewHolder.offerAmountView.text = "$resolvedOfferAmt %"
            }
            else      -> viewHolder.offerAmountView.text = resolvedOfferAmt.toString()
        }

        // Checkbox and details
        val isChecked = selectedPositions.contains(position)
        // A recycled holder still carries the listener from its previous position. It is removed
        // first so that setting isChecked does not call selectRow or expandDetails for the wrong
        // row.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null)
        viewHolder.selectCheckBox.isChecked = isChecked
        // The details and actions layouts are shown only while the row's checkbox is checked.
        val showDetails = viewHolder.selectCheckBox.isChecked
        viewHolder.actionsLayout.visibility = if (showDetails) View.VISIBLE else View.GONE
        viewHolder.detailsLayout.visibility = if (showDetails) View.VISIBLE else View.GONE

        // Update overall checkbox state
        refreshOverallCheck()
        // individual item listener
        viewHolder.selectCheckBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selectRow(position, item, viewHolder)
            else expandDetails(position, item, viewHolder)
        }

        // overall checkbox listener
        overallCheckBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Every row is selected, on screen or not.
                selectAll()
            } else {
                // Unchecking the overall box by hand clears every selection. refreshOverallCheck
                // detaches this listener, so its own updates never land here.
                collapseAll()
            }
        }
        // The item, and for the actions layout also the position, is captured when the row is
        // bound.
        viewHolder.detailsLayout.setOnClickListener {
            callbacks(item)
        }


        viewHolder.actionsLayout.setOnClickListener {
            selectionHandler(item, position)
        }
    }

    /**
     * Despite its name, this unselects the row: it removes the index, clears the flag and hides
     * both layouts. The overall box then unchecks if it was full.
     */
    private fun expandDetails(pos: Int, item: ItemWiseTemplate, vh: OfferViewHolder) {
        selectedPositions.remove(pos)
        item.isChecked = false

        vh.actionsLayout.visibility = View.GONE
        vh.detailsLayout.visibility = View.GONE
        refreshOverallCheck()
    }

    /**
     * When this addition makes the count equal items.size, refreshOverallCheck checks the overall
     * box without running selectAll.
     */
    private fun selectRow(pos: Int, item: ItemWiseTemplate, vh: OfferViewHolder) {
        selectedPositions.add(pos)
        item.isChecked = true

        vh.actionsLayout.visibility = View.VISIBLE
        vh.detailsLayout.visibility = View.VISIBLE
        refreshOverallCheck()
    }

    private fun selectAll() {
        // Adding indexes that are already present changes nothing, so afterwards the set size
        // equals items.size.
        items.forEachIndexed { idx, offer ->
            selectedPositions.add(idx)
            offer.isChecked = true
        }
        // A full rebind makes every visible checkbox and layout reflect the selection.
        notifyDataSetChanged()
        refreshOverallCheck()
    }

    private fun collapseAll() {
        // Clearing both the index set and the flags keeps them consistent for selectedOffersJson.
        selectedPositions.clear()
        items.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
        refreshOverallCheck()
    }

    private fun deleteOfferItem(position: Int, item: ItemWiseTemplate) {
        // The removal shifts every later index, which is why the whole selection is reset rather
        // than adjusted.
        items.removeAt(position)
        selectedPositions.clear()
        items.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
        overallCheckBox.isChecked = false
        refreshOverallCheck()
    }

    /**
     * Null fields become "" or 0, and the result is "[]" when no item is checked. Gson uses the
     * OfferSummary property names as JSON keys.
     */
    fun selectedOffersJson(): String =
        Gson().toJson(
            items.filter { it.isChecked }.map {
                OfferSummary(
                    ProdId = it.prodId.orEmpty(),
                    OfferId = it.offerId ?: 0,
                    OfferFrom = it.offerFrom.orEmpty(),
                    OfferTo = it.offerTo.orEmpty(),
                    OfferType = it.offerType.orEmpty(),
                    OfferName = it.offerName.orEmpty(),
                    OfferAmt = it.offerAmt?.toInt() ?: 0
                )
            }
        )

    /**
     * Turns "yyyy-MM-dd'T'HH:mm:ss" text into "dd-MM-yyyy". Empty or unparsable input makes parse
     * throw, and the catch returns "".
     */
    fun formatDate(input: String): String {
        val inputF  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputF = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            inputF.parse(input)?.let { outputF.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The lateinit fields are filled only in onCreateViewHolder, and reading one before that
     * throws.
     */
    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var offerFromView: TextView
        lateinit var offerToView: TextView
        lateinit var offerAmountView: TextView
        lateinit var rowNumberView: TextView
        lateinit var detailsLayout: LinearLayout
        lateinit var actionsLayout: LinearLayout
        lateinit var productNameView: TextView
        lateinit var offerNameView: TextView
        lateinit var selectCheckBox: CheckBox
    }

    // Updates the overall checkbox state without triggering its listener
    fun refreshOverallCheck() {
        overallCheckBox.setOnCheckedChangeListener(null)            // detach
        // Checked only when every row is selected. With an empty list, 0 equals 0, so the box
        // shows checked.
        overallCheckBox.isChecked = selectedPositions.size == items.size
        overallCheckBox.setOnCheckedChangeListener { _, checked -> // re-attach
            if (checked) {
                // Same rule as the bind-time listener.
                selectAll()
            } else {
                collapseAll()
            }
        }
    }
    /**
     * The capitalised property names are the JSON keys written by selectedOffersJson.
     */
    data class OfferSummary(
        val ProdId: String,
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferName: String,
        val OfferAmt: Int
    )
}
