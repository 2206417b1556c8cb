/*
 * Shows item-wise offers as numbered rows in a RecyclerView and opens an edit dialog for a tapped
 * row. onCreateViewHolder inflates one row layout and caches its views in the holder, and
 * onBindViewHolder fills them from the item at the same index in items. Tapping the row serializes
 * the whole list through serializeItems and passes it, with the tapped item's index, to
 * ProductWiseOfferListFragment. Tapping the action area hands the item to the callback instead.
 */
package app.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offers.buyxgety.ActionHandler
import com.google.gson.Gson
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemWiseTemplate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * offset is added to each row's index, so numbering can continue from a value set by the caller;
 * it is read again on every bind.
 */
class ItemWiseOfferAdapter(
    val items: MutableList<ItemWiseTemplate>,
    var offset: Int,
    private val actionHandler: ActionHandler,
    private val callback: OfferEditHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The lateinit views are assigned in onCreateViewHolder; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    inner class ItemWiseOfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var nameView: TextView
        lateinit var fromView: TextView
        lateinit var toView: TextView
        lateinit var amountView: TextView
        lateinit var serialView: TextView
        lateinit var rowLayout: LinearLayout
        lateinit var actionLayout: LinearLayout
        lateinit var categoryView: TextView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_offer_wise_report, parent, false)

        return ItemWiseOfferViewHolder(view).apply {
            nameView = view.findViewById(R.id.offer_name)
            fromView = view.findViewById(R.id.offer_valid_from)
            toView = view.findViewById(R.id.offer_valid_to)
            amountView = view.findViewById(R.id.offer_amount)
            serialView = view.findViewById(R.id.offer_row_sno)
            rowLayout = view.findViewById(R.id.row_layout)
            actionLayout = view.findViewById(R.id.llt_action)
            categoryView = view.findViewById(R.id.product_category)

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHolder = holder as ItemWiseOfferViewHolder
        val item = items[position]
        // Numbers are 1-based and shifted by offset, e.g. offset 20 and position 0 shows 21.
        val serialNumber = offset + position + 1
        viewHolder.serialView.text = serialNumber.toString()
        viewHolder.categoryView.text = item.prodCatName.orEmpty()
        viewHolder.nameView.text = item.offerName.orEmpty()
        // A null date becomes an empty string, which formatDate fails to parse and turns into an
        // empty label.
        viewHolder.fromView.text = formatDate(item.offerFrom ?: "")
        viewHolder.toView.text = formatDate(item.offerTo ?: "")

        val offerType = item.offerType
        // A missing amount is shown as 0.
        val offerAmount = item.offerAmt?.toInt() ?: 0

        // "P"/"p" is a percentage offer, "F"/"f" a flat amount in rupees
        when (offerType) {
            "P", "p" -> {
                viewHolder.amountView.text = "$offerAmount %"
            }
            "F", "f" -> {
                viewHolder.amountView.text = "\u20b9 $offerAmount"
            }
            else -> {
                // A null or unrecognised type shows only the bare number.
                viewHolder.amountView.text = offerAmount.toString()
            }
        }

        viewHolder.rowLayout.setOnClickListener {
            // The list is serialized when the row is tapped, not when it is bound, so the dialog
            // gets the current contents of items.
            val jsonString = serializeItems()
            val dialog = ProductWiseOfferListFragment()
            val args = Bundle().apply {
                putString("OffersListJson", jsonString)
                // indexOf runs at tap time, so it follows the item if earlier rows were removed
                // after binding; it is -1 if the item is gone, and the first equal item's index if
                // there are duplicates.
                putInt("OfferPosition", items.indexOf(item))
                putString("Mode", "2")
                putString("isEditMode", "true")
            }
            dialog.arguments = args
            // The row's context must be a FragmentActivity, or this cast throws.
            dialog.show((viewHolder.itemView.context as androidx.fragment.app.FragmentActivity).supportFragmentManager, "ProductWiseOfferFragment2")
        }
        viewHolder.actionLayout.setOnClickListener {
            // position is the bind-time index and can be out of date if the list changed since.
            callback(item, position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Gson uses property names as JSON keys by default, so these capitalised names are the keys
     * the dialog receives; renaming one changes the JSON.
     */
    data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int,
        val ProdCat: Int
    )

    /** The rows (ActionHandler 2 removes from them). */
    val offerList get() = items

    fun serializeItems(): String {
        val serializer = Gson()
        val summaryList = items.mapTo(ArrayList(items.size)) { item ->
            OfferSummary(
                OfferId = item?.offerId ?: 0,
                OfferAmt = item?.offerAmt?.toInt() ?: 0,
                ProdCat = item?.prodCat ?: 0,
                OfferFrom = item?.offerFrom.orEmpty(),
                OfferTo = item?.offerTo.orEmpty(),
                OfferType = item?.offerType.orEmpty()
            )
        }
        // An empty list serializes to an empty JSON array.
        return serializer.toJson(summaryList)
    }
    /**
     * Expects the form year-month-day, a literal T, then hours:minutes:seconds. It returns
     * day-month-year with no time. Any parse failure, including on empty input, yields an empty
     * string. Both formatters are created on each call.
     */
    private fun formatDate(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // parse reads from the start and ignores any trailing text, such as fractional seconds
            // or a zone suffix.
            val date: Date = inputFormat.parse(isoDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

}
