package app.offer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ProductViewBinder
import com.google.gson.Gson
import com.example.retailapllication.R
import com.example.retailapllication.bean.QuantityWisePriceDetails
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows quantity-wise price offers as a numbered list with edit, delete and activate actions
 * routed to the callback.
 */
class QuantityWisePriceAdapter(
    val items: ArrayList<QuantityWisePriceDetails>,
    @JvmField val callback: ProductViewBinder,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Views are assigned in onCreateViewHolder; binding a holder made elsewhere would throw on
     * first lateinit access.
     */
    inner class QuantityWiseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var serialNoText: TextView
        lateinit var offerNameText: TextView
        lateinit var offerFromText: TextView
        lateinit var offerToText: TextView
        lateinit var offerValueText: TextView
        lateinit var editLayout: LinearLayout
        lateinit var deleteLayout: LinearLayout
        lateinit var activateLayout: LinearLayout
        lateinit var prodCatNameText: TextView
        lateinit var fromQtyText: TextView
        lateinit var toQtyText: TextView
        lateinit var divider1: View
        lateinit var divider2: View
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_quantity_wise_offer_list, parent, false)
        val holder = QuantityWiseViewHolder(view).apply {
            offerNameText = view.findViewById(R.id.txtOfferName)
            offerFromText = view.findViewById(R.id.txtFromDate)
            offerToText = view.findViewById(R.id.txtToDate)
            offerValueText = view.findViewById(R.id.txtOfferValue)
            serialNoText = view.findViewById(R.id.txtSlNo)
            editLayout = view.findViewById(R.id.llEdit)
            deleteLayout = view.findViewById(R.id.llDelete)
            activateLayout = view.findViewById(R.id.llActivate)
            prodCatNameText = view.findViewById(R.id.txtProdCatName)
            fromQtyText = view.findViewById(R.id.txtFromQty)
            toQtyText = view.findViewById(R.id.txtToQty)
            divider1 = view.findViewById(R.id.view7)
            divider2 = view.findViewById(R.id.view6)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only QuantityWiseViewHolder is ever created, so this cast holds for every row.
        val quantityWiseViewHolder = holder as QuantityWiseViewHolder
        // Recycled rows are reset to visible here, so visibility never carries over from a
        // previous binding.
        quantityWiseViewHolder.fromQtyText.visibility = View.VISIBLE
        quantityWiseViewHolder.toQtyText.visibility = View.VISIBLE
        quantityWiseViewHolder.divider1.visibility = View.VISIBLE
        quantityWiseViewHolder.divider2.visibility = View.VISIBLE

        val quantityWisePriceDetail = items.get(position)

        // Serial numbers are one-based: position 0 shows "1".
        val slno = (position + 1).toString()
        quantityWiseViewHolder.serialNoText.text = slno

        quantityWiseViewHolder.offerNameText.text = quantityWisePriceDetail.offerName ?: ""
        // A missing quantity shows "0"; toInt drops any fraction, so 12.7 shows "12".
        quantityWiseViewHolder.fromQtyText.text =
            (quantityWisePriceDetail.fromQty?.toInt() ?: 0).toString()
        quantityWiseViewHolder.toQtyText.text =
            (quantityWisePriceDetail.toQty?.toInt() ?: 0).toString()

        quantityWiseViewHolder.prodCatNameText.text =
            (quantityWisePriceDetail.prodCatName ?: "").toString()

        quantityWiseViewHolder.offerFromText.text =
            formatDate(quantityWisePriceDetail.offerFrom ?: "")

        quantityWiseViewHolder.offerToText.text =
            formatDate(quantityWisePriceDetail.offerTo ?: "")

        val type = quantityWisePriceDetail.offerType
        // The amount is truncated the same way, and a missing amount shows 0.
        val value: Int = quantityWisePriceDetail.offerAmt?.toInt() ?: 0

        // "P" marks a percentage and "F" a flat rupee amount, in either case; any other type shows
        // the bare number.
        when (type) {
            "P", "p" -> {
                quantityWiseViewHolder.offerValueText.text = "$value %"
            }
            "F", "f" -> {
                quantityWiseViewHolder.offerValueText.text = "\u20B9 $value"
            }
            else -> {
                quantityWiseViewHolder.offerValueText.text = value.toString()
            }
        }

        val status = quantityWisePriceDetail.activeStatus
        // Rows with a status other than "A" or "D" keep whatever action visibility the recycled
        // holder last had.
        when (status) {
            "A" -> {
                quantityWiseViewHolder.editLayout.visibility = View.VISIBLE
                quantityWiseViewHolder.deleteLayout.visibility = View.VISIBLE
                quantityWiseViewHolder.activateLayout.visibility = View.GONE
                quantityWisePriceDetail.activeStatus = "A"
            }

            "D" -> {
                quantityWiseViewHolder.editLayout.visibility = View.GONE
                quantityWiseViewHolder.deleteLayout.visibility = View.GONE
                quantityWiseViewHolder.activateLayout.visibility = View.VISIBLE
                quantityWisePriceDetail.activeStatus = "D"
            }
        }

        quantityWiseViewHolder.editLayout.setOnClickListener {
            app.click.DispatchingClickListener(this, position, quantityWisePriceDetail, 4).onClick(it)
        }

        quantityWiseViewHolder.activateLayout.setOnClickListener {
            app.click.ClickListener(22, quantityWiseViewHolder, quantityWisePriceDetail).onClick(it)
        }

        quantityWiseViewHolder.deleteLayout.setOnClickListener {
            // Marks the row "D" in memory (edit and delete hidden, activate shown); the submit
            // sends the status with the row.
            app.offers.buyxgety.PaymentClickDispatcher(14, quantityWiseViewHolder, quantityWisePriceDetail).onClick(it)
        }
    }

    /**
     * Turns "2024-03-05T10:20:30" into "05-03-2024"; an empty, null-parsed or malformed string
     * gives "".
     */
    fun formatDate(dateString: String): String {
        // New formatters on each call, as SimpleDateFormat is not thread-safe.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            val date = inputFormat.parse(dateString) ?: return ""
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Serializes every item with defaults in place of nulls, so each field is always present in
     * the JSON.
     */
    fun toJsonString(): String {
        return Gson().toJson(
            items.map {
                OfferSummary(
                    OfferId = it?.offerId ?: 0,
                    OfferFrom = it?.offerFrom ?: "",
                    OfferTo = it?.offerTo ?: "",
                    OfferType = it?.offerType ?: "",
                    OfferAmt = it?.offerAmt?.toInt() ?: 0,
                    ActiveStatus = it?.activeStatus ?: "",
                    UniqueId = it?.uniqueId ?: 0,
                    ProdId = it?.prodId ?: "",
                    ProdName = it?.prodName ?: "",
                    ProdCat = it?.prodCat ?: "",
                    Size = it?.size ?: 0,
                    UOM = it?.uom ?: 0,
                    WeekWiseOffer = it?.weekWiseOffer ?: arrayListOf(),
                    LimitUsage = it?.limitUsage ?: 0,
                    FromQty = it?.fromQty?.toInt() ?: 0,
                    ToQty = it?.toQty?.toInt() ?: 0,
                )
            }
        )
    }

    /**
     * Property names are capitalized to match the JSON keys the serializer writes.
     */
    data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int,
        val ActiveStatus: String,
        val UniqueId: Int,
        val ProdId: String,
        val ProdName: String,
        val ProdCat: Any,
        val Size: Int,
        val UOM: Int,
        val WeekWiseOffer: List<String>,
        val LimitUsage: Int,
        val FromQty: Int,
        val ToQty: Int,
    )
}
