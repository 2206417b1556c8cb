/*
 * Binds bundle-offer records into RecyclerView rows and runs the confirm and result dialogs for
 * activating or deactivating them. onBindViewHolder fills each row, formats amounts and dates, and
 * attaches click handlers. Those handlers check the access strings before calling
 * showConfirmDialog or showSuccessDialog. The confirm dialog hands its positive button to a
 * listener built with this adapter, the item and the target status. userId is read from shared
 * preferences once, at construction.
 */
package app.offers2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.MultiActionClickListener
import app.callbacks2.DialogDismissListener
import app.click.ClickListener
import app.offers2.BundleActivateListener as QuameDexConfirmListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.QuameDexMainRes
import app.api.ApiHelpers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QuameDexAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<QuameDexMainRes>?,
    private val userTypeName: String,
    private val configName: String,
    private val updateAccess: String,
    private val deleteAccess: String
) : RecyclerView.Adapter<QuameDexAdapter.QuameDexViewHolder>() {

    /**
     * Falls back to 0 when no "userId" is stored.
     */
    @JvmField val userId: Int = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        .getInt("userId", 0)


    /**
     * items must be non-null, or this throws when the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = items!!.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuameDexViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_offers_quamedex_list_item, parent, false)
        return QuameDexViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuameDexViewHolder, position: Int) {
        val list = items!!
        val item = list[position]

        holder.serialNumber.text = (position + 1).toString()
        holder.offerName.text = item.getOfferName()
        // The quantity is interpolated directly, so a null quantity prints as "null".
        holder.quantity.text="${item.getQuantity()}"

        // Only the exact value "Y" reads as "True"; null, "N" or any other value shows "False".
        val recursiveText = if(item.getRecursive()=="Y") {
            "True"
        } else {
            "False"
        }
        holder.recursive.text=recursiveText

        // Interpolation turns a null offerType into "null", which falls to the else branch.
        // offerAmt must be non-null or the !! throws. For example, "F" with 150.75 gives "₹150",
        // "P" with 12.5 gives "12%", and any other type with 5.0 gives "5.0".
        val offerType = "${item.getOfferType()}"
        val offerAmt = item.getOfferAmt()!!
        val formattedOfferAmt = when (offerType) {
            "F" -> "₹${offerAmt.toInt()}"
            "P" -> "${offerAmt.toInt()}%"
            else -> offerAmt.toString()
        }
        holder.offerValue.text = formattedOfferAmt
        // Changes apply only for Employee users on the Bundle Offer screen; the edit button's
        // enabled state here also follows deleteAccess.
        if(userTypeName=="Employee" && configName=="Bundle Offer") {
            if(deleteAccess=="Y") {
                holder.editButton.isEnabled=true
            } else {
                holder.editButton.isEnabled=false
            }
        }
        // The delete button's enabled state follows deleteAccess, which its click handler below
        // checks too.
        if(userTypeName=="Employee" && configName=="Bundle Offer") {
            if(deleteAccess=="Y") {
                holder.deleteButton.isEnabled=true
            } else {
                holder.deleteButton.isEnabled=false
            }
        }
        // Date format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // One try block covers both dates, so a malformed fromDate also leaves toDate unset for
        // this row.
        try {
            holder.fromDate.text = item.getOfferFrom()?.let {
                val date: Date? = inputFormat.parse(it)
                date?.let { d -> outputFormat.format(d) } ?: ""
            }
            holder.toDate.text = item.getOfferTo()?.let {
                val date: Date? = inputFormat.parse(it)
                date?.let { d -> outputFormat.format(d) } ?: ""
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Delete button click
        holder.deleteButton.setOnClickListener {
            if(deleteAccess == "Y")
            {
                showConfirmDialog("Are you want to deactivate ?", "D",item)
            }
            else
            {
                showSuccessDialog("You don't have permission to deactivate this product.")
            }

        }
        // Toggle click
        holder.toggleLayout!!.setOnClickListener {
            if(updateAccess == "Y")
            {
                showConfirmDialog("Are you sure you want to activate?", "A",item)
            }
            else
            {
                showSuccessDialog("You don't have permission to activate this product.")
            }

        }
        // Detail click
        holder.detailsLayout!!.setOnClickListener(MultiActionClickListener(this, position, 1))
        // Edit button click
        if (item.getActiveStatus() == "D") {
            holder.editButton.setOnClickListener(QuameDexClickListener(this, item))
            holder.editButton.setImageResource(R.drawable.undoicon)
        } else {
            holder.editButton.setOnClickListener(ClickListener(16, this, item))
            holder.editButton.setImageResource(R.drawable.edit_icon)
        }
        // Delete button visibility
        holder.deleteButton.visibility = if (item.getActiveStatus() == "A") View.VISIBLE else View.INVISIBLE
        // Empty icon
        holder.emptyIcon?.apply {
            // Binding only happens for an existing position, so the list is non-empty here and
            // this always resolves to GONE.
            visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
            setImageResource(R.drawable.noproducticon)
        }
    }

    // ----------------- ViewHolder -----------------
    inner class QuameDexViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNumber: TextView = view.findViewById(R.id.serialNumber)
        val quantity: TextView = view.findViewById(R.id.quantity)
        val recursive: TextView = view.findViewById(R.id.recursive)
        val offerName: TextView = view.findViewById(R.id.offerName)
        val offerValue: TextView = view.findViewById(R.id.offerValue)
        val fromDate: TextView = view.findViewById(R.id.fromDate)
        val toDate: TextView = view.findViewById(R.id.toDate)
        val editButton: ImageView = view.findViewById(R.id.bundleEditButton)
        val deleteButton: ImageView = view.findViewById(R.id.deleteButton)
        val emptyIcon: ImageView? = view.findViewById(R.id.emptyIcon)
        val detailsLayout: LinearLayout? = view.findViewById(R.id.bundleDetailsLayout)
        val toggleLayout: LinearLayout? = view.findViewById(R.id.toggleLayout)
    }

    // ----------------- Show Result Dialog -----------------
    fun showSuccessDialog(message: String) {
        val dialog = Dialog(context)
        // The view returned by setUpStatusDialog must be an ImageView, or this cast throws.
        val dialogView = ApiHelpers.setUpStatusDialog(dialog, R.layout.emojidialogbox, "Success", R.id.emojiIcon) as ImageView
        dialogView.setImageResource(R.drawable.smileryicon)
        dialog.findViewById<TextView>(R.id.textMessage).text = message
        // Show dialog
        dialog.show()
        // Auto dismiss after 700 ms
        Handler().postDelayed({
            dialog.dismiss()
        }, 700)
    }

    // ----------------- Confirm Dialog for Status Change -----------------
    fun showConfirmDialog(
        message: String,
        updatedActiveStatus: String,
        item: QuameDexMainRes
    ) {
        val title = "Bundle Offer"
        val positiveText = "Yes"
        val negativeText = "No"
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, QuameDexConfirmListener(this, item, updatedActiveStatus))
        builder.setNegativeButton(negativeText, DialogDismissListener(1))
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
