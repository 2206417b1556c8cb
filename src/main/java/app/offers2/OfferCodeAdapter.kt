/*
 * Shows a nullable list of promo offer codes as RecyclerView rows and runs the confirm-then-report
 * flow for changing a code's status. onCreateViewHolder inflates one offer_code_items row and
 * ViewHolder caches its views. onBindViewHolder fills them from the entry at that position and
 * gates the edit and status buttons by the access values given to the constructor. It also
 * attaches click handlers built with this adapter and the entry. showConfirmDialog sends the
 * chosen status through the shared OfferCodeViewModel and passes the outcome, with a matching
 * image, to showResultDialog.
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
import app.viewmodel.OfferCodeViewModel
import com.example.retailapllication.R
import com.example.retailapllication.bean.GetOfferCodeMainRes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The user type, config name and both access flags are fixed for the adapter's lifetime. The
 * access rule in onBindViewHolder therefore gives the same result on every row.
 */
class OfferCodeAdapter(@JvmField val context: Context, private val offerCodes: List<GetOfferCodeMainRes>?, @JvmField val viewModel: OfferCodeViewModel, private val UserTypeName: String, private val Configname: String, private val Updateaccess: String,
                       private val Deleteaccess: String ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction from the app's private preferences; 0 when no id is stored.
     */
    @JvmField val userId = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0)


    override fun getItemCount(): Int {
        // The list must be non-null: a null list throws here on the first layout pass. Otherwise
        // the row count equals the list size.
        return offerCodes!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offer_code_items, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each row's views are looked up once here. Only emptyIcon is declared nullable, so a layout
     * without that id leaves it null instead of failing.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val offerNameText: TextView = itemView.findViewById(R.id.OfferName)
        val minQtyText: TextView = itemView.findViewById(R.id.MinimumQuantity)
        val minPurchaseText: TextView = itemView.findViewById(R.id.MinPurchase)
        val rewardTypeText: TextView = itemView.findViewById(R.id.rewardType)
        val offerCodeText: TextView = itemView.findViewById(R.id.offerCode)
        val fromDateText: TextView = itemView.findViewById(R.id.FormDate)
        val toDateText: TextView = itemView.findViewById(R.id.ToDate)
        val deleteButton: ImageView = itemView.findViewById(R.id.ActiveStatus)
        val editButton: ImageView = itemView.findViewById(R.id.edit)
        val serialText: TextView = itemView.findViewById(R.id.S_no)
        val valueText: TextView = itemView.findViewById(R.id.Value)
        val emptyIcon: ImageView? = itemView.findViewById(R.id.empty_icon)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are recycled, so every view whose state depends on the entry is set again on each
        // bind. The cast assumes onCreateViewHolder is the only source of holders.
        val viewHolder = holder as ViewHolder

        // ✅ Get the offer code item
        val offerCode = offerCodes!![position]

        // ✅ Bind data to views
        viewHolder.serialText.text = (position + 1).toString()
        viewHolder.offerNameText.text = offerCode.offerName
        // A null minQty or minPurchase shows empty text. minPurchase is converted with toInt
        // before display.
        viewHolder.minQtyText.text = offerCode.minQty?.toString() ?: ""
        viewHolder.minPurchaseText.text = offerCode.minPurchase?.toInt()?.toString() ?: ""
        viewHolder.rewardTypeText.text = offerCode.rewardTypeName.toString()
        viewHolder.offerCodeText.text = offerCode.offerCode.toString()

        // ✅ Handle reward type display logic
        val rewardType = offerCode.rewardTypeName
        val offerType = offerCode.offerType
        val offerAmt = offerCode.offerAmt?.toInt()
        val rewardTypeData = offerCode.rewardTypeDetails
        // rewardTypeDetails must be non-null for every entry, even Discount entries whose text
        // never uses the count; a null list throws here.
        val price = rewardTypeData!!.size
        val textValue = viewHolder.valueText
        // A "Discount" reward shows an amount: a flat ("F") offer shows rupees (offerAmt 20 gives
        // ₹20), and any other offerType shows a percent (20%). Every other reward type shows the
        // entry count, so two entries give "2 Products".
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

        // ✅ Enable/disable the delete button based on access
        val isEmployee = UserTypeName == "Employee"
        val configname =  Configname
        // The rule applies only to an "Employee" viewing the "Offer Code" config. Delete is
        // enabled only when Deleteaccess is "Y", and edit only when Updateaccess is "Y". A
        // disabled view does not pass taps to its click listener. In every other case isEnabled is
        // left as the view already had it.
        if (isEmployee && configname == "Offer Code") {
            viewHolder.deleteButton.isEnabled = Deleteaccess == "Y"
        }
        if (isEmployee && configname == "Offer Code") {
            viewHolder.editButton.isEnabled = Updateaccess == "Y"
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
                offerCode.offerFrom?.let { inputFormat.parse(it)?.let { date -> outputFormat.format(date) } ?: "" }

            viewHolder.toDateText.text =
                offerCode.offerTo?.let { inputFormat.parse(it)?.let { date -> outputFormat.format(date) } ?: "" }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // ✅ Edit button listener
        viewHolder.editButton.setOnClickListener(ActionClickListener2(this, position, offerCode, 19))

        val status = offerCode.activeStatus
        // Only "D" gets the unblock icon and a PaymentClickDispatcher. Any other status, null
        // included, gets the status icon and a ClickListener. Both are built with this adapter and
        // the entry.
        if (status == "D") {
            viewHolder.deleteButton.setOnClickListener(PaymentClickDispatcher(11, this, offerCode))
            viewHolder.deleteButton.setImageResource(R.drawable.ic_unblock)
        } else {
            viewHolder.deleteButton.setOnClickListener(ClickListener(19, this, offerCode))
            viewHolder.deleteButton.setImageResource(R.drawable.ic_status)
        }

        // ✅ Edit button visibility
        if (status == "A") {
            // Only "A" entries can be edited. INVISIBLE, unlike GONE, keeps the button's layout
            // space, and the access rule above may still leave the button disabled.
            viewHolder.editButton.visibility = View.VISIBLE
        } else {
            viewHolder.editButton.visibility = View.INVISIBLE
        }

        // ✅ Empty state icon handling
        viewHolder.emptyIcon?.let {
            it.visibility = if (offerCodes.isNotEmpty()) View.GONE else View.VISIBLE
            it.setImageResource(R.drawable.ic_offer)
        }
    }





    /**
     * No dismisses without any call. Yes sends the status for this code to the view model, sending
     * 0 for a null company or branch id. A non-null callback value shows statusLabel with the
     * success image; null shows a failure message with the cancel image.
     */
    fun showConfirmDialog(
        message: String,
        statusLabel: String,
        status: String,
        offerCode: GetOfferCodeMainRes
    ) {
        val builder = AlertDialog.Builder(context).apply {
            setTitle("Promo Code")
            setMessage(message)
            setPositiveButton("Yes") { _, _ ->
                viewModel.updateOfferCodeStatus(
                    status = status,
                    compId = offerCode.compId ?: 0,
                    br_Id = offerCode.branchId ?: 0,
                    offerCodeStatus = offerCode,
                    context = context)
                    {
                        if (it != null) showResultDialog(this@OfferCodeAdapter, R.drawable.ic_success, statusLabel, "Success")
                        else showResultDialog(this@OfferCodeAdapter,R.drawable.ic_cancel, "Failed to process", "Error")
                    }

            }
            setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        }
        builder.create().show()
    }


    /**
     * The caller chooses the image, so success and failure look different. The dialog is built
     * from the adapter's context. Handler() binds to the calling thread's Looper, so the caller's
     * thread must have one. RunnableTask is built with the dialog and the adapter and posted to
     * run 700 ms after the dialog is shown.
     */
    fun showResultDialog(context: OfferCodeAdapter,img:Int, message: String, title: String) {
        val dialog = Dialog(context.context)
        dialog.setContentView(R.layout.alert_dialog)
        dialog.setTitle(title)
        val imageView: ImageView = dialog.findViewById(R.id.a_image)
        val alertText: TextView = dialog.findViewById(R.id.success_msg)
        imageView.setImageResource(img)
        alertText.text = message
        dialog.show()
        val handler = Handler()
        handler.postDelayed(RunnableTask(2, dialog, context), 700)
    }

}
