/*
 * Binds offer detail rows into a RecyclerView and serializes the same rows to JSON. The secondary
 * constructor fills every lateinit field, so it has to be the one used before the adapter is
 * attached or toJson5 is called; reading an unset lateinit throws. onCreateViewHolder looks up the
 * row's views once per holder, and onBindViewHolder fills them per position. It also gates the
 * edit cell by role, screen and access flags, and picks the edit or toggle cell from the row's
 * status. Clicks hand the row to onDelete or to PaymentClickDispatcher, and toJson5 reads the same
 * details list.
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
import java.util.ArrayList
import java.util.Locale

class OfferDetailAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's own copy of the rows made in the constructor; binding, getItemCount and
     * toJson5 all read this list.
     */
    lateinit var details: ArrayList<OfferDetail>
    lateinit var screen : String
    lateinit var userRole : String
    lateinit var editFlag : String
    lateinit var editFlagSecond : String

    /** Takes a row out of the list (the screen's own removal). */
    lateinit var onDelete: (OfferDetail) -> Unit

    // The screen's form: the rows, the removal, and the access flags (user type, screen name,
    // update and delete access) that gate the edit button.
    constructor(details: MutableList<OfferDetail>, onDelete: (OfferDetail) -> Unit, usertypename: String,
                Configname: String, Updateaccess: String, Deleteaccess: String) : this() {
        this.details = ArrayList(details)
        this.onDelete = onDelete
        userRole = usertypename
        screen = Configname
        editFlag = Updateaccess
        editFlagSecond = Deleteaccess
    }

    /**
     * Plain holder whose view fields are assigned in onCreateViewHolder right after construction.
     */
    inner class OfferDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var nameText: TextView
        lateinit var fromText: TextView
        lateinit var toText: TextView
        lateinit var amountText: TextView
        lateinit var indexText: TextView
        lateinit var toggleButton: LinearLayout
        lateinit var editButton: LinearLayout

    }

    /**
     * Finds each child view once per holder so later binds only set text, state and listeners; the
     * editCell view becomes editButton and toggleCell becomes toggleButton.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.offerdetailres, parent, false)

        val holder = OfferDetailViewHolder(view)

        holder.nameText = view.findViewById(R.id.nameText)

        holder.fromText = view.findViewById(R.id.fromText)

        holder.toText = view.findViewById(R.id.toText)

        holder.amountText = view.findViewById(R.id.amountText)

        holder.indexText = view.findViewById(R.id.indexText)

        holder.editButton = view.findViewById(R.id.editCell)

        holder.toggleButton = view.findViewById(R.id.toggleCell)

        return holder
    }

    override fun getItemCount(): Int = details.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates OfferDetailViewHolder.
        val viewHolder = holder as OfferDetailViewHolder

        val item = details[position]

        // The index is one-based: position 0 shows "1".
        viewHolder.indexText.text = (position + 1).toString()

        viewHolder.nameText.text = item?.offerName ?: ""

        val fromDateStr = item?.offerFrom ?: ""

       // An empty or unparseable date shows as an empty string instead of failing the bind.
       val From = formatDate(fromDateStr)

        viewHolder.fromText.text = From


        val toDateStr = item?.offerTo ?: ""

        val to = formatDate(toDateStr)

        viewHolder.toText.text = to


        val offerType = item?.offerType

        // A missing amount shows as 0.
        val amount = item?.offerAmt?.toInt() ?: 0


        // Outside the Employee role on the Item Wise Offer screen, the enabled state is not
        // written here.
        if(userRole == "Employee" && screen == "Item Wise Offer"){

            if(editFlag == "Y"){

                viewHolder.editButton.isEnabled = true

            }else{


                viewHolder.editButton.isEnabled = false
            }

        }



        // Type matching accepts either case: an amount of 12 shows "₹ 12" for F or f, "12 %" for P
        // or p, and plain "12" for any other type, null included.
        when(offerType){
            
            "F" -> viewHolder.amountText.text = "\u20b9 $amount"
            "f" -> viewHolder.amountText.text = "\u20b9 $amount"

            "P" -> viewHolder.amountText.text = "$amount %"
            "p" -> viewHolder.amountText.text = "$amount %"
            
            else -> viewHolder.amountText.text = amount.toString()
            
        }


        // This check runs after the update-flag check and writes the same button, so for employees
        // on this screen the delete flag sets the final state; update "Y" with delete "N" leaves
        // it disabled.
        if(userRole == "Employee" && screen == "Item Wise Offer"){

            if(editFlagSecond == "Y"){

                viewHolder.editButton.isEnabled = true

            }else{


                viewHolder.editButton.isEnabled = false
            }

        }



        val activeStatus = item?.activeStatus

        // Status "A" shows the edit cell and hides the toggle, and "D" does the reverse.
        if (activeStatus == "A") {

            viewHolder.editButton.visibility = View.VISIBLE

            viewHolder.toggleButton.visibility = View.GONE

            item?.activeStatus = "A"

        } else if (activeStatus == "D") {

            viewHolder.editButton.visibility = View.GONE

            viewHolder.toggleButton.visibility = View.VISIBLE

            item?.activeStatus = "D"
        }


        // Listeners are set on every bind so a recycled holder acts on its current item, not the
        // one it was first bound to.
        viewHolder.editButton.setOnClickListener {

          onDelete(item)

        }

        viewHolder.toggleButton.setOnClickListener {

            // Passes the clicked view, this holder and the row's item on to
            // PaymentClickDispatcher.
            app.offers.buyxgety.PaymentClickDispatcher(7, viewHolder, item).onClick(it)

        }

    }

    // Serialized as-is by Gson, so property names are the JSON keys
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
		val ProdCatName: Any,
		val ProdCat: Any,
		val Size: Int,
		val UOM: Int,
		val WeekWiseOffer : List<String>,
		val LimitUsage: Int,
		val MinQty: Any,
		val MinPurchase: Any
	)

    /**
     * Builds one OfferSummary per row in list order and returns a JSON array string. Null fields
     * become 0, "" or an empty list, so every key appears in the output; an empty list gives "[]".
     */
    fun toJson5():String{
        val summaries = details.map { item ->
            OfferSummary(
                OfferId     = item?.offerId ?: 0,
                OfferFrom   = item?.offerFrom ?: "",
                OfferTo     = item?.offerTo ?: "",
                OfferType   = item?.offerType ?: "",
                OfferAmt    = item?.offerAmt?.toInt() ?: 0,
                ActiveStatus                 = item?.activeStatus?: "",
                UniqueId     = item?.uniqueId ?: 0,
                ProdId  = item?.prodId ?: "",
                ProdName  = item?.prodName ?: "",
                ProdCatName  = item?.prodCatName ?: "",
                ProdCat  = item?.prodCat ?: "",
                Size  = item?.size ?: 0,
                UOM  = item?.uom ?: 0,
                WeekWiseOffer = item?.weekWiseOffer ?: ArrayList(),
                LimitUsage = item?.limitUsage ?: 0,
                MinQty = item?.minQty ?: "",
                MinPurchase = item?.minPurchase ?: ""
            )
        }

        return Gson().toJson(summaries)
    }



    /**
     * Turns a yyyy-MM-ddTHH:mm:ss timestamp into dd-MM-yyyy and drops the time. DateFormat.parse
     * reads from the start and ignores trailing text, so a value with extra fractional seconds
     * still converts; any parse failure returns "".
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

}
