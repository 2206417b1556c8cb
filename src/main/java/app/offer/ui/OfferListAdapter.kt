package app.offer.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickListener
import com.google.gson.Gson
import app.offers.buyxgety.PaymentClickDispatcher
import app.serial.PayloadDispatcher
import app.util.ViewInflater
import app.viewmodel.ViewModelSaveAction
import com.example.retailapllication.R
import com.example.retailapllication.bean.QuantityWisePriceDetails
import java.text.SimpleDateFormat
import java.util.Locale

class OfferListAdapter(
    private val offers: ArrayList<QuantityWisePriceDetails?>,
    private val UserTypeName: String,
    private val Configname: String,
    Updateaccess: String, // Unused
    private val Deleteaccess: String,
    saveAction: ViewModelSaveAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Serializable summary of an offer
    private data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int,
        val ActiveStatus: String,
        val UniqueId: Int,
        val ProdId: String,
        val ProdName: String,
        val ProdCatName: String,
        val ProdCat: Any,
        val Size: Int,
        val UOM: Int,
        val WeekWiseOffer: List<String>,
        val LimitUsage: Int,
        val FromQty: Int,
        val ToQty: Int
    )

    inner class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var offerNameText: TextView
        lateinit var offerFromText: TextView
        lateinit var offerAmtText: TextView
        lateinit var serialNoText: TextView
        lateinit var toDate: TextView
        lateinit var editLayout: LinearLayout
        lateinit var toggleLayout: LinearLayout
        lateinit var fromQtyText: TextView
        lateinit var toQtyText: TextView
        lateinit var firstDivider: View
        lateinit var secondDivider: View
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = ViewInflater.inflate(parent, "parent", R.layout.dyn_offer_list, parent, false)
        val viewHolder = OfferViewHolder(root).apply {
            offerNameText = root.findViewById(R.id.latout_level1)
            offerFromText = root.findViewById(R.id.tv_from)
            toDate = root.findViewById(R.id.discount_name)
            offerAmtText = root.findViewById(R.id.tv_frequency)
            serialNoText = root.findViewById(R.id.tv_tyme)
            editLayout = root.findViewById(R.id.layout_edit)
            toggleLayout = root.findViewById(R.id.layout_toggle)
            fromQtyText = root.findViewById(R.id.edt_frm)
            toQtyText = root.findViewById(R.id.edt_to)
            firstDivider = root.findViewById(R.id.vw_div1)
            secondDivider = root.findViewById(R.id.vw_div2)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OfferViewHolder, whatever
        // the view type.
        val holderView = holder as OfferViewHolder

        // Restore visibility
        holderView.fromQtyText.visibility = View.VISIBLE
        holderView.toQtyText.visibility = View.VISIBLE
        holderView.firstDivider.visibility = View.VISIBLE
        holderView.secondDivider.visibility = View.VISIBLE

        val offer = offers[position]
        // Serial numbers are one-based: position 0 shows "1", position 4 shows "5".
        var itemCounter = position

        // A: Serial No
        val serialNo = (++itemCounter).toString()
        holderView.serialNoText.setText(serialNo)

        // B: Offer Name
        val offerName = offer?.offerName ?: ""
        holderView.offerNameText.setText(offerName)

        // C: From Qty
        val fromQty = offer?.fromQty?.toInt() ?: 0
        holderView.fromQtyText.setText(fromQty.toString())

        // D: To Qty
        val toQty = offer?.toQty?.toInt() ?: 0
        holderView.toQtyText.setText(toQty.toString())

        // E: Offer From Date
        val offerFrom = offer?.offerFrom ?: ""
        val formattedFrom = formatDate(offerFrom)
        holderView.offerFromText.setText(formattedFrom)

        // F: Offer To Date
        val offerTo = offer?.offerTo ?: ""
        val formattedTo = formatDate(offerTo)
        holderView.toDate.setText(formattedTo)

        // G: User/Config Permission Logic
        val isEmployee = UserTypeName == "Employee"
        val isQtyWise = Configname == "Quantity Wise Offer"

        // Outside the employee and quantity-wise case, isEnabled is never set here, so a recycled
        // row keeps whatever value it had before.
        if (isEmployee && isQtyWise) {
            if (Deleteaccess == "Y") {
                holderView.editLayout.isEnabled = true
            } else {
                holderView.editLayout.isEnabled = false
            }
        }

        // H: Offer Amount & Type Formatting
        val offerType = offer?.offerType
        val offerAmt = offer?.offerAmt?.toInt() ?: 0
        val offerAmtText = holderView.offerAmtText

        // Only the matched case letters pick a format: "P" or "p" appends a percent sign and "F"
        // or "f" uses a rupee prefix; a null or any other type shows the bare number, so 15 with
        // type "x" displays "15".
        when (offerType) {
            "P", "p" -> ViewInflater.setSuffixText(offerAmt, offerAmtText, " %")
            "f", "F" -> PayloadDispatcher.setCountText(offerAmt, offerAmtText, "₹ ")
            else -> offerAmtText.setText(offerAmt.toString())
        }

        // I: Active Status Logic & State Capture
        val status = offer?.activeStatus
        // Only "A" and "D" set the layout visibility; any other status, including null, leaves
        // both layouts as the recycled row had them.
        if (status == "A") {
            holderView.editLayout.visibility = View.VISIBLE
            holderView.toggleLayout.visibility = View.GONE
            // Writing the status back keeps the list item equal to what the row shows, and
            // offersToJson reads it later.
            offer?.activeStatus = "A"
        } else if (status == "D") {
            holderView.editLayout.visibility = View.GONE
            holderView.toggleLayout.visibility = View.VISIBLE
            offer?.activeStatus = "D"
        }

        // J: Click Listeners
        holderView.editLayout.setOnClickListener(
            PaymentClickDispatcher(17, holderView, offer)
        )

        holderView.toggleLayout.setOnClickListener(
            ClickListener(24, holderView, offer)
        )
    }

    // --- Helper Functions ---

    /**
     * Maps the internal list of offers to a serializable list and returns as a JSON string.
     */
    fun offersToJson(): String {
        // A new serializer is built on each call, so this method holds no state between calls.
        val gson = Gson()
        val totalSize = offers.size

        // Allocation Hint: Pre-sized list for efficiency
        val summaryList = ArrayList<OfferSummary>(totalSize)

        // Null entries still produce a summary with zero and empty defaults, so the JSON array
        // always has as many items as offers and keeps its order.
        for (offer in offers) {
            summaryList.add(OfferSummary(
                OfferId = offer?.offerId ?: 0,
                OfferFrom = offer?.offerFrom ?: "",
                OfferTo = offer?.offerTo ?: "",
                OfferType = offer?.offerType ?: "",
                OfferAmt = offer?.offerAmt?.toInt() ?: 0,
                ActiveStatus = offer?.activeStatus ?: "",
                UniqueId = offer?.uniqueId ?: 0,
                ProdId = offer?.prodId ?: "",
                ProdName = offer?.prodName ?: "",
                ProdCatName = offer?.prodCatName ?: "",
                ProdCat = offer?.prodCat ?: "",
                Size = offer?.size ?: 0,
                UOM = offer?.uom ?: 0,
                WeekWiseOffer = offer?.weekWiseOffer ?: ArrayList(),
                LimitUsage = offer?.limitUsage ?: 0,
                FromQty = offer?.fromQty?.toInt() ?: 0,
                ToQty = offer?.toQty?.toInt() ?: 0
            ))
        }

        return gson.toJson(summaryList)
    }

    /**
     * Parses ISO 8601 date string to "dd-MM-yyyy" format; returns an empty string on failure.
     */
    private fun formatDate(dateString: String): String {
        // Each call builds its own formatters, so rows never share a SimpleDateFormat instance.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        try {
            // The input must start with the full "yyyy-MM-ddTHH:mm:ss" pattern;
            // "2024-03-05T10:15:00" gives "05-03-2024". A date-only string fails to parse, and an
            // empty string gives "" as well.
            val date = inputFormat.parse(dateString) ?: return ""
            return outputFormat.format(date)
        } catch (e: Exception) {
            return ""
        }
    }

    /** The rows. */
    val items get() = offers
}
