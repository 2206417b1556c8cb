/*
 * Shows offers as numbered cards with name, value and validity, plus an activate and deactivate
 * pair whose visible half reflects activeStatus. Tapping either half flips the status on the offer
 * itself and swaps the buttons in place. offersToJson later serializes every offer, toggled
 * statuses included. The list must be assigned through offers or items before the adapter is used;
 * offerList and items both return that same list object.
 */
package app.offers

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.serial.PayloadDispatcher
import app.serial.ResultHandler
import app.util.ViewInflater
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferDetail
import java.text.SimpleDateFormat
import java.util.Locale

class SalesAllOffersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the adapter is attached; getItemCount and binding read it and throw
     * if it is uninitialized. Null entries are allowed and bind with empty text.
     */
    lateinit var offers : ArrayList<OfferDetail?>
    /**
     * These fields are assigned in onCreateViewHolder's apply block; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var hiddenBadge: TextView
        lateinit var nameText: TextView
        lateinit var validityText: TextView
        lateinit var valueText: TextView
        lateinit var detailsLayout: LinearLayout
        lateinit var footerLayout: LinearLayout
        lateinit var activateLayout: LinearLayout
        lateinit var deactivateLayout: LinearLayout
    }

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_offer_card, parent, false)
        return OfferViewHolder(view).apply {
            hiddenBadge = view.findViewById(R.id.txt_hidden)
            nameText = view.findViewById(R.id.txt_name)
            validityText = view.findViewById(R.id.txt_validity)
            valueText = view.findViewById(R.id.txt_value)
            detailsLayout = view.findViewById(R.id.item_img_layout)
            footerLayout = view.findViewById(R.id.action_layout)
            activateLayout = view.findViewById(R.id.btn_activate)
            deactivateLayout = view.findViewById(R.id.btn_deactivate)
            val checkbox = view.findViewById<CheckBox>(R.id.promo_item_check)
            val suggest = view.findViewById<TextView>(R.id.promo_item_limit_count)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder comes from onCreateViewHolder; any other holder type
        // throws ClassCastException.
        val vh = holder as OfferViewHolder
        // For a null entry at position 0, the name line reads "1. " and the value reads 0.
        val offer = offers[position]
        // Recycled holders keep earlier visibility, so these sections are hidden on every bind.
        vh.hiddenBadge.visibility=View.GONE
        // footerLayout and detailsLayout are hidden on every bind and nothing in this adapter
        // shows them again.
        vh.footerLayout.visibility= View.GONE
        vh.detailsLayout.visibility=View.GONE
        // Numbering is one-based from the adapter position, so position 0 reads "1. " followed by
        // the name.
        vh.nameText.text = (position+1).toString()+". "+offer?.offerName.orEmpty()

        val type : String? = offer?.offerType
        // The amount is truncated to an Int, so 12.75 shows as 12; a missing offer or amount shows
        // 0.
        var offerP : Int = offer?.offerAmt?.toInt() ?: 0
        // Only "f"/"F" gets the rupee prefix and "p"/"P" the percent suffix; any other type shows
        // the bare number.
        when(type){
            "f", "F" -> {PayloadDispatcher.setCountText(offerP,vh.valueText,"₹ ")}
            "p", "P" -> {ViewInflater.setSuffixText(offerP,vh.valueText," %")}
            else -> {vh.valueText.text = offerP.toString()}
        }
        // A null date reaches formatDate as "", which fails to parse and so becomes "".
        vh.validityText.text= ResultHandler.concatThree(formatDate(offer?.offerFrom.orEmpty()), " - ", formatDate(offer?.offerTo.orEmpty()))

        // A null offer makes active false and also fails the D check, so its buttons keep their
        // recycled visibility.
        val active = offer?.activeStatus =="A"
        val aLay = vh.activateLayout
        val dLay = vh.deactivateLayout
        // A status other than "A" or "D" leaves both buttons as a recycled view last showed them.
        when {
            active -> { aLay.visibility = View.VISIBLE; dLay.visibility = View.GONE; offer?.activeStatus="A"}
            offer?.activeStatus=="D" -> { aLay.visibility = View.GONE; dLay.visibility = View.VISIBLE; offer?.activeStatus="D"}
        }
        // Tapping the active control flips the bound offer to "D" and swaps the buttons in place
        // without notifying the adapter, so the list holds the toggled state for serialization.
        aLay.setOnClickListener {
            vh.activateLayout.visibility = View.GONE; vh.deactivateLayout.visibility = View.VISIBLE
            offer?.activeStatus = "D"
        }
        // This is the reverse of the tap above: the offer goes to A and the activate control shows
        // again. A later bind reads that status and shows the same button.
        dLay.setOnClickListener {
            vh.activateLayout.visibility = View.VISIBLE; vh.deactivateLayout.visibility = View.GONE
            offer?.activeStatus = "A"
        }

    }
    /**
     * Gson uses these property names as JSON keys, so renaming one changes the output. Unlike the
     * other offer summaries, this one also carries ProdCatName.
     */
    data class OfferSummary(val OfferId: Int, val OfferFrom: String, val OfferTo: String, val OfferType: String, val OfferAmt: Int, val ActiveStatus: String, val UniqueId: Int, val ProdId: Any, val ProdName: Any, val ProdCatName: Any, val ProdCat: Any, val Size: Int, val UOM: Int, val WeekWiseOffer: List<String>, val LimitUsage: Int, val MinQty: Any, val MinPurchase: Any)

    // Null entries are serialized with default values, so the list keeps one summary per offer.
    fun offersToJson(): String = Gson().toJson(offers.map { d -> OfferSummary(d?.offerId?:0,d?.offerFrom?:"",d?.offerTo?:"",d?.offerType?:"",d?.offerAmt?.toInt()?:0,d?.activeStatus?:"",d?.uniqueId?:0,d?.prodId?: "",d?.prodName?: "",d?.prodCatName?: "",d?.prodCat?: "",d?.size?:0,d?.uom?:0,d?.weekWiseOffer?: ArrayList(),d?.limitUsage?:0,d?.minQty?: "",d?.minPurchase?: "") })

    /**
     * Turns "2024-03-05T10:30:00" into "05-03-2024". Empty or unparseable input yields an empty
     * string instead of throwing.
     */
    fun formatDate(dateString: String): String {
        // New formatters per call, since SimpleDateFormat keeps mutable state.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            // Lenient parsing rolls an out-of-range field such as month 13 over and ignores text
            // after the seconds. A value without its time part fails and returns "".
            val date = inputFormat.parse(dateString)
            // parse signals failure by throwing, so the null branch only satisfies the nullable
            // type.
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The rows (ActionHandler 8 removes from them). */
    val offerList get() = offers

    /** The rows; a new list replaces them. */
    var items: ArrayList<OfferDetail?>
        get() = offers
        set(value) { offers = value }
}
