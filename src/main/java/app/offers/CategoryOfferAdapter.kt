/*
 * Lists product-category offers from templates as numbered rows with category, offer name,
 * validity period and value. Each bind fills a holder whose views were looked up once in
 * onCreateViewHolder. It then wires the edit control to host with the row's template and position,
 * and the delete control to callback through onTemplateSelected. updateItem writes an edited
 * template back into the same list and refreshes that row, and summariesAsJson serializes the
 * current list. templates is the object that items returns and that the caller passed in, so a
 * change made through any of them shows in all three.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MultiValueCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemWiseTemplate
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.Gson

/* ------------------------------------------------------------------ */
/*  Adapter                                                            */
/* ------------------------------------------------------------------ */

class CategoryOfferAdapter(
    val templates: ArrayList<ItemWiseTemplate>,
    var positionOffset: Int,
    val callback: MultiValueCallback,
    val host: EditItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /* -------------------------------------------------------------- */
    /*  ViewHolder                                                    */
    /* -------------------------------------------------------------- */

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These fields are set once in onCreateViewHolder; reading one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var deleteLayout: LinearLayout
        lateinit var detailLayout: LinearLayout
        lateinit var editLayout: LinearLayout
        lateinit var offerNameView: TextView
        lateinit var offerPeriodView: TextView
        lateinit var offerValueView: TextView
        lateinit var prodCatNameView: TextView

    }

    /* -------------------------------------------------------------- */
    /*  Data model                                                    */
    /* -------------------------------------------------------------- */

    /**
     * Projection of [ItemWiseTemplate] that is serialized to JSON by
     * [summariesAsJson].
     */
    data class OfferSummary(
        val OfferId: Int,
        val OfferFrom: String,
        val OfferTo: String,
        val OfferType: String,
        val OfferAmt: Int,
        val ProdCat: Int
    )

    /* -------------------------------------------------------------- */
    /*  onCreateViewHolder                                            */
    /* -------------------------------------------------------------- */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * With attachToRoot false the row still gets the parent's layout params, and RecyclerView
         * attaches the view itself; each holder built here is reused across many positions.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_of_prod_cat_offers, parent, false)
        val holder = ItemViewHolder(view)
        holder.let { h ->
            h.prodCatNameView = view.findViewById(R.id.prodCat_Name)
            h.offerNameView   = view.findViewById(R.id.offerName)
            h.offerPeriodView = view.findViewById(R.id.offerPeroid)
            h.offerValueView  = view.findViewById(R.id.offerValue)
            h.deleteLayout    = view.findViewById(R.id.delete_layout)
            h.editLayout      = view.findViewById(R.id.edit_layout)
            h.detailLayout    = view.findViewById(R.id.layout)
            view.findViewById<LinearLayout>(R.id.edit_Layout)
        }
        return holder
    }

    /* -------------------------------------------------------------- */
    /*  onBindViewHolder                                              */
    /* -------------------------------------------------------------- */



    override fun getItemCount(): Int = templates.size
    /**
     * The cast assumes every holder comes from onCreateViewHolder; any other holder type would
     * throw ClassCastException here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder

        val template = templates[position]

        // Visibility is reset on every bind because recycled holders keep whatever state the
        // previous row left.
        holder.prodCatNameView.visibility = View.VISIBLE
        // The detail section starts hidden on every bind, and nothing in this adapter shows it
        // again.
        holder.detailLayout.visibility = View.GONE

        // Numbering is one-based and shifted by positionOffset, so with an offset of 20 the first
        // row reads "21. ". Null names print as empty text.
        holder.prodCatNameView.text = "${positionOffset + position + 1}. ${template.prodCatName ?: ""}"
        holder.offerNameView.text = "${template.offerName ?: ""}"
        // When both dates are null each side becomes an empty string, so the period reads " - ".
        holder.offerPeriodView.text = "${reformatDate(template.offerFrom ?: "")} - ${reformatDate(template.offerTo ?: "")}"

        // Offer type display
        val offerType = template.offerType
        // A null amount shows as 0, and toInt() drops any fraction, so 12.5 is shown as 12.
        val offerAmt = template.offerAmt?.toInt() ?: 0
        // Type matching ignores case: "P" and "p" both show a percent and "F"/"f" a rupee amount.
        // Any other or null type shows the bare number.
        when (offerType?.lowercase()) {
            "p" -> holder.offerValueView.text = "$offerAmt %"
            "f" -> holder.offerValueView.text = "₹ $offerAmt"
            else -> holder.offerValueView.text = "$offerAmt"
        }

        holder.editLayout.setOnClickListener {
            host(template, position)
        }

        holder.deleteLayout.setOnClickListener {
            // The edit above gets the position captured at bind time; if rows are removed without
            // rebinding, it can point at a different template. The removal gets the template.
            onTemplateSelected(template)
        }

    }

    /** Serializes a summary of every template to JSON. */
    fun summariesAsJson(): String {
        // Nulls in a template become 0 or "" in the summary, so the JSON never carries null
        // fields.
        val serializer = Gson()
        // There is one summary per template, in list order, so an empty list serializes to "[]".
        // Amounts are truncated here as well, so 12.5 is sent as 12.
        val summaries = templates.map { t ->
            OfferSummary(
                OfferId   = t.offerId   ?: 0,
                OfferFrom = t.offerFrom ?: "",
                OfferTo   = t.offerTo   ?: "",
                OfferType = t.offerType ?: "",
                OfferAmt  = t.offerAmt?.toInt() ?: 0,
                ProdCat   = t.prodCat ?: 0
            )
        }
        // Gson takes the JSON keys from OfferSummary's property names, such as OfferId and
        // ProdCat, so renaming a property changes the output.
        return serializer.toJson(summaries)
    }

    /* -------------------------------------------------------------- */
    /*  Date formatting helper                                        */
    /* -------------------------------------------------------------- */

    /** Turns "yyyy-MM-dd'T'HH:mm:ss" into "dd-MM-yyyy"; returns "" if it can't be parsed. */
    fun reformatDate(dateString: String): String {
        // Any parse failure, including the empty string passed for null dates, yields "" instead
        // of throwing.
        return try {
            // Both formatters are built per call; SimpleDateFormat is not thread-safe, so a fresh
            // instance avoids shared state.
            val inputFormat  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Parsing is lenient by default, so an out-of-range field such as month 13 rolls into
            // the next year instead of failing. parse also ignores anything after the seconds,
            // such as a fraction or a zone.
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // Input such as "2024-03-05T10:00:00" becomes "05-03-2024".
            val date = inputFormat.parse(dateString) ?: return ""
            outputFormat.format(date)
        } catch (_: Exception) {
            ""
        }
    }

    /** The rows. */
    val items get() = templates

    /** Removes the row's template through the removal callback (ClickListener 9). */
    fun onTemplateSelected(template: ItemWiseTemplate) = callback(template)

    /** Puts an edited template in place of the row at position. */
    fun updateItem(position: Int, template: ItemWiseTemplate) {
        // position must lie in 0 until templates.size or the list throws
        // IndexOutOfBoundsException. The template goes into the shared list, so items and the
        // caller's list see it too.
        templates[position] = template
        // Only this row is rebound, so the other rows keep their numbering and the listeners they
        // were bound with.
        notifyItemChanged(position)
    }
}
