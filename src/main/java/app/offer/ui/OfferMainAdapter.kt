/*
 * Shows offer records in a RecyclerView, one row per item, and turns the whole list into JSON.
 * onCreateViewHolder inflates the row layout once and caches its views in the holder.
 * onBindViewHolder then fills those views from items[position], using formatDate for the dates and
 * the offer type to choose the amount's format. Taps on the action layout pass the item to
 * listener; whether that layout is enabled depends on user type, config name and delete access.
 * getSelectedJson maps every item, not only a selection, into OfferSummary objects for Gson.
 */
package app.offer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainRes
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * serialOffset is added to each row's 1-based position to form its serial number. It is a var, so
 * it can change after construction, and rows show the new value when they are next bound.
 */
class OfferMainAdapter(
    val items: ArrayList<OfferMainRes>,
    var serialOffset: Int,
    private val userTypeName: String,
    private val configName: String,
    updateAccess: String,
    private val deleteAccess: String,
    private val listener: OfferRemoveHandler
) : RecyclerView.Adapter<OfferMainAdapter.OfferViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The fields are lateinit and are assigned only in onCreateViewHolder's apply block, so
     * reading one before that throws UninitializedPropertyAccessException.
     */
    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var serialText: TextView
        lateinit var offerFromText: TextView
        lateinit var offerToDateText: TextView
        lateinit var offerToText: TextView
        lateinit var offerAmountText: TextView
        lateinit var actionLayout: LinearLayout
        lateinit var fromQtyText: TextView
        lateinit var toQtyText: TextView
        lateinit var fromQtyDivider: View
        lateinit var toQtyDivider: View
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.child_offer_main_layout, parent, false)
        return OfferViewHolder(view).apply {
            serialText = view.findViewById(R.id.offerSlno)
            // Field names and view ids differ: offerFromText holds the offerNameText view and
            // shows the offer name, offerToText holds offerFromText and shows the start date, and
            // offerToDateText holds offerToText and shows the end date.
            offerFromText = view.findViewById(R.id.offerNameText)
            offerToText = view.findViewById(R.id.offerFromText)
            offerAmountText = view.findViewById(R.id.offerAmountText)
            actionLayout = view.findViewById(R.id.detailsLayout)
            offerToDateText = view.findViewById(R.id.offerToText)
            fromQtyText = view.findViewById(R.id.fromQtyText)
            toQtyText = view.findViewById(R.id.toQtyText)
            fromQtyDivider = view.findViewById(R.id.fromQtyDivider)
            toQtyDivider = view.findViewById(R.id.toQtyDivider)
        }
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {

        val fromQtyText = holder.fromQtyText
        // Quantity texts and dividers are set to VISIBLE on every bind, so a recycled holder
        // always starts in this state.
        fromQtyText.visibility  = View.VISIBLE
        val toQtyText = holder.toQtyText
        toQtyText.visibility  = View.VISIBLE
        holder.fromQtyDivider.visibility  = View.VISIBLE
        holder.toQtyDivider.visibility  = View.VISIBLE


        val data = items[position]

        // Example: with serialOffset 20, position 0 shows "21".
        holder.serialText.text = (position + 1 + serialOffset).toString()
        holder.offerFromText.text = data.offerName.orEmpty()
        fromQtyText.text = data.fromqty.orEmpty()
        toQtyText.text = data.toqty.orEmpty()
        holder.offerToText.text = formatDate(data.offerFrom.orEmpty())
        holder.offerToDateText.text = formatDate(data.offerTo.orEmpty())

        // Employees only get the action layout enabled when they hold delete access
        val isEmployee = userTypeName == "Employee"
        // isEnabled is set only for this user type and config pair. In every other case it keeps
        // whatever value the recycled view already had, and a disabled view does not deliver touch
        // clicks to its listener.
        if (isEmployee && configName == "Quantity Wise Offer") {
            if (deleteAccess == "Y") {
                holder.actionLayout.isEnabled = true
            } else {
                holder.actionLayout.isEnabled = false
            }

        }
        val offerType = data.offerType
        // A null amount becomes 0.
        val offerAmount = data.offerAmt?.toInt() ?: 0
        // Examples with amount 10: type "P" or "p" shows "10 %", "F" or "f" shows "₹ 10", and any
        // other type, null included, shows "10".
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


        // The lambda captures this position's item at bind time, so a tap reports the item shown
        // when the row was last bound.
        holder.actionLayout.setOnClickListener { listener(data) }
    }

    /**
     * Returns a JSON array with one object per item, in list order. An empty list gives "[]".
     */
    fun getSelectedJson(): String {
        return Gson().toJson(
            items
                .map {
                    OfferSummary(
                        OfferId = it?.offerId ?: 0,
                        OfferFrom = it?.offerFrom.orEmpty(),
                        OfferTo = it?.offerTo.orEmpty(),
                        OfferType = it?.offerType.orEmpty(),
                        OfferAmt = it?.offerAmt?.toInt() ?: 0,
                        FromQty = it?.fromqty.orEmpty(),
                        ToQty = it?.toqty.orEmpty()
                    )
                }
        )
    }

    /**
     * Turns a "yyyy-MM-dd'T'HH:mm:ss" timestamp into day-month-year. DateFormat.parse(String)
     * ignores text after the matched pattern. An empty or malformed input throws ParseException
     * and is turned into "" by the catch block.
     */
    fun formatDate(apiTimestamp: String): String {
        return try {
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

            // A null parse result also gives "", so callers get an empty string, never null.
            val date = inputFormat.parse(apiTimestamp) ?: return ""
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Gson uses these property names unchanged as JSON keys, so the output has keys such as
     * "OfferId" and "FromQty".
     */
    data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int,
        val FromQty: String,
        val ToQty: String,
    )
}
