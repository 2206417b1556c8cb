/*
 * Binds promo code records into RecyclerView rows and runs the confirm and result dialogs that the
 * row actions lead to. onCreateViewHolder inflates a row, and PromoCodeViewHolder looks up its
 * views once. onBindViewHolder fills those views, formats the reward and date text, and attaches
 * listener objects that receive this adapter and the item. showConfirmDialog sends an
 * active-status change through the PromoRepository and reports the outcome with showSuccessDialog,
 * which closes itself shortly after it appears.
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
import app.click.ClickListener
import app.offers.buyxgety.PaymentClickDispatcher
import app.viewmodel.PromoRepository
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.PromoCodeMainRes
import app.api.ApiHelpers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PromoCodeAdapter(
    @JvmField val context: Context,
    private val items: List<PromoCodeMainRes>?,
    @JvmField val viewModel: PromoRepository,
    private val userTypeName: String,
    private val configName: String,
    private val updateAccess: String,
    private val deleteAccess: String
) : RecyclerView.Adapter<PromoCodeAdapter.PromoCodeViewHolder>() {

    /**
     * Read once when the adapter is built and sent with every status update; it falls back to 0
     * when no "userId" is stored.
     */
    @JvmField val userId: Int = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        .getInt("userId", 0)

    /**
     * items must be non-null, or this throws as soon as the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_offers_promocode_list_item, parent, false)
        return PromoCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PromoCodeViewHolder, position: Int) {
        val list = items!!
        val item = list[position]

        holder.serialNumber.text = (position + 1).toString()
        holder.offerName.text = item.offerName
        holder.minQty.text=item.minQty?.toString() ?: ""
        // The amount is truncated to a whole number, so 499.9 shows as "499"; a null amount leaves
        // the field blank.
        holder.minPurchase.text=item.minPurchase?.toInt()?.toString() ?: ""
        holder.rewardTypeName.text="${item.rewardTypeName}"
        val rewardTypeName = item.rewardTypeName
        val offerType = item.offerType
        val offerAmt = item.offerAmt?.toInt()
        // Null reward details count as 0; Discount rewards don't use the count.
        val productCount = item.rewardTypeDetails?.size ?: 0
        // Enabled state changes only for Employee users on the Promo Code screen; for anyone else
        // the buttons keep whatever state the layout or a recycled row left them in.
        if(userTypeName=="Employee" && configName=="Promo Code") {
            if(deleteAccess=="Y") {
                holder.editButton.isEnabled=true
            } else {
                holder.editButton.isEnabled=false
            }
        }
        if(userTypeName=="Employee" && configName=="Promo Code") {
            if(updateAccess=="Y") {
                holder.deleteButton.isEnabled=true
            } else {
                holder.deleteButton.isEnabled=false
            }
        }

        // Discount rewards show currency when offerType is "F" and a percentage otherwise, so an
        // offerAmt of 10.0 gives "₹10" or "10%", and a null amount prints "null". Other reward
        // types show a count, such as "3 Products".
        if(rewardTypeName=="Discount") {
            if(offerType=="F") {
                holder.rewardValue.text="₹${offerAmt}"
            } else {
                holder.rewardValue.text="${offerAmt}%"
            }
        } else {
            holder.rewardValue.text = "$productCount Products"
        }

        // Date format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        try {
            holder.offerFrom.text = item.offerFrom?.let {
                val date: Date? = inputFormat.parse(it)
                date?.let { d -> outputFormat.format(d) } ?: ""
            }
            holder.offerTo.text = item.offerTo?.let {
                val date: Date? = inputFormat.parse(it)
                date?.let { d -> outputFormat.format(d) } ?: ""
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Detail click
        holder.detailsLayout.setOnClickListener(PromoCodeClickListener(item, this))
        // Delete button click
        holder.deleteButton.setOnClickListener(PaymentClickDispatcher(this, position, item, 12))
        // Edit button click
        if (item.activeStatus == "D") {
            holder.editButton.setOnClickListener(ClickListener(20, this, item))
            holder.editButton.setImageResource(R.drawable.undoicon)
        } else {
            holder.editButton.setOnClickListener(PromoCodeClickListener(this, item))
            holder.editButton.setImageResource(R.drawable.edit_icon)
        }
        // Delete button visibility
        holder.deleteButton.visibility = if (item.activeStatus == "A") View.VISIBLE else View.INVISIBLE
        // Empty icon
        holder.emptyIcon?.apply {
            // A row is only bound when the list holds at least one item, so this always resolves
            // to GONE here.
            visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
            setImageResource(R.drawable.noproducticon)
        }
    }

    // ----------------- ViewHolder -----------------
    inner class PromoCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNumber: TextView = view.findViewById(R.id.serialNumber)
        val offerName: TextView = view.findViewById(R.id.offerName)
        val minQty: TextView = view.findViewById(R.id.minQty)
        val minPurchase: TextView = view.findViewById(R.id.minPurchase)
        val rewardTypeName: TextView = view.findViewById(R.id.rewardTypeName)
        val rewardValue: TextView = view.findViewById(R.id.rewardValue)
        val detailsLayout: LinearLayout = view.findViewById(R.id.detailsLayout)
        val offerFrom: TextView = view.findViewById(R.id.offerFrom)
        val offerTo: TextView = view.findViewById(R.id.offerTo)
        val editButton: ImageView = view.findViewById(R.id.editButton)
        val deleteButton: ImageView = view.findViewById(R.id.deleteButton)
        val emptyIcon: ImageView? = view.findViewById(R.id.emptyIcon)
    }

    /**
     * Nothing is sent until the user taps Yes. The dialog then closes as soon as the request
     * starts, and the result shows up later as a separate dialog.
     */
    fun showConfirmDialog(
        message: String,
        action: String,
        updatedActiveStatus: String,
        item: PromoCodeMainRes
    ) {
        val title = if (updatedActiveStatus == "D") "Promo Code" else "Promo Code"
        val positiveText = if (updatedActiveStatus == "D") "Yes" else "Yes"
        val negativeText = "No"
        // Items without a uniqueId do nothing on Yes. For the rest, a non-null reply shows action
        // as the success text, and a null reply shows the error dialog.
        val onConfirm: () -> Unit = {
            item.uniqueId?.let { id ->
                viewModel.updatePromoCodeActiveStatus(
                    id,
                    userId,
                    updatedActiveStatus
                ) { data: CommonData? ->
                    if (data != null) {
                        showSuccessDialog(action, "Success")
                    } else {
                        showSuccessDialog("Failed to process", "Error")
                    }
                }
            }
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText) { dialog, _ ->
            onConfirm()
            dialog.dismiss()
        }
        builder.setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    // ----------------- Show Result Dialog -----------------
    fun showSuccessDialog(message: String, title: String) {
        val dialog = Dialog(context)
        // The view returned by setUpStatusDialog must be an ImageView, or this cast throws.
        val dialogView = ApiHelpers.setUpStatusDialog(dialog, R.layout.emojidialogbox, title, R.id.emojiIcon) as ImageView
        dialogView.setImageResource(R.drawable.smileryicon)
        dialog.findViewById<TextView>(R.id.textMessage).text = message
        // Show dialog
        dialog.show()
        // Auto dismiss after 700 ms
        Handler().postDelayed({
            dialog.dismiss()
        }, 700)
    }
}
