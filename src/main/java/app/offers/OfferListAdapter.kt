/*
 * Shows offers as numbered rows with name, category, validity dates and value, plus controls
 * chosen by activeStatus. A rows show the active and paused controls. D rows show only
 * deleteLayout, and tapping it sets the offer back to A and rebinds the row. The active control
 * calls listener with the offer and position, and the paused control hands the holder and offer to
 * a ClickListener with code 7. toJson3 serializes every offer in the list.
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
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * offers is held by reference, so status changes made on tap are visible to the list's owner and
 * to toJson3.
 */
class OfferListAdapter(
    val offers: MutableList<OfferDetail>,
    @JvmField val listener: (OfferDetail, Int) -> Unit
) : RecyclerView.Adapter<OfferListAdapter.OfferHolder>() {

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.offer_items, parent, false)
        // All view lookups run in OfferHolder's initializer, once per holder rather than on every
        // bind.
        return OfferHolder(view)
    }

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val model = offers[position]

        // The shown index is 1-based, so position 0 shows "1".
        holder.indexView.text = (position + 1).toString()
        holder.offerNameView.text = model.offerName ?: ""
        // toString() on the String here has no effect. The elvis operator already turns null into
        // "".
        holder.categoryView.text = (model.prodCatName ?: "").toString() // ensure String
        holder.offerFromView.text = formatDate(model.offerFrom ?: "")

        holder.offerToView.text = formatDate(model.offerTo ?: "")

        // toString() on a null offerType gives "null", which then falls into the else branch.
        val amtType = model.offerType.toString()

        // toInt() truncates toward zero, assuming offerAmt is a number. For example, 12.9 shows as
        // 12, and null shows as 0.
        val offerAmt = model.offerAmt?.toInt() ?: 0

        // Set offer amount text: flat amounts get a rupee prefix, percentages a percent suffix
        when (amtType) {
            "F", "f" -> holder.offerAmtView.text = "₹ $offerAmt"
            "P", "p" -> holder.offerAmtView.text = "$offerAmt %"
            else -> holder.offerAmtView.text = offerAmt.toString()
        }

        // Status handling
        if (model.activeStatus == "A") {
            // Statuses other than A and D leave all three controls as the recycled holder last had
            // them.
            holder.activeLayout.visibility = View.VISIBLE
            holder.pausedLayout.visibility = View.VISIBLE
            holder.deleteLayout.visibility = View.GONE
            model.activeStatus = "A"
        } else if (model.activeStatus == "D") {
            holder.activeLayout.visibility = View.GONE
            holder.pausedLayout.visibility = View.GONE
            holder.deleteLayout.visibility = View.VISIBLE
            model.activeStatus = "D"
        }

        // Click listeners
        holder.activeLayout.setOnClickListener {
            // position is captured at bind time, so after rows above are inserted or removed
            // without a rebind it no longer matches the offer's index.
            listener(model, position)
        }

        holder.deleteLayout.setOnClickListener {
            // Setting A and rebinding makes the A branch show activeLayout and pausedLayout and
            // hide deleteLayout. The refresh uses the same bind-time position.
            model.activeStatus = "A"; notifyItemChanged(position)
        }

        holder.pausedLayout.setOnClickListener {
            // A new ClickListener is built on each tap, with code 7, this holder and the bound
            // offer.
            app.click.ClickListener(7, holder, model).onClick(it)
        }
    }

    inner class OfferHolder(view: View) : RecyclerView.ViewHolder(view) {
        val offerNameView: TextView = view.findViewById(R.id.offer_name)
        val offerFromView: TextView = view.findViewById(R.id.offer_from)
        val offerToView: TextView = view.findViewById(R.id.offer_to)
        val offerAmtView: TextView = view.findViewById(R.id.offer_amt)
        val indexView: TextView = view.findViewById(R.id.offer_index)
        val activeLayout: LinearLayout = view.findViewById(R.id.offer_active)
        val pausedLayout: LinearLayout = view.findViewById(R.id.offer_paused)
        val deleteLayout: LinearLayout = view.findViewById(R.id.var_status)
        val categoryView: TextView = view.findViewById(R.id.item_offer_category)
    }

    /**
     * Turns an API timestamp such as "2024-03-05T10:15:00" into "05-03-2024". Empty or unparsable
     * input returns "". New formatters are built on every call, so nothing is shared between
     * threads.
     */
    fun formatDate(input: String): String {
        val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val uiFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        return try {
            // Lenient parsing rolls a field such as month 13 over, and text after the seconds is
            // ignored, so a timestamp with a fraction or a zone still formats.
            val date = apiFormat.parse(input)
            // parse reports failure by throwing, which is caught below; the null check only
            // satisfies the nullable return type.
            date?.let { uiFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Serialises every offer, whatever its status, into OfferSummary objects. Gson uses the
     * capitalised property names as JSON keys, and null fields fall back to 0, "" or an empty
     * list.
     */
    fun toJson3(): String {
        // There is one summary per offer in list order, whatever its status, so an empty list
        // gives "[]". ProdCat falls back to "" rather than 0, and because it is typed Any, a value
        // that is present is written with its own runtime type.
        val summaryList = offers.map { item ->
            OfferSummary(
                OfferId = item?.offerId ?: 0,
                OfferFrom = item?.offerFrom ?: "",
                OfferTo = item?.offerTo ?: "",
                OfferType = item?.offerType ?: "",
                OfferAmt = item?.offerAmt?.toInt() ?: 0,
                ActiveStatus = item?.activeStatus ?: "",
                UniqueId = item?.uniqueId ?: 0,
                ProdId = item?.prodId ?: "",
                ProdName = item?.prodName ?: "",
                ProdCat = item?.prodCat ?: "",
                Size = item?.size ?: 0,
                UOM = item?.uom ?: 0,
                WeekWiseOffer = item?.weekWiseOffer ?: arrayListOf(),
                LimitUsage = item?.limitUsage ?: 0,
                MinQty = item?.minQty ?: "",
                MinPurchase = item?.minPurchase ?: ""
            )
        }

        val serializer = Gson()
        // Gson writes all sixteen OfferSummary properties under their own names as keys.
        return serializer.toJson(summaryList)
    }

    /**
     * The property names are the JSON keys Gson writes, so renaming one changes the serialised
     * output.
     */
    data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int,
        val ActiveStatus: String,
        val UniqueId: Int,
        val ProdId: Any,
        val ProdName: Any,
        val ProdCat: Any,
        val Size: Int,
        val UOM: Int,
        val WeekWiseOffer: List<String>,
        val LimitUsage: Int,
        val MinQty: Any,
        val MinPurchase: Any
    )
}
