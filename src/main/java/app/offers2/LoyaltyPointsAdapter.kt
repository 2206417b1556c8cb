/*
 * Shows a nullable list of loyalty offers as RecyclerView rows and runs the confirm-then-report
 * flow for changing an offer's status. onCreateViewHolder inflates one loyalty_items row and
 * ViewHolder caches its views. onBindViewHolder fills them from the entry at that position and
 * attaches click handlers that are built with this adapter and the entry. showConfirmDialog asks
 * the user, sends the new status through the shared LoyaltyViewModel, and hands the outcome to
 * showResultDialog, which shows a result dialog and schedules a follow-up task.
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
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.ActionClickListener2
import app.callbacks2.RunnableTask
import app.click.ClickListener
import app.offers.buyxgety.PaymentClickDispatcher
import app.viewmodel.LoyaltyViewModel
import com.example.retailapllication.R
import com.example.retailapllication.bean.LoyatyPointsMainGet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class LoyaltyPointsAdapter(@JvmField val context: Context, private val loyaltyPoints: List<LoyatyPointsMainGet>?, @JvmField val viewModel: LoyaltyViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction from the app's private preferences; 0 when no id is stored.
     */
    @JvmField val userId = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0)


    override fun getItemCount(): Int {
        // The list must be non-null: a null list throws here on the first layout pass. Otherwise
        // the row count equals the list size.
        return loyaltyPoints!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.loyalty_items, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each row's views are looked up once here, so binding does not repeat findViewById. Only
     * emptyIcon is declared nullable, so a layout without that id leaves it null instead of
     * failing.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val offerNameText: TextView = itemView.findViewById(R.id.OfferName)
        val minQtyText: TextView = itemView.findViewById(R.id.MinimumQuantity)
        val minPurchaseText: TextView = itemView.findViewById(R.id.MinPurchase)
        val pointsText: TextView = itemView.findViewById(R.id.Point)
        val rewardTypeText: TextView = itemView.findViewById(R.id.rewardType)
        val exchangePointsText: TextView = itemView.findViewById(R.id.ExchangePoint1)
        val fromDateText: TextView = itemView.findViewById(R.id.FormDate)
        val toDateText: TextView = itemView.findViewById(R.id.ToDate)
        val statusButton: ImageView = itemView.findViewById(R.id.ActiveStatus)
        val editButton: ImageView = itemView.findViewById(R.id.edit)
        val serialText: TextView = itemView.findViewById(R.id.S_no)
        val valueText: TextView = itemView.findViewById(R.id.Value)
        val emptyIcon: ImageView? = itemView.findViewById(R.id.empty_icon)
    }


    /**
     * Rows are recycled, so every view whose state depends on the entry is set again on each bind.
     * The cast assumes onCreateViewHolder is the only source of holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder



        // Get the loyalty point item
        val loyaltyPoint = loyaltyPoints!![position]

        // Bind data to views
        viewHolder.serialText.text = (position + 1).toString()
        viewHolder.offerNameText.text = loyaltyPoint.offerName
        viewHolder.minQtyText.text = loyaltyPoint.minQty.toString()
        viewHolder.minPurchaseText.text = loyaltyPoint.minPurchase.toString()
        viewHolder.pointsText.text = loyaltyPoint.point.toString()
        viewHolder.rewardTypeText.text = loyaltyPoint.rewardTypeName.toString()
        viewHolder.exchangePointsText.text = loyaltyPoint.exchangePoint.toString()

        // Handle reward type display logic
        val rewardType = loyaltyPoint.rewardTypeName
        val offerType = loyaltyPoint.offerType
        // Stays null when offerAmt is null; otherwise it is converted with toInt before display.
        val offerAmt = loyaltyPoint.offerAmt?.toInt()
        val rewardTypeData = loyaltyPoint.rewardTypeDetails
        // A null rewardTypeDetails counts as 0 entries.
        val price = rewardTypeData?.size ?: 0
        val textValue = viewHolder.valueText
        // A "Discount" reward shows an amount: a flat ("F") offer shows rupees (offerAmt 50 gives
        // ₹50), and any other offerType shows a percent (50%). Every other reward type shows the
        // entry count from price.
        if (rewardType == "Discount") {
            if(offerType=="F"){
                textValue.text = "₹$offerAmt"
            }
            else{
                textValue.text ="$offerAmt%"
            }
        } else {
            textValue.text = "$price Products"
        }

        // ✅ Handle date formatting
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Dates arrive as year-month-day and are shown as day-month-year. Both formatters are
        // rebuilt on every bind and use the device locale.
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        // A null date sets null text, which a TextView shows as empty. A string that fails to
        // parse throws ParseException, which is only logged, so that field and any field after it
        // keep the text they had before.
        try {
            viewHolder.fromDateText.text =
                loyaltyPoint.offerFrom?.let { inputFormat.parse(it)?.let { date -> outputFormat.format(date) } ?: "" }

            viewHolder.toDateText.text =
                loyaltyPoint.offerTo?.let { inputFormat.parse(it)?.let { date -> outputFormat.format(date) } ?: "" }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // ✅ Edit button listener
        viewHolder.editButton.setOnClickListener(ActionClickListener2(this, position, loyaltyPoint, 18))

        val status = loyaltyPoint.activeStatus
        // Only "D" gets the unblock icon and a PaymentClickDispatcher. Any other status, null
        // included, gets the status icon and a ClickListener. Both are built with this adapter and
        // the entry, so they can call back into it.
        if (status == "D") {
            viewHolder.statusButton.setOnClickListener(PaymentClickDispatcher(10, this, loyaltyPoint))
            viewHolder.statusButton.setImageResource(R.drawable.ic_unblock)
        } else {
            viewHolder.statusButton.setOnClickListener(ClickListener(18, this, loyaltyPoint))
            viewHolder.statusButton.setImageResource(R.drawable.ic_status)
        }

        // ✅ Edit button visibility
        if (status == "A") {
            // Only "A" entries can be edited. INVISIBLE, unlike GONE, keeps the button's layout
            // space.
            viewHolder.editButton.visibility = View.VISIBLE
        } else {
            viewHolder.editButton.visibility = View.INVISIBLE
        }

        // ✅ Empty state icon handling
        viewHolder.emptyIcon?.let {
            it.visibility = if (loyaltyPoints.isNotEmpty()) View.GONE else View.VISIBLE
            it.setImageResource(R.drawable.ic_offer)
        }
    }




    /**
     * No dismisses without any call. Yes sends the status for this entry to the view model,
     * sending 0 for a null company or branch id. The callback's value picks the follow-up:
     * non-null shows statusLabel titled Success, and null shows a failure message titled Error.
     */
    fun showConfirmDialog(
        message: String,
        statusLabel: String,
        status: String,
        loyaltyPoint: LoyatyPointsMainGet
    ) {
        val builder = AlertDialog.Builder(context).apply {
            setTitle("Loyalty Cards")
            setMessage(message)
            setPositiveButton("Yes") { _, _ ->
                viewModel.updateLoyaltyPointsStatus(
                    status = status,
                    compId = loyaltyPoint.compId ?: 0,
                    br_Id = loyaltyPoint.branchId ?: 0,
                    loyaltyPointsDataStatus = loyaltyPoint,
                    context = context
                )
    {
        if (it != null) showResultDialog(this@LoyaltyPointsAdapter, statusLabel, "Success")
        else showResultDialog(this@LoyaltyPointsAdapter, "Failed to process", "Error")
    }


            }
            setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        }
        builder.create().show()
    }


    /**
     * Takes the adapter rather than a Context and builds the dialog from the adapter's context.
     * Handler() binds to the calling thread's Looper, so the caller's thread must have one.
     * RunnableTask is built with the dialog and the adapter and posted to run 700 ms after the
     * dialog is shown.
     */
    fun showResultDialog(context: LoyaltyPointsAdapter, message: String, title: String) {
        val dialog = Dialog(context.context)
        dialog.setContentView(R.layout.alert_dialog)
        dialog.setTitle(title)
        val imageView: ImageView = dialog.findViewById(R.id.a_image)
        val alertText: TextView = dialog.findViewById(R.id.success_msg)
        imageView.setImageResource(R.drawable.ic_success)
        alertText.text = message
        dialog.show()
        val handler = Handler()
        handler.postDelayed(RunnableTask(1, dialog, context), 700)
    }

}
