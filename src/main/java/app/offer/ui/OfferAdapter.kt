/*
 * Shows a list of ItemWiseTemplate offers as RecyclerView rows and turns the same list into a JSON
 * summary. onCreateViewHolder inflates offer_items and stores its child views on an
 * OfferViewHolder. onBindViewHolder fills those views from the item at the given position,
 * reformats dates through formatDate and attaches click dispatchers to both row layouts.
 * buildSummaryJson reads items without touching any view and maps each one to an OfferSummary
 * before Gson serializes the list. Because display and summary share items, any change to that
 * list alters both the row count and the JSON.
 */
package app.offer.ui

import app.util.ViewInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.OnClickDispatcher
import app.offers.OfferEditHandler
import app.offers.buyxgety.ActionHandler
import app.offers.buyxgety.PaymentClickDispatcher
import app.serial.PayloadDispatcher
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemWiseTemplate
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * startIndex shifts only the displayed serial numbers. It does not change which item a position
 * reads.
 */
class OfferAdapter(
    val items: ArrayList<ItemWiseTemplate>,
    var startIndex: Int,
    val actionHandler: ActionHandler,
    @JvmField val callback: OfferEditHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /** The rows (ActionHandler 3 removes from them). */
    val offerList get() = items

    /**
     * Every lateinit field of OfferViewHolder is assigned here, so onBindViewHolder can read all
     * of them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.offer_items, parent, false)
        val h = OfferViewHolder(view)
        h.offerNameText = view.findViewById(R.id.offerNameText)
        h.offerFromText = view.findViewById(R.id.offerFromText)
        h.offerToText = view.findViewById(R.id.offerToText)
        h.offerAmountText = view.findViewById(R.id.offerAmountText)
        h.serialText = view.findViewById(R.id.serialText)
        h.firstRowLayout = view.findViewById(R.id.first)
        h.secondRowLayout = view.findViewById(R.id.second)
        h.prodCatText = view.findViewById(R.id.prodCatText)
        h.fromQtyText = view.findViewById(R.id.fromQtyText)
        h.toQtyText = view.findViewById(R.id.toQtyText)
        h.firstDivider = view.findViewById(R.id.firstDivider)
        h.secondDivider = view.findViewById(R.id.secondDivider)
        return h
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as OfferViewHolder

        // Holders are recycled, so these four views are set back to VISIBLE on every bind before
        // they are filled.
        h.fromQtyText.visibility = View.VISIBLE
        h.toQtyText.visibility = View.VISIBLE
        h.firstDivider.visibility = View.VISIBLE
        h.secondDivider.visibility = View.VISIBLE

        val item = items[position]

        // The serial is one-based and offset by startIndex: with startIndex 20, position 0 shows
        // "21".
        h.serialText.text = "${startIndex + position + 1}"
        // A null field shows as an empty string rather than the text "null".
        h.prodCatText.text = "${item.prodCatName ?: ""}"
        h.offerNameText.text = "${item.offerName ?: ""}"
        h.fromQtyText.text = "${item.fromQty ?: ""}"
        h.toQtyText.text = "${item.toqty ?: ""}"

        // An input of the form yyyy-MM-ddTHH:mm:ss is shown as dd-MM-yyyy, and a missing or
        // malformed value shows as blank.
        h.offerFromText.text = formatDate("${item.offerFrom ?: ""}")
        h.offerToText.text = formatDate("${item.offerTo ?: ""}")

        val amtType = "${item.offerType ?: ""}"
        // A null amount shows as 0, and toInt drops any fractional part.
        val amt = (item.offerAmt ?: 0).toInt()
        // "F"/"f" is a flat rupee amount, "P"/"p" a percentage
        when (amtType.lowercase()) {
            "f" -> PayloadDispatcher.setCountText(amt, h.offerAmountText, "₹ ")
            "p" -> ViewInflater.setSuffixText(amt, h.offerAmountText, " %")
            else -> h.offerAmountText.text = "$amt"
        }

        // A new listener is created on each bind and holds the item bound at that moment. The
        // second listener also holds the position.
        h.firstRowLayout.setOnClickListener(PaymentClickDispatcher(15, this, item))
        h.secondRowLayout.setOnClickListener( OnClickDispatcher(this, position, 2, item))

    }

    /**
     * Returns a JSON array with one object per item, in list order, and returns "[]" when items is
     * empty.
     */
    fun buildSummaryJson(): String {


        val summaryList = ArrayList<OfferSummary>(
            items.size
        )
        for (item in items) {
            summaryList.add(
                OfferSummary(
                    OfferId = item?.offerId ?: 0,
                    OfferFrom = "${item?.offerFrom ?: ""}",
                    OfferTo = "${item?.offerTo ?: ""}",
                    OfferType = "${item?.offerType ?: ""}",
                    OfferAmt = (item?.offerAmt ?: 0).toInt(),
                    ProdCat = item?.prodCat ?: 0,
                    FromQty = "${item?.fromQty ?: ""}",
                    ToQty = "${item?.toqty ?: ""}"
                )
            )
        }

        return Gson().toJson(summaryList)
    }

    inner class OfferViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var offerNameText: TextView
        lateinit var offerFromText: TextView
        lateinit var offerToText: TextView
        lateinit var offerAmountText: TextView
        lateinit var serialText: TextView
        lateinit var firstRowLayout: LinearLayout
        lateinit var secondRowLayout: LinearLayout
        lateinit var prodCatText: TextView
        lateinit var fromQtyText: TextView
        lateinit var toQtyText: TextView
        lateinit var firstDivider: View
        lateinit var secondDivider: View
    }

    /**
     * Gson names JSON keys after these fields, so renaming a field changes the JSON output.
     */
    data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int,
        val ProdCat: Int,
        val FromQty: String,
        val ToQty: String
    )

    /**
     * Builds new formatters on each call using the device's default locale. A parse failure,
     * including on empty input, returns "" instead of throwing.
     */
    fun formatDate(dateStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            val date = inputFormat.parse(dateStr)
            if (date == null) return ""  // Date parse nahi hui toh empty
            outputFormat.format(date)
        } catch (e: Exception) {
            ""  // Koi bhi exception ho toh empty return
        }
    }

}
