package app.offers2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.SalesWiseOfferMainRes
import app.offers.buyxgety.PaymentClickDispatcher
import app.api.ApiHelpers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Binds one row per sales-wise offer; the row's edit opens the form, its status toggle a confirm dialog whose Yes handler
 * gets this adapter, the row and the field name and value to change.
 */
class SalesWiseOfferAdapter(
    @JvmField val context: Context,
    private val offers: MutableList<SalesWiseOfferMainRes>?,
    private val userType: String, private val configName: String,
    private val deleteAccess: String, private val updateAccess: String,
) :    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once per adapter; 0 when no "userId" was saved.
     */
    @JvmField val userId: Int = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0)

    override fun getItemCount(): Int {
        // A null list throws here, so callers must pass a list even when it is empty.
        return offers!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewSalesWiseOffer =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sales_wise_offer, parent, false)
        return OfferViewHolder(viewSalesWiseOffer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offerViewHolder = holder as OfferViewHolder
        val res = offers!![position]
        holder.serialNoView.text = (position + 1).toString()
        // amountFrom and amountTo must be non-null; toInt() drops the fraction, so 1499.75 shows
        // as 1499.
        holder.amountFromView.text = res.amountFrom!!.toInt().toString()
        holder.amountToView.text = res.amountTo!!.toInt().toString()
        holder.offerNameView.text = res.offerName
        // Holder Toggle
        val statusToggle = holder.statusToggleView
        // Enabled state is set only for employees on the matching config, so other users keep
        // whatever state the recycled view already had.
        val purchaseOrderToggle = holder.purchaseOrderView
        /* ---------------- Purchase_Order & Status  Toggle ---------------- */
        if (userType == "Employee") {
            // Purchase Order Toggle
            if (configName == "Purchase Order") {
                if (updateAccess == "Y") {
                    purchaseOrderToggle.isEnabled = true
                } else {
                    purchaseOrderToggle.isEnabled = false
                }
            }
            // Active Status Toggle
            if (configName == "Sales Wise Offer") {
                if (deleteAccess == "Y") {
                    statusToggle.isEnabled = true
                } else {
                    statusToggle.isEnabled = false
                }
            }
        }
        // Set Offer value based on offer type (F: fixed amount, P: percentage, others)
        // assign to TextView
        offerViewHolder.offerValueView.text = when (res.offerType.toString()) {
            "F" -> "₹${res.offerAmt?.toInt()}"
            "P" -> "${res.offerAmt?.toInt()}%"
            else -> "${res.offerAmt}"
        }
        // Parse & format offer validity dates (source format: yyyy-MM-dd)
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Target UI display format: dd-MM-yyyy
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        try {
            // A null date leaves the text null (blank); a string that fails to parse throws, which
            // skips the rest of this block and leaves the previous row's text in place.
            offerViewHolder.validFromView.text = res.offerFrom?.let { fromDateStr ->
                inputFormat.parse(fromDateStr)?.let { fromDateObj ->
                    // Convert to display-friendly format
                    outputFormat.format(fromDateObj)
                } ?: ""
            }

            // Runs only if the from-date parsed, so a bad from-date also leaves the to-date stale.
            offerViewHolder.validToView.text = res.offerTo?.let { toDateStr ->
                inputFormat.parse(toDateStr)?.let { toDateObj ->
                    // Convert to display-friendly format
                    outputFormat.format(toDateObj)
                } ?: ""
            }
        } catch (e: ParseException) {
            // Print stack trace for debugging parse errors
            e.printStackTrace()
        }
        // The row's edit: the sales-wise offer form in edit mode (PaymentClickDispatcher kind 13)
        purchaseOrderToggle.setOnClickListener(PaymentClickDispatcher(this, position, res, 13))
        // Status Code Listener To handle Status
        val status = res.activeStatus
        // Only "D" counts as inactive; any other value, null included, offers deactivation and
        // shows the deactivate icon.
        if (status == "D") {
            statusToggle.setOnClickListener {
                showConfirmDialog("Do you want to Active?", "Status Code", "A", res)
            }
            statusToggle.setImageResource(R.drawable.ic_activate)
        } else {
            statusToggle.setOnClickListener {
                showConfirmDialog("Do you want to In-Active?", "Status Code", "D", res)
            }
            statusToggle.setImageResource(R.drawable.ic_deactivate)
        }
        // Show purchaseOrderToggle only if status is "A", else hide
        purchaseOrderToggle.visibility = if (status == "A") View.VISIBLE else View.INVISIBLE
        // Empty view visibility based on whether the list has items
        offerViewHolder.emptyView?.apply {
            // Inside a bound row the list always has at least one item, so this always hides the
            // view.
            visibility = if (offers.isNotEmpty()) View.GONE else View.VISIBLE
            setImageResource(R.drawable.ic_no_categories_cart)
        }
    }

    inner class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNoView: TextView = itemView.findViewById(R.id.tv_item_num)
        val amountFromView: TextView = itemView.findViewById(R.id.tv_amount_from)
        val amountToView: TextView = itemView.findViewById(R.id.tv_amount_to)
        val offerNameView: TextView = itemView.findViewById(R.id.tv_offer_name)
        val offerValueView: TextView = itemView.findViewById(R.id.tv_offer_value)
        val validFromView: TextView = itemView.findViewById(R.id.tv_valid_from)
        val validToView: TextView = itemView.findViewById(R.id.tv_valid_to)
        val statusToggleView: ImageView = itemView.findViewById(R.id.iv_item_status)
        val purchaseOrderView: ImageView = itemView.findViewById(R.id.iv_purchase_order)
        val emptyView: ImageView? = itemView.findViewById(R.id.ivEmpty)
    }

    // Show Success Dialog to inform data save/update
    fun showSuccessDialog(message: String) {
        val dialog = Dialog(context)
        // Returns the success image view from the dialog's layout, cast to ImageView.
        val dialogSuccessView = ApiHelpers.setUpStatusDialog(dialog, R.layout.dialog_success_layout, "Success", R.id.imgSuccess) as ImageView
        dialogSuccessView.setImageResource(R.drawable.ic_save_icon)
        val txtMsg = dialog.findViewById<TextView>(R.id.txtMsg)
        txtMsg.text = message
        dialog.show()
        // Auto-dismiss dialog after 700ms
        Handler().postDelayed({
            if (dialog.isShowing) {
                dialog.dismiss()
                // Reloads all rows only when the dialog is still up after 700 ms; if it was
                // dismissed earlier the list is not refreshed here.
                notifyDataSetChanged()
            }
        }, 700)
    }
    // confirmation dialog
    fun showConfirmDialog(message: String, fieldName: String, fieldValue: String, res: SalesWiseOfferMainRes) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("SalesWiseOffer Master")      // Dialog title
        builder.setMessage(message)                    // Dialog message
        builder.setPositiveButton("Yes", DialogConfirmListener(this, res, fieldValue, fieldName, 2))
        builder.setNegativeButton("No", DismissListener(2))
        val dialog = builder.create()
        dialog.show()
    }
}
