/*
 * Shows a page of offer rows in a RecyclerView, each with a running serial number, a formatted
 * amount and a validity range. It removes a row's offer only after the user confirms in a dialog.
 * onCreateViewHolder looks up the row's views once; onBindViewHolder fills them and wires a tap on
 * the row cell to showSelectCashCard, whose positive button calls onRemoveClick. Binding,
 * getItemCount, toJson4 and the items property all share the offers list, so replacing it through
 * items changes what every one of them reads.
 */
package app.offers

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sales.listeners.OfferRemovalHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainRes
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * offset is the number of rows on earlier pages and is added to each serial number.
 */
class OfferMainAdapter(
    var offers: ArrayList<OfferMainRes>,
    var offset: Int,
    private val onRemoveClick: OfferRemovalHandler
) : RecyclerView.Adapter<OfferMainAdapter.OfferMainViewHolder>(){

    /**
     * Holder fields are lateinit and are assigned right after construction in onCreateViewHolder.
     */
    inner class OfferMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit  var headerText: TextView

         lateinit var nameText: TextView
         lateinit var validityText: TextView
        lateinit  var amountText: TextView
         lateinit var headerLayout: LinearLayout
         lateinit var statusLayout: LinearLayout
        lateinit var rowLayout: LinearLayout
         lateinit var header: LinearLayout
         lateinit var checkBox: CheckBox
         lateinit var countText: TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferMainViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.offermainres, parent, false)

        val holder = OfferMainViewHolder(view)
        holder.headerText = view.findViewById(R.id.headerText)

        holder.nameText = view.findViewById(R.id.nameText)
        holder.validityText = view.findViewById(R.id.validityText)
        holder.amountText = view.findViewById(R.id.amountText)

        holder.headerLayout = view.findViewById(R.id.headerLayout)
        holder.statusLayout = view.findViewById(R.id.statusLayout)
        // rowLayout is the editCell view and carries the removal click; header is the toggleCell
        // view.
        holder.rowLayout = view.findViewById(R.id.editCell)
         holder.header = view.findViewById(R.id.toggleCell)
         holder.checkBox = view.findViewById(R.id.checkBox)
         holder.countText = view.findViewById(R.id.countText)

        return holder
    }

    override fun onBindViewHolder(holder: OfferMainViewHolder, position: Int) {
        val item = offers[position]

        // These sections are hidden on every bind, so a recycled row never shows them.
        holder.headerText.visibility = View.GONE
        holder.statusLayout.visibility = View.GONE
        holder.headerLayout.visibility = View.GONE

        // Serial number continues across pages
        val slNo = offset + position + 1
        // With offset 20, position 0 shows "21. " followed by the name, or nothing after the
        // number when the name is null.
        holder.nameText.text = "$slNo. ${item.offerName ?: ""}"

        val offerType = item.offerType
        // A null amount shows as 0; F/f gets the rupee sign, P/p a percent sign, and anything else
        // the bare number.
        val amount = item.offerAmt?.toInt() ?: 0

        when(offerType){

            "F" -> holder.amountText.text = "\u20b9 $amount"
            "f" -> holder.amountText.text = "\u20b9 $amount"

            "P" -> holder.amountText.text = "$amount %"
            "p" -> holder.amountText.text = "$amount %"

            else -> holder.amountText.text = amount.toString()

        }


        val From = formatDate(item.offerFrom ?: "")

        val To = formatDate(item.offerTo ?: "")
        // A date that fails to parse leaves its side empty, giving " - " when both fail.
        holder.validityText.text = "$From - $To"

        holder.rowLayout.setOnClickListener{
            // The title uses toString(), so a null name appears as "null" there, while the message
            // puts in an empty string. The cancel action does nothing, so only the positive button
            // removes the row.
            showSelectCashCard("Related to :" + item.offerName.toString(), "Are you sure want delete this " + (item.offerName ?: "") + " ?","Ok","Cancel",
                cancelListener =
                    {

                    },
                successListener =
                    {
                        onRemoveClick(item)
                    }
                ,it.context)

        }



    }

    override fun getItemCount(): Int {
        return offers.size
    }


    // Serialized as-is by Gson, so property names are the JSON keys
    data class OfferSummary(
        val OfferId:     Int,
         val OfferFrom: String,
        val OfferTo:     String,
        val OfferType:   String,
        val OfferAmt:    Int 
    )

    /**
     * Keeps only id, dates, type and amount for each offer, in list order. Nulls become 0 or "" so
     * every key appears.
     */
    fun toJson4():String{
        val summaries = offers.map { item ->
            OfferSummary(
                OfferId     = item?.offerId ?: 0,
                OfferFrom   = item?.offerFrom ?: "",
                OfferTo     = item?.offerTo ?: "",
                OfferType   = item?.offerType ?: "",
                OfferAmt    = item?.offerAmt?.toInt() ?: 0
            )
        }

        return Gson().toJson(summaries)
    }


    /**
     * Same conversion as in OfferDetailAdapter: yyyy-MM-ddTHH:mm:ss becomes dd-MM-yyyy, and any
     * failure gives "".
     */
    private fun formatDate(dateStr: String): String {

        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        return try {
            val date = inputFormat.parse(dateStr)
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }

    }

    // The row's yes/no question: the positive button runs successListener, the negative one
    // cancelListener.
    private fun showSelectCashCard(title: String, message: String, positive: String, negative: String,
                                   cancelListener: () -> Unit, successListener: () -> Unit, context: Context) {
        // The dialog is built on the context passed in, which here is the clicked view's context.
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positive) { _, _ -> successListener() }
            .setNegativeButton(negative) { _, _ -> cancelListener() }
            .show()
    }

    /** Removes the row's offer (ClickListener 12). */
    fun onOfferSelected(offer: OfferMainRes) = onRemoveClick(offer)

    /** The rows; a new list replaces them. */
    var items: MutableList<OfferMainRes>
        get() = offers
        set(value) { offers = ArrayList(value) }
}
