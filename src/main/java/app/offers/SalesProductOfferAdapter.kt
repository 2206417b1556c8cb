/*
 * Shows a product's offers as rows with a selection checkbox, an amount labelled by offer type, a
 * validity range, and controls that depend on whether the offer is active ("A") or deactivated
 * ("D"). onCreateViewHolder inflates the row, and OfferViewHolder looks up its views once.
 * onBindViewHolder fills those views from items and wires the checkbox, delete, activate and
 * reactivate listeners, which get the adapter, holder and item. getSelectedJson turns the ticked
 * items into OfferSummary records and serializes them with Gson. formatDate supplies the displayed
 * dates, and updateItem swaps in an edited offer and redraws only that row.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.access.ItemCheckListener as AccessCheckListener
import app.quamedex.ActionClickListener2
import app.callbacks2.ActionClickListener
import app.click.ClickListener
import com.google.gson.Gson
import app.sales.listeners.OfferEditHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferDetail
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows come from items and are bound in list order; getSelectedJson reads isCheckedvalue on the
 * same objects, so selection lives in the data, not in the views.
 */
class SalesProductOfferAdapter(
    val items: ArrayList<OfferDetail>,
    @JvmField val listener: OfferEditHandler
) : RecyclerView.Adapter<SalesProductOfferAdapter.OfferViewHolder>() {

    /**
     * The count reads items directly, so a change made to the list outside updateItem only shows
     * after a matching notify call.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_list_items, parent, false)
        return OfferViewHolder(view)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val item = items[position]

        // Both visibilities are set on every bind because holders are recycled; a holder that last
        // showed another row would otherwise keep that row's state.
        holder.hiddenLabel.visibility = View.GONE
        holder.rowLayout.visibility = View.VISIBLE
        holder.offerNameText.text = item.offerName ?: ""
        // Row numbers start at 1 and follow the adapter position, so they shift when items are
        // inserted or removed.
        holder.productNameText.text = "${position + 1}. ${item.prodName ?: ""}"
        // Each end is formatted on its own, so a missing or unparseable date leaves that side
        // blank; an offer with only offerFrom "2024-03-05T10:00:00" shows "05-03-2024 - ".
        holder.validityText.text = buildString {
            append(formatDate(item.offerFrom ?: ""))
            append(" - ")
            append(formatDate(item.offerTo ?: ""))
        }
        // The previous row's listener is detached first, so setting the state does not write it
        // into that row's item; every bound row shows what isCheckedvalue holds.
        holder.selectCheck.setOnCheckedChangeListener(null)
        holder.selectCheck.isChecked = item.isCheckedvalue
        // The fractional part of offerAmt is dropped, not rounded, so 12.9 shows as 12 and is sent
        // as 12 in the selection JSON.
        val amount = item.offerAmt?.toInt() ?: 0
        val type = item.offerType
        // The type letter is matched in either case. With an amount of 50, "F" shows "₹ 50", "P"
        // shows "50 %", and any other value, including null, shows the bare "50".
        when (type) {
            "F", "f" -> holder.amountText.text = "₹ $amount"
            "P", "p" -> holder.amountText.text = "$amount %"
            else -> holder.amountText.text = "$amount"
        }

        val isActive = item.activeStatus == "A"
        val isDeactive = item.activeStatus == "D"

        // Any status other than "A" or "D", including null, leaves all three layouts as the
        // recycled holder last had them.
        if (isActive) {
            holder.deleteLayout.visibility = View.VISIBLE
            holder.activateLayout.visibility = View.VISIBLE
            holder.activeStatusLayout.visibility = View.GONE
            item.activeStatus = "A"
        } else if (isDeactive) {
            holder.deleteLayout.visibility = View.GONE
            holder.activateLayout.visibility = View.GONE
            holder.activeStatusLayout.visibility = View.VISIBLE
            item.activeStatus = "D"
        }

        // The listener is set after the checked state so that the programmatic check above doesn't
        // fire it for this item.
        holder.selectCheck.setOnCheckedChangeListener(
            AccessCheckListener(
                item, this, holder, 2
            )
        )
        // Listeners are replaced on every bind, so a recycled holder's clicks act on the item it
        // shows now.
        holder.deleteLayout.setOnClickListener(
            ClickListener(11, holder, item)
        )
        // Reactivating writes "A" into the item and rebinds the row, which then takes the active
        // branch above and shows the delete and activate controls instead.
        holder.activeStatusLayout.setOnClickListener(
            View.OnClickListener { item.activeStatus = "A"; notifyItemChanged(position) }
        )

        holder.activateLayout.setOnClickListener(
            ActionClickListener2(this, position, 6, item)
        )
    }

    /**
     * Returns a JSON array of the items whose isCheckedvalue is true, in list order; with nothing
     * selected the list passed to the serializer is empty. Null fields fall back to 0, "" or an
     * empty list.
     */
    fun getSelectedJson(): String {
        val selectedItems = items.filter { it.isCheckedvalue }

        val simpleList = selectedItems.map {
            // Nulls are replaced here so every key appears in the JSON; with default settings Gson
            // leaves null fields out.
            OfferSummary(
                UniqueId = it.uniqueId ?: 0,
                ProdId = it.prodId ?: "",
                OfferId = it.offerId ?: 0,
                OfferFrom = it.offerFrom ?: "",
                OfferTo = it.offerTo ?: "",
                OfferType = it.offerType ?: "",
                OfferName = it.offerName ?: "",
                OfferAmt = it.offerAmt?.toInt() ?: 0,
                UOM = it.uom ?: 0,
                ActiveStatus = it.activeStatus ?: "",
                WeekWiseOffer = it.weekWiseOffer ?: ArrayList(),
                LimitUsage = it.limitUsage ?: 0,
                MinQty = it.minQty ?: "",
                MinPurchase = it.minPurchase ?: ""
            )
        }

        return Gson().toJson(simpleList)
    }


    /**
     * Property names are capitalised so the serialized keys come out as UniqueId, ProdId and so
     * on.
     */
    data class OfferSummary(
        val UniqueId: Int,
        val ProdId: Any,
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferName: String,
        val OfferAmt: Int,
        val UOM: Int,
        val ActiveStatus: String,
        val WeekWiseOffer: List<String>,
        val LimitUsage: Int,
        val MinQty: Any,
        val MinPurchase: Any
    )

    /**
     * Every row view is found once when the holder is created, so binds only set values;
     * activateLayout is the view with id editLayout.
     */
    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var hiddenLabel: TextView
        lateinit var productNameText: TextView
        lateinit var offerNameText: TextView
        lateinit var amountText: TextView
        lateinit var validityText: TextView
        lateinit var selectCheck: CheckBox
        lateinit var rowLayout: LinearLayout
        lateinit var deleteLayout: LinearLayout
        lateinit var activateLayout: LinearLayout
        lateinit var activeStatusLayout: LinearLayout

        init {
            itemView.apply {
                hiddenLabel = findViewById(R.id.hiddenLabel)
                productNameText = findViewById(R.id.pnamelabel)
                offerNameText = findViewById(R.id.offerNameText)
                validityText = findViewById(R.id.validityText)
                amountText = findViewById(R.id.amountText)
                activateLayout = findViewById(R.id.editLayout)
                rowLayout = findViewById(R.id.rowLayout)
                deleteLayout = findViewById(R.id.deleteLayout)
                activeStatusLayout = findViewById(R.id.activeStatusLayout)
                selectCheck = findViewById(R.id.selectCheck)
            }
        }
    }

    /**
     * Turns an ISO-style local timestamp into day-month-year, e.g. "2024-03-05T10:00:00" becomes
     * "05-03-2024". An empty string, a mismatched pattern or any parse error gives "".
     */
    fun formatDate(dateStr: String): String {
        return try {
            // Both formats are built on every call; SimpleDateFormat is not thread-safe, so
            // sharing one instance would need guarding.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // parse reads from the start of the text and ignores anything after the pattern, so
            // "2024-03-05T10:00:00.000" still gives "05-03-2024".
            inputFormat.parse(dateStr)?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Puts an edited offer in place of the row at position. */
    fun updateItem(position: Int, item: OfferDetail) {
        // position must lie within items, or ArrayList.set throws IndexOutOfBoundsException before
        // any redraw; only this one row is rebound.
        items[position] = item
        notifyItemChanged(position)
    }
}
