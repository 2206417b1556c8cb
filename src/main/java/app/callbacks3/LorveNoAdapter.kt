/*
 * Shows tax rows in a RecyclerView from a private copy of the list. filterBySource replaces that
 * copy, which changes what is shown without touching the caller's list. Each bind reads the copy
 * by position and fills five text fields. It numbers rows from 1 and reformats the effective date
 * by trying several input patterns.
 */
package app.callbacks3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.LorveNoMainResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Shows a copy of the given list in order; filterBySource narrows the copy to the matching taxes
 * and an empty query brings the whole list back.
 */
class LorveNoAdapter(taxMasters: List<LorveNoMainResponse>) :
    RecyclerView.Adapter<LorveNoAdapter.TaxViewHolder>() {

    /**
     * The full list is kept so that each new query filters from every tax, not from the last
     * result.
     */
    private val taxMasters: List<LorveNoMainResponse> = taxMasters
    /**
     * The item count and every bind read this list. It starts as all taxes and is only ever
     * replaced as a whole, never edited in place.
     */
    private var visibleTaxMasters = ArrayList(taxMasters)

    override fun getItemCount(): Int = visibleTaxMasters.size

    /** Keeps the taxes whose name contains [query], ignoring case; an empty query shows them all. */
    fun filterBySource(query: String) {
        // A null name counts as an empty string, so it never matches a non-empty query. Case is
        // ignored, so the query "gst" keeps a name such as "CGST".
        visibleTaxMasters = ArrayList(
            if (query.isEmpty()) taxMasters else taxMasters.filter { (it.taxIdName ?: "").contains(query, true) })
        // The whole visible list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tax_master_row, parent, false)
        return TaxViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        // Positions refer to the filtered list, so after filtering the serial numbers restart at 1
        // and count only the matches.
        val tax = visibleTaxMasters[position]

        // Serial number
        holder.serialNumberText.text = (position + 1).toString()

        // Tax Name
        holder.taxNameText.text = tax.taxIdName ?: "N/A"

        // Tax Percentage
        holder.taxPercentageText.text = tax.taxPercentage?.toString() ?: "0"

        // Effective Date → Convert to yyyy-MM-dd
        holder.effectiveDateText.text = run {
            val raw = tax.effectiveFrom
            if (raw.isNullOrEmpty()) {
                "-"
            } else {
                // The patterns are tried in order and the first one that yields a date wins. A
                // date-only value makes the first three patterns throw and is matched by the last.
                // A value with a 'T' before the time fails the first pattern and is matched by the
                // second.
                val formats = listOf(
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy/MM/dd HH:mm:ss",
                    "yyyy-MM-dd"
                )

                // This stays null when no pattern parses, and the last line then shows "-".
                var formattedDate: String? = null
                for (fmt in formats) {
                    try {
                        val inputFormat = SimpleDateFormat(fmt, Locale.getDefault())
                        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val date = inputFormat.parse(raw)
                        if (date != null) {
                            formattedDate = outputFormat.format(date)
                            break
                        }
                    } catch (_: Exception) {
                        // try next format
                    }
                }

                formattedDate ?: "-"
            }
        }

        // Reference No
        holder.referenceText.text = tax.reference?.toString() ?: "-"
    }

    class TaxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNumberText: TextView = view.findViewById(R.id.taxSerialNumberText)
        val taxNameText: TextView = view.findViewById(R.id.tax_name_text)
        val taxPercentageText: TextView = view.findViewById(R.id.taxPercentageText)
        val effectiveDateText: TextView = view.findViewById(R.id.referenceNoText)
        val referenceText: TextView = view.findViewById(R.id.userSerialNumberText)
    }
}
