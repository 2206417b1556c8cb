/*
 * Lists offer summaries as numbered rows in a RecyclerView and opens a single-product offer dialog
 * for a tapped row. onCreateViewHolder inflates a row and caches its views, and onBindViewHolder
 * fills them from offers at the same index. On a tap, serializeOffers turns the whole list into
 * JSON for ItemSingleProductOfferFragment, along with the tapped offer's index. Row numbering and
 * the date and amount formatting follow the same rules as the item-wise adapter.
 */
package app.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * offers and offset are vars, so the caller can swap the list or shift numbering; the new values
 * are used on the next bind.
 */
class OfferSummaryAdapter(
    var offers: MutableList<OfferMainRes>,
    var offset: Int,
    UserTypeName: String,
    Configname: String,
    Updateaccess: String,
    Deleteaccess: String,
    @JvmField val deleteHandler: ItemWiseOfferDeleteHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each lateinit view is set in onCreateViewHolder before any bind reads it.
     */
    inner class OfferSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var nameView: TextView
        lateinit var fromView: TextView
        lateinit var toView: TextView
        lateinit var amountView: TextView
        lateinit var serialView: TextView
        lateinit var rowLayout: LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_offer_summary_report,
                parent,
                false
            )

        return OfferSummaryViewHolder(view).apply {
            nameView = view.findViewById(R.id.offer_name)
            fromView = view.findViewById(R.id.offer_valid_from)
            toView = view.findViewById(R.id.offer_valid_to)
            amountView = view.findViewById(R.id.offer_amount)
            serialView = view.findViewById(R.id.offer_row_sno)
            rowLayout = view.findViewById(R.id.row_layout)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OfferSummaryViewHolder
        val offer = offers[position]
        // For example, offset 10 and position 2 shows 13.
        val serialNumber = offset + position + 1
        viewHolder.serialView.text = serialNumber.toString()
        viewHolder.nameView.text = offer.offerName.orEmpty()
        viewHolder.fromView.text = formatDate(offer.offerFrom.orEmpty())
        viewHolder.toView.text = formatDate(offer.offerTo.orEmpty())
        val offerType = offer.offerType
        // A null amount is displayed as 0.
        val offerAmount = offer.offerAmt?.toInt() ?: 0

        // "P"/"p" is a percentage offer, "F"/"f" a flat amount in rupees
        when (offerType) {
            "P", "p" -> {
                viewHolder.amountView.text = "$offerAmount %"
            }
            "F", "f" -> {
                viewHolder.amountView.text = "\u20b9 $offerAmount"
            }
            else -> {
                // Types other than the four letters above, or null, show the plain number.
                viewHolder.amountView.text = offerAmount.toString()
            }
        }
        viewHolder.rowLayout.setOnClickListener {
            // Serialized at tap time, so the JSON reflects offers as it is when clicked.
            val jsonString = serializeOffers()
            ItemSingleProductOfferFragment().apply {
                arguments = Bundle().apply {
                    putString("OffersListJson", jsonString)
                    // An empty ProductList is passed with the whole offer list and Mode "2".
                    putString("ProductList", "")
                    // Looked up at tap time; it gives -1 if the offer is no longer in the list.
                    putInt("OfferPosition", offers.indexOf(offer))
                    putString("Mode", "2")
                }
            }.show((viewHolder.itemView.context as androidx.fragment.app.FragmentActivity).supportFragmentManager, "ItemSingleProductOfferFragment")
        }
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    /**
     * Property names become the JSON keys under Gson's default naming. Unlike the item-wise
     * summary, it carries no product category.
     */
    data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int
    )

    fun serializeOffers(): String {
        val serializer = Gson()
        val summaryList = offers.mapTo(ArrayList(offers.size)) { offer ->
            OfferSummary(
                OfferId = offer?.offerId ?: 0,
                OfferAmt = offer?.offerAmt?.toInt() ?: 0,
                OfferFrom = offer?.offerFrom.orEmpty(),
                OfferTo = offer?.offerTo.orEmpty(),
                OfferType = offer?.offerType.orEmpty()
            )
        }
        /**
         * An empty offers list gives an empty JSON array.
         */
        return serializer.toJson(summaryList)
    }
    /**
     * Converts a timestamp in year-month-day, T, then hours:minutes:seconds form to
     * day-month-year. It returns an empty string when parsing fails, such as on empty input.
     */
    private fun formatDate(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val date: Date = inputFormat.parse(isoDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

}
