/*
 * Shows quantity-based price offers as checkbox cards in a RecyclerView and exports the checked
 * ones as JSON. onCreateViewHolder inflates one card layout and caches its child views in a
 * holder. onBindViewHolder then fills those views from the offer at that position, formats the
 * amount by offer type, switches the active and inactive sections by status, and attaches fresh
 * listeners. Each offer's isChecked flag lives on the offer object in the shared list, and
 * getCheckedOffersJson reads that list when it builds its output.
 */
package app.offer.ui

import androidx.recyclerview.widget.RecyclerView
import app.click.ClickListener
import app.click.DispatchingClickListener
import app.offers.CheckedChangeListener
import app.offers.buyxgety.PaymentClickDispatcher
import com.example.retailapllication.R
import com.example.retailapllication.bean.QuantityWisePriceDetails
import com.google.gson.Gson
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * offers is the only data source for the row count, binding and export, so changing it without
 * notifying the adapter leaves the shown rows stale.
 */
class QuantityOfferAdapter(
    val offers: ArrayList<QuantityWisePriceDetails>,
    val listener: QuantityWiseOfferBinder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These views are lateinit and are assigned only in onCreateViewHolder right after
     * construction, so reading one from a holder built elsewhere throws.
     */
    inner class QuantityOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var offerNameText: TextView
        lateinit var offerFromText: TextView
        lateinit var offerToText: TextView
        lateinit var offerAmountText: TextView
        lateinit var serialNumberText: TextView
        lateinit var activeLayout: LinearLayout
        lateinit var inactiveLayout: LinearLayout
        lateinit var productNameText: TextView
        lateinit var selectCheckBox: CheckBox
        lateinit var activeButtonsLayout: LinearLayout
        lateinit var fromQtyText: TextView
        lateinit var toQtyText: TextView
        lateinit var topDivider: View
        lateinit var bottomDivider: View
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    /**
     * Every row uses the same layout whatever viewType is, and attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_checkbox_card_data, parent, false)
        val holder = QuantityOfferViewHolder(view)
        holder.offerNameText = view.findViewById(R.id.offerNameText)
        holder.offerFromText = view.findViewById(R.id.offerFromText)
        holder.offerToText = view.findViewById(R.id.offerToText)
        holder.offerAmountText = view.findViewById(R.id.offerAmountText)
        holder.serialNumberText = view.findViewById(R.id.serialNumberText)
        // The active section maps to payment_cardLayout and the buttons section to
        // buttons_select_layout, so those ids must exist in the layout.
        holder.activeLayout = view.findViewById(R.id.payment_cardLayout)
        holder.inactiveLayout = view.findViewById(R.id.inactiveLayout)
        holder.productNameText = view.findViewById(R.id.productNameText)
        holder.selectCheckBox = view.findViewById(R.id.select_checkbox)
        holder.activeButtonsLayout = view.findViewById(R.id.buttons_select_layout)
        holder.fromQtyText = view.findViewById(R.id.fromQtyText)
        holder.toQtyText = view.findViewById(R.id.toQtyText)
        holder.topDivider = view.findViewById(R.id.topDivider)
        holder.bottomDivider = view.findViewById(R.id.bottomDivider)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates QuantityOfferViewHolder.
        val qpHolder = holder as QuantityOfferViewHolder
        // Holders are recycled, so these views are made visible again on every bind.
        qpHolder.fromQtyText.visibility = View.VISIBLE
        qpHolder.toQtyText.visibility = View.VISIBLE
        qpHolder.topDivider.visibility = View.VISIBLE
        qpHolder.bottomDivider.visibility = View.VISIBLE

        val item = offers[position]
        var uniqueId: Int

        run {
            // The serial number is 1-based: position 0 shows "1".
            uniqueId = position + 1
            val number = uniqueId.toString()
            qpHolder.serialNumberText.text = number
        }

        qpHolder.offerNameText.text = item.offerName ?: ""
        qpHolder.productNameText.text = (item.prodName ?: "").toString()
        // A null quantity shows "0" rather than an empty field.
        qpHolder.fromQtyText.text = item.fromQty?.toInt()?.toString() ?: 0.toString()
        qpHolder.toQtyText.text = item.toQty?.toInt()?.toString() ?: 0.toString()

        // A missing date becomes an empty string, which fails to parse, so formatDisplayDate shows
        // nothing.
        qpHolder.offerFromText.text = formatDisplayDate(
            item.offerFrom ?: ""
        )
        qpHolder.offerToText.text = formatDisplayDate(
            item.offerTo
                ?: ""
        )

        val isChecked = item.isChecked
        var checkBox = qpHolder.selectCheckBox
        // The stored checked state is applied, so each bound row shows its item's checked state.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isChecked
        checkBox = qpHolder.selectCheckBox
        val selected = isChecked
        checkBox.isChecked = selected

        val type = item.offerType
        val amount = item.offerAmt?.toInt() ?: 0
        val amountView = qpHolder.offerAmountText
        // For example, an amount of 50 shows as "₹ 50" for type F, as "50 %" for type P, and as
        // "50" for any other type, including null.
        when (type) {
            "F", "f" -> amountView.text = "₹ $amount"
            "P", "p" -> amountView.text = "$amount %"
            else -> amountView.text = amount.toString()
        }
        // Status "A" shows the active card and buttons and hides the inactive layout, and "D" does
        // the reverse. Any other value leaves visibility as the recycled view last had it.
        val status = item.activeStatus == "A"
        val inactive = qpHolder.inactiveLayout
        val buttons = qpHolder.activeButtonsLayout
        val active = qpHolder.activeLayout
        if (status) {
            active.visibility = View.VISIBLE
            buttons.visibility = View.VISIBLE
            inactive.visibility = View.GONE
            item.activeStatus = "A"
        } else if (item.activeStatus == "D") {
            active.visibility = View.GONE
            buttons.visibility = View.GONE
            inactive.visibility = View.VISIBLE
            item.activeStatus = "D"
        }
        val listener = CheckedChangeListener(
            item, this,
            qpHolder,
            1
        )
        // The listener is attached only after the checkbox state is set, so binding a row does not
        // trigger it.
        checkBox.setOnCheckedChangeListener(listener)
        // New listeners are built on every bind so each one refers to the current item and holder,
        // not to an item the recycled view showed before.
        active.setOnClickListener(
            PaymentClickDispatcher(16, qpHolder, item)
        )
        inactive.setOnClickListener(
            ClickListener(23, qpHolder, item)
        )
        // The position is captured at bind time and is not updated if rows later move without a
        // rebind.
        buttons.setOnClickListener(
            DispatchingClickListener(this, item, position, 5)
        )
    }

    // Serializes the checked offers, with missing values defaulted, to JSON.
    fun getCheckedOffersJson(): String {
        // Only checked offers are included, so when none are checked the result is an empty JSON
        // array, "[]".
        val serializer = Gson()

        val filteredList =
            offers.filter { it.isChecked }
        val simplifiedList = filteredList.map { offer ->
            OfferSummary(
                UniqueId = offer.uniqueId ?: 0,
                ProdId = offer.prodId ?: "",
                OfferId = offer.offerId ?: 0,
                OfferFrom = offer.offerFrom ?: "",
                OfferTo = offer.offerTo ?: "",
                OfferType = offer.offerType ?: "",
                OfferName = offer.offerName ?: "",
                OfferAmt = offer.offerAmt?.toInt() ?: 0,
                UOM = offer.uom ?: 0,
                ActiveStatus = offer.activeStatus ?: "",
                WeekWiseOffer = offer.weekWiseOffer ?: ArrayList(),
                LimitUsage = offer.limitUsage ?: 0,
                FromQty = offer.fromQty?.toInt() ?: 0,
                ToQty = offer.toQty?.toInt() ?: 0
            )
        }
        return serializer.toJson(simplifiedList)
    }

    /**
     * Gson uses these property names as JSON keys exactly as written, so renaming one changes the
     * output format.
     */
    data class OfferSummary(
        val UniqueId: Int,
        val ProdId: String,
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
        val FromQty: Int,
        val ToQty: Int
    )

    /**
     * Parses a local timestamp of year-month-day, a literal T and hour:minute:second, and returns
     * day-month-year. Any parse failure gives "" instead of throwing. Both formatters are created
     * on each call.
     */
    fun formatDisplayDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            val date = inputFormat.parse(inputDate)
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The rows (the same list). */
    @JvmField val items = offers
}
