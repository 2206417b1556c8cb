/*
 * Lists product offers with a checkbox, an active or inactive control and an edit control on each
 * row. Ticking a box sets isCheckedvalue on the OfferDetail itself, and getCheckedOffersJson later
 * serializes only the ticked offers from the same list. activeStatus picks which controls a row
 * shows. A tap on the active control builds a PaymentClickDispatcher with code 6, and a tap on the
 * inactive control builds a ClickListener with code 10, each around the holder and item. The edit
 * control calls listener with the item and its bind-time position.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickListener
import app.offers.buyxgety.PaymentClickDispatcher
import com.google.gson.Gson
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferDetail
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * offers is kept by reference, so edits made here, such as the check flag, are visible to whoever
 * passed the list in.
 */
class ItemWiseProductOfferAdapter(
    val offers: MutableList<OfferDetail>,
    @JvmField val listener: (OfferDetail, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These fields are filled in onCreateViewHolder; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    inner class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var offerNameView: TextView
        lateinit var fromDateView: TextView
        lateinit var toDateView: TextView
        lateinit var offerValueView: TextView
        lateinit var positionView: TextView
        lateinit var prodNameView: TextView
        lateinit var selectCheckBox: CheckBox

        lateinit var activeGroup: LinearLayout
        lateinit var inactiveGroup: LinearLayout
        lateinit var editGroup: LinearLayout
    }


    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // With attachToRoot false, RecyclerView adds the row itself while the row still uses the
        // parent's layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offer_list_item2, parent, false)
        val holder = OfferViewHolder(view)

        holder.offerNameView = view.findViewById(R.id.txtOfferName)
        holder.fromDateView = view.findViewById(R.id.txtOfferDate)
        holder.toDateView = view.findViewById(R.id.txtOfferTo)
        holder.offerValueView = view.findViewById(R.id.txtOfferValue)
        holder.positionView = view.findViewById(R.id.txtOfferNo)

        holder.activeGroup = view.findViewById(R.id.llActive)
        holder.inactiveGroup = view.findViewById(R.id.llInactive)
        holder.prodNameView = view.findViewById(R.id.txtProdName)
        holder.selectCheckBox = view.findViewById(R.id.cbOffer)
        holder.editGroup = view.findViewById(R.id.llEdit)

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // Holders only come from onCreateViewHolder, so the cast holds; any other holder type
        // would throw ClassCastException.
        val holderView = holder as OfferViewHolder
        val item = offers[position]
        // Rows are numbered from 1 for display, so the first offer shows "1".
        val itemPosition = position + 1

        holderView.positionView.text = itemPosition.toString()
        holderView.offerNameView.text = item.offerName ?: ""
        holderView.prodNameView.text = "${item.prodName ?: ""}"
        // A missing date is passed as an empty string, which fails to parse and so shows as blank.
        holderView.fromDateView.text = formatDate(item.offerFrom ?: "")
        holderView.toDateView.text = formatDate(item.offerTo ?: "")

        val checked = item.isCheckedvalue
        holderView.selectCheckBox.apply {
            // The old listener is cleared first. On a recycled holder it still points at the
            // previously bound offer, and setting isChecked would fire it and write this row's
            // state into that offer.
            setOnCheckedChangeListener(null)
            isChecked = checked
        }

        // Matching is exact against the two cases, so "p" works but a padded " P" falls through to
        // the bare number.
        val type = item.offerType
        // A missing amount shows as 0. Only the whole-number part of the amount is displayed.
        val value = item.offerAmt?.toInt() ?: 0
        holderView.offerValueView.apply {
            // The offer type is matched case-insensitively. "F" shows the amount with a rupee
            // sign, "P" shows it as a percentage, and any other type shows the bare number.
            when (type) {
                "F", "f" -> text = "₹ $value"
                "P", "p" -> text = "$value %"
                else -> text = value.toString()
            }
        }

        // Only "A" and "D" change the group visibility. Any other status leaves the groups as they
        // were when this view was last bound.
        val status = item.activeStatus
        if(status == "A"){
            holderView.activeGroup.visibility = View.VISIBLE
            holderView.editGroup.visibility = View.VISIBLE
            holderView.inactiveGroup.visibility = View.GONE
            item.activeStatus = "A"
        }else if(status == "D"){
            holderView.activeGroup.visibility = View.GONE
            holderView.editGroup.visibility = View.GONE
            holderView.inactiveGroup.visibility = View.VISIBLE
            item.activeStatus = "D"
        }


        // Checking the box writes straight into the list item, and getCheckedOffersJson reads that
        // flag.
        holderView.selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.isCheckedvalue = isChecked
        }

        holderView.activeGroup.setOnClickListener {
            // A new dispatcher is built on each tap and gets this holder and the offer bound to
            // it.
            PaymentClickDispatcher(6, holderView, item).onClick(it)
        }

        holderView.inactiveGroup.setOnClickListener {
            ClickListener(10, holderView, item).onClick(it)
        }

        holderView.editGroup.setOnClickListener {
            // The position is captured when the row is bound, so it is only correct until the list
            // is reordered or changed.
            listener(item, position)
        }


    }

    /**
     * Serialises only the offers whose check flag is set, in list order. An empty selection gives
     * an empty JSON array. Null fields are replaced with 0, "" or an empty list, so every key is
     * always present.
     */
    fun getCheckedOffersJson(): String {

        val gson = Gson()
        // filter keeps list order, so checked offers appear in the JSON in the order they are
        // listed.
        val checkedOffers = ArrayList(offers.filter { it.isCheckedvalue })
        // Amounts are truncated to Int here too, so 12.9 is sent as 12.
        val checkedOffers1 = checkedOffers.map { item ->
            OfferSummary(
                UniqueId = item.uniqueId ?: 0,
                ProdId = item.prodId ?: "",
                OfferId = item.offerId ?: 0,
                OfferFrom = item.offerFrom ?: "",
                OfferTo = item.offerTo ?: "",
                OfferType = item.offerType ?: "",
                OfferName = item.offerName ?: "",
                OfferAmt = item.offerAmt?.toInt() ?: 0,
                UOM = item.uom ?: 0,
                ActiveStatus = item.activeStatus ?: "",
                WeekWiseOffer = item.weekWiseOffer ?: arrayListOf(),
                LimitUsage = item.limitUsage ?: 0,
                MinQty = item.minQty ?: "",
                MinPurchase = item.minPurchase ?: ""
            )
        }


        // Gson writes ProdId, MinQty and MinPurchase by their runtime type, so a number stays a
        // number and a missing value is written as "".
        return gson.toJson(checkedOffers1)
    }


    /**
     * Turns a timestamp like "yyyy-MM-ddTHH:mm:ss" into "dd-MM-yyyy". Empty or malformed input
     * returns "" instead of throwing. New formatters are created on each call because
     * SimpleDateFormat is not thread-safe.
     */
    fun formatDate(input: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // Parsing is lenient by default and stops after the seconds, so trailing text such as
            // fractional seconds is ignored. A value without its time part fails and yields "".
            val date = inputFormat.parse(input)
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * The property names are used as the JSON keys, so renaming a property changes the payload.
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


}
