/*
 * Binds a list of offers into RecyclerView rows, each showing a numbered name, an amount formatted
 * by offer type, a from–to date range and buttons chosen by the offer's status. onCreateViewHolder
 * inflates the row layout and keeps its views in an OfferViewHolder. onBindViewHolder fills those
 * views from offerList at the given position and attaches click listeners built from this adapter
 * and that row's offer. formatDate turns the stored timestamps into day-month-year text for the
 * date range.
 */
package com.example.retailapllication.masters.sales_screen_mobile

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.ActionClickListener
import app.quamedex.ClickDispatcher
import app.util.ViewInflater
import app.dispatch.ServiceRegistrar as MaterialDesignHelper
import util.TextHelper as ViewProcessor
import app.sales.listeners.EditOfferClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainRes
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class OfferAdapter(
    val adapterContext: SalesOfferMainActivity,
    val offerList: ArrayList<OfferMainRes>,
    val editListener: OfferCallback,
    val deleteListener: OfferItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sharedPreferences2: SharedPreferences =
        adapterContext.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)

    private val userId = sharedPreferences2.getInt("userId", 0)

    /**
     * Its lateinit fields are set only in onCreateViewHolder, so reading one before that throws
     * UninitializedPropertyAccessException.
     */
    class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var offerItemName: TextView
        lateinit var offerItemDate: TextView
        lateinit var offerItemAmount: TextView
        lateinit var editOfferItemButton: LinearLayout
        lateinit var deleteOfferItemButton: LinearLayout
        lateinit var activateButton: LinearLayout
    }

    override fun getItemCount(): Int = offerList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(adapterContext)
            .inflate(R.layout.offer_list_main_details_template, parent, false)
        val holder = OfferViewHolder(view)

        holder.offerItemName = view.findViewById(R.id.offer_item_name)
        holder.offerItemDate = view.findViewById(R.id.offer_item_date)
        holder.offerItemAmount = view.findViewById(R.id.offer_item_amount)
        holder.editOfferItemButton = view.findViewById(R.id.edit_offer_item_button)
        holder.deleteOfferItemButton = view.findViewById(R.id.del_offer_item_button)
        holder.activateButton = view.findViewById(R.id.offer_list_activate_button)

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OfferViewHolder.
        val viewHolder = holder as OfferViewHolder
        val offer = offerList[position]

        // Numbering is one-based, so position 0 with a null name shows "1. ".
        viewHolder.offerItemName.text = "${position + 1}. ${offer.offerName ?: ""}"

        val type = offer.offerType
        val valueStr = offer.offerAmt
        // A null amount shows as 0, and a non-null amount must parse as a whole Int, since toInt
        // throws otherwise.
        val value = valueStr?.toInt() ?: 0

            // "F" or "f" gets a rupee prefix, "P" or "p" gets a percent suffix, and any other type
            // shows the bare number.
            when (type) {
                "F", "f" -> ViewProcessor.setCountText(value, viewHolder.offerItemAmount, "₹ ")
                "P", "p" -> ViewInflater.setSuffixText(value, viewHolder.offerItemAmount, " %")
                else -> viewHolder.offerItemAmount.text = value.toString()
            }


        // A date that is null or fails to parse becomes "", so the range can show as " - ".
        val fromDate = formatDate(offer.offerFrom ?: "")
        val toDate = formatDate(offer.offerTo ?: "")
        viewHolder.offerItemDate.text = MaterialDesignHelper.concatThree(fromDate, " - ", toDate)


        val status = offer.activeStatus
        val isActive = status == "A"

        val deleteBtn = viewHolder.deleteOfferItemButton
        val editBtn = viewHolder.editOfferItemButton
        val activateBtn = viewHolder.activateButton

        // Rows are recycled, so each branch sets all three buttons. A status other than "A" or "D"
        // leaves the visibility from the row's previous bind.
        if (isActive) {
            deleteBtn.visibility = View.VISIBLE
            editBtn.visibility = View.VISIBLE
            activateBtn.visibility = View.GONE
            offer.activeStatus = "A"
        } else if (status == "D") {
            deleteBtn.visibility = View.GONE
            editBtn.visibility = View.GONE
            activateBtn.visibility = View.VISIBLE
            offer.activeStatus = "D"
        }

        // Listeners are rebuilt on every bind so each one holds the offer for this row's current
        // position.
        deleteBtn.setOnClickListener(ClickDispatcher(this, offer, 29))
        activateBtn.setOnClickListener(ActionClickListener(this, offer))
        editBtn.setOnClickListener(EditOfferClickListener(this, offer))
    }

    /**
     * Parses the pattern yyyy-MM-dd'T'HH:mm:ss and formats it as dd-MM-yyyy in the default locale.
     * Any exception, including the null assertion, returns "".
     */
    fun formatDate(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val date = inputFormat.parse(isoDate)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Declared as fun interfaces, so callers can pass lambdas for the edit and delete callbacks.
     */
    fun interface OfferCallback { fun onEdit(offer: OfferMainRes) }

    fun interface OfferItemListener { fun onDelete(offer: OfferMainRes, status: String) }
}
