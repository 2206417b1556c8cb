/*
 * Lists offers in a RecyclerView and builds a JSON summary of the same list. onCreateViewHolder
 * inflates a row and fills the holder's lateinit view fields, which onBindViewHolder then reads,
 * so holders must come from that method. Binding sets the name, a 1-based index with the category,
 * a reformatted date range and an amount whose display depends on the offer type, then shows edit,
 * deactivate or activate by status. Activate changes the model and rebinds its row. updateItem
 * replaces one row, and buildSummaryJson maps every offer to OfferSummary with null fields given
 * defaults before Gson serializes them.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferDetail
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.Gson

class OfferAdapter(val offers: ArrayList<OfferDetail>, @JvmField val listener: OfferEditHandler) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    override fun getItemCount(): Int {
        return offers.size
    }

    /**
     * Assigning every lateinit field here is what lets onBindViewHolder use them without an
     * uninitialized-property exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_offers, parent, false)
        val holder = OfferViewHolder(view)
        holder.offerIndexView = view.findViewById(R.id.offerIndexView)
        holder.offerNameView = view.findViewById(R.id.offerNameView)
        holder.dateRangeView = view.findViewById(R.id.dateRangeView)
        holder.offerValueView = view.findViewById(R.id.offerValueView)
        holder.editLayout = view.findViewById(R.id.edit)
        holder.detailsLayout = view.findViewById(R.id.details)
        holder.deactivateLayout = view.findViewById(R.id.deactivate)
        holder.activateLayout = view.findViewById(R.id.Activate)
        return holder
    }

    override fun onBindViewHolder(mHolder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        // These two visibilities are reset on every bind, so a recycled row always starts with the
        // index shown and the details hidden.
        mHolder.offerIndexView.visibility = View.VISIBLE
        mHolder.detailsLayout.visibility = View.GONE
        mHolder.offerNameView.text = offer.offerName ?: ""
        // The index is 1-based: the row at position 0 with category "Rice" reads "1. Rice".
        mHolder.offerIndexView.text = (position + 1).toString() + ". " + (offer.prodCatName ?: "")
        val offerType = offer.offerType
        // A null amount becomes 0.
        val amount = offer.offerAmt?.toInt() ?: 0
        val offerAmount = offer.offerAmt?.toInt() ?: 0
        val dateString = "${formatDate(offer.offerFrom ?: "")} - ${formatDate(offer.offerTo ?: "")}"
        mHolder.dateRangeView.text = dateString

        // "F"/"f" is a flat rupee amount, "P"/"p" a percentage
        when (offerType) {
            "F" -> mHolder.offerValueView.text = "₹ $offerAmount"
            "P" -> mHolder.offerValueView.text = "$offerAmount %"
            "f" -> mHolder.offerValueView.text = "₹ $offerAmount"
            "p" -> mHolder.offerValueView.text = "$offerAmount %"
            else -> mHolder.offerValueView.text = amount.toString()
        }

        // This comparison is case-sensitive: only "A" counts as active here.
        val isActive = offer.activeStatus == "A"
        val activate = mHolder.activateLayout
        val editLayout = mHolder.editLayout
        val deactivate = mHolder.deactivateLayout

        if (isActive) {
            deactivate.visibility = View.VISIBLE
            editLayout.visibility = View.VISIBLE
            activate.visibility = View.GONE
            offer.activeStatus = "A"
        } else {
            // Only "D" changes the three layouts, so any other inactive status leaves their
            // visibility as it is.
            if (offer.activeStatus == "D") {
                deactivate.visibility = View.GONE
                editLayout.visibility = View.GONE
                activate.visibility = View.VISIBLE
                offer.activeStatus = "D"
            }
        }

        // Deactivate goes to a separate listener given code 8, the holder and the offer.
        deactivate.setOnClickListener(app.click.ClickListener(8, mHolder, offer))
        // Setting the model to "A" and then rebinding this row makes the active branch above show
        // edit and deactivate and hide activate.
        activate.setOnClickListener { offer.activeStatus = "A"; notifyItemChanged(position) }
        // Edit goes to a listener given this adapter, the row position, the offer and code 4.
        editLayout.setOnClickListener(app.callbacks2.ActionClickListener(this, position, offer, 4))
    }

    /**
     * Every null field becomes 0, "" or an empty list. Gson then writes the list as a JSON array
     * whose keys are the OfferSummary property names, such as OfferId and ActiveStatus. An empty
     * offer list gives "[]".
     */
    fun buildSummaryJson(): String {
        val gson = Gson()
        val mapped = ArrayList(offers.map { o ->
            OfferSummary(
                OfferId = o.offerId ?: 0,
                OfferFrom = o.offerFrom ?: "",
                OfferTo = o.offerTo ?: "",
                OfferType = o.offerType ?: "",
                OfferAmt = o.offerAmt?.toInt() ?: 0,
                ActiveStatus = o.activeStatus ?: "",
                UniqueId = o.uniqueId ?: 0,
                ProdId = o.prodId ?: "",
                ProdName = o.prodName ?: "",
                ProdCat = o.prodCat ?: "",
                Size = o.size ?: 0,
                UOM = o.uom ?: 0,
                WeekWiseOffer = o.weekWiseOffer ?: arrayListOf(),
                LimitUsage = o.limitUsage ?: 0,
                MinQty = o.minQty ?: "",
                MinPurchase = o.minPurchase ?: ""
            )
        })
        return gson.toJson(mapped)
    }

    /**
     * Reads an ISO-like local date-time and rewrites it as day-month-year with dashes, dropping
     * the time. Empty input, input in any other shape or a failed parse all return "". Both
     * formatters use the default locale and are created on each call.
     */
    fun formatDate(dateString: String): String {
        val fallback = ""
        val sourcePattern = "yyyy-MM-dd'T'HH:mm:ss"
        val desiredFormat = "dd-MM-yyyy"
        val originalFormat = SimpleDateFormat(sourcePattern, Locale.getDefault())
        val targetFormat = SimpleDateFormat(desiredFormat, Locale.getDefault())
        try {
            val parseResult = originalFormat.parse(dateString)
            parseResult ?: return ""
            val formatted = targetFormat.format(parseResult)
            return formatted
        } catch (e: Exception) {
            return fallback
        }
    }

    // Compact form of an offer used for the JSON summary
    data class OfferSummary(val OfferId: Int, val OfferFrom: String, val OfferTo: String, val OfferType: String, val OfferAmt: Int, val ActiveStatus: String, val UniqueId: Int, val ProdId: Any, val ProdName: Any, val ProdCat: Any, val Size: Int, val UOM: Int, val WeekWiseOffer: List<String>, val LimitUsage: Int, val MinQty: Any, val MinPurchase: Any)

    /**
     * Its fields are filled by onCreateViewHolder, not by this constructor.
     */
    inner class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var offerIndexView: TextView
        lateinit var offerNameView: TextView
        lateinit var dateRangeView: TextView
        lateinit var offerValueView: TextView
        lateinit var editLayout: LinearLayout
        lateinit var detailsLayout: LinearLayout
        lateinit var deactivateLayout: LinearLayout
        lateinit var activateLayout: LinearLayout
    }

    /** The rows. */
    val items get() = offers

    /** Puts an edited offer in place of the row at position. */
    fun updateItem(position: Int, offer: OfferDetail) {
        // The position must be within the list, or ArrayList.set throws IndexOutOfBoundsException.
        // Only that row is rebound.
        offers[position] = offer
        notifyItemChanged(position)
    }
}
