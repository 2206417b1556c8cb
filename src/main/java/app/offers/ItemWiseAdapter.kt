/*
 * Binds a list of ItemWiseTemplate offers into RecyclerView rows, showing a numbered product name,
 * the offer name, a reformatted validity range and an amount styled by offer type. Each row's
 * checkbox state comes from checkedPositions during binding, and the edit and delete areas are
 * shown only while that box is checked. Delete clicks pass the bound item to removalHandler, while
 * check changes and edit clicks go to EmployeeCheckListener and ActionClickListener2 along with
 * this adapter. getSelectedJson serializes items whose own isChecked flag is set, and updateItem
 * replaces a row and rebinds it.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.ActionClickListener2
import app.callbacks2.ActionClickListener
import com.google.gson.Gson
import app.sales.listeners.OfferEditHandler
import app.sales.listeners.OfferRemovalHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemWiseTemplate
import java.text.SimpleDateFormat
import java.util.Locale

class ItemWiseAdapter(
    val items: ArrayList<ItemWiseTemplate>,
    var startIndex: Int,
    val removalHandler: OfferRemovalHandler,
    @JvmField val offerListener: OfferEditHandler
) : RecyclerView.Adapter<ItemWiseAdapter.ItemViewHolder>() {

    /**
     * Adapter positions whose checkbox is shown as checked; the set rules out duplicates and keeps
     * insertion order.
     */
    val checkedPositions = LinkedHashSet<Int>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_list_items, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        // Recycled holders can carry another row's visibility, so both views are reset on every
        // bind.
        holder.hiddenLabel.visibility = View.GONE
        holder.rowLayout.visibility = View.VISIBLE

        // Adjust index based on startIndex
        val displayIndex = "${startIndex + position + 1}. ${item.productnames ?: ""}"
        // startIndex offsets the numbering, so with startIndex 20 the row at position 0 reads "21.
        // " followed by the product name.
        holder.productNameText.text = displayIndex
        holder.offerNameText.text = item.offerName ?: ""

        val fromDate = formatDate(item.offerFrom ?: "")
        val toDate = formatDate(item.offerTo ?: "")
        // An unparseable or missing date becomes an empty string, so a row with neither date shows
        // " - ".
        holder.validityText.text = "$fromDate - $toDate"

        val amount = item.offerAmt?.toInt() ?: 0
        val type = item.offerType
        // With an amount of 12, type F or f shows "₹ 12", type P or p shows "12 %", and any other
        // type, including null, shows "12".
        when (type) {
            "F", "f" -> holder.amountText.text = "₹ $amount"
            "P", "p" -> holder.amountText.text = "$amount %"
            else -> holder.amountText.text = "$amount"
        }

        val isChecked = checkedPositions.contains(position)
        // This is set before the listener below is attached, with the recycled holder's old
        // listener detached first so it cannot fire here with the previous row's item.
        holder.selectCheck.setOnCheckedChangeListener(null)
        holder.selectCheck.isChecked = isChecked

        // The edit and delete areas follow the checkbox state just restored from checkedPositions.
        val visibility = if (holder.selectCheck.isChecked) View.VISIBLE else View.GONE
        holder.editLayout.visibility = visibility
        holder.deleteLayout.visibility = visibility

        holder.selectCheck.setOnCheckedChangeListener(
            EmployeeCheckListener(item, this, holder, 0)
        )
        holder.deleteLayout.setOnClickListener(
            View.OnClickListener { removalHandler(item) }
        )
        // The position is captured at bind time and passed on, together with the item and the
        // constant 7.
        holder.editLayout.setOnClickListener(
            ActionClickListener2(this, position, 7, item)
        )
    }

    fun getSelectedJson(): String {
        // Selection here reads each item's own isChecked flag, not checkedPositions.
        val itemsList = items.filter { it.isChecked }.map {
            OfferSummary(
                ProdId = it.prodId ?: "",
                OfferId = it.offerId ?: 0,
                OfferFrom = it.offerFrom ?: "",
                OfferTo = it.offerTo ?: "",
                OfferType = it.offerType ?: "",
                OfferName = it.offerName ?: "",
                OfferAmt = it.offerAmt?.toInt() ?: 0
            )
        }
        // Gson takes the JSON keys from the OfferSummary property names, which is why they are
        // capitalized.
        return Gson().toJson(itemsList)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var hiddenLabel: TextView
        lateinit var offerNameText: TextView
        lateinit var amountText: TextView
        lateinit var selectCheck: CheckBox
        lateinit var validityText: TextView
        lateinit var rowLayout: LinearLayout
        lateinit var deleteLayout: LinearLayout
        lateinit var editLayout: LinearLayout
        lateinit var productNameText: TextView

        /**
         * Views are looked up once per holder and reused across binds.
         */
        init {
            itemView.apply {
                hiddenLabel = findViewById(R.id.hiddenLabel)
                offerNameText = findViewById(R.id.offerNameText)
                validityText = findViewById(R.id.validityText)
                amountText = findViewById(R.id.amountText)
                editLayout = findViewById(R.id.editLayout)
                rowLayout = findViewById(R.id.rowLayout)
                deleteLayout = findViewById(R.id.deleteLayout)
                // Looked up from the shared layout but not used by this adapter
                val statusLayout: LinearLayout = findViewById(R.id.activeStatusLayout)
                selectCheck = findViewById(R.id.selectCheck)
                productNameText = findViewById(R.id.pnamelabel)
            }
        }
    }

    data class OfferSummary(
        val ProdId: String,
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferName: String,
        val OfferAmt: Int
    )

    fun formatDate(dateStr: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // parse may return null, which also yields an empty string; any parse exception falls
            // to the catch below.
            inputFormat.parse(dateStr)?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Puts an edited template in place of the row at position. */
    fun updateItem(position: Int, item: ItemWiseTemplate) {
        items[position] = item
        // Only this row is rebound, which re-reads the new item and the row's entry in
        // checkedPositions.
        notifyItemChanged(position)
    }
}
