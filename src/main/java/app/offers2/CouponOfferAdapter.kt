/*
 * Shows coupon offers as cards and sends each card's buttons to click handlers that receive this
 * adapter and the offer. Each bind fills the text fields, picks either a discount label or a
 * product count, and reformats the validity dates. It also chooses edit or restore from the
 * offer's active status. showConfirmDialog asks a yes/no question whose Yes goes to
 * DialogConfirmListener. The companion showDialog shows a status dialog and posts a
 * DialogDismissRunnable to run 700 ms later; CouponOfferResponseHandler calls it with success or
 * error text.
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
import app.dispatch.DialogDismissRunnable
import app.offers.buyxgety.PaymentClickDispatcher
import app.viewmodel.OfferViewModel
import com.example.retailapllication.R
import com.example.retailapllication.bean.CouponOfferMainRes
import app.api.ApiHelpers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CouponOfferAdapter(
    @JvmField val context: Context,
    private val offers: List<CouponOfferMainRes>?,
    @JvmField val viewModel: OfferViewModel,
    val userTypeName: String,
    val configName: String,
    val updateAccess: String,
    val deleteAccess: String,
) : RecyclerView.Adapter<CouponOfferAdapter.CouponOfferViewHolder>() {

    @JvmField val userId: Int

    init {
        val sharedPreferences =
            context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        // Read once at construction from the POZO_RETAIL preferences; the value is 0 when the key
        // is absent.
        userId = sharedPreferences.getInt("userId", 0)
    }

    /**
     * The list must be non-null when RecyclerView asks for the count, or the !! throws.
     */
    override fun getItemCount(): Int = offers!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponOfferViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_offer_card, parent, false)
        return CouponOfferViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponOfferViewHolder, position: Int) {
        val offer = offers!![position]

        holder.serialNumberText.text = (position + 1).toString()
        holder.offerNameText.text = offer.offerName
        holder.minQtyText.text = offer.minQty?.toString() ?: ""
        holder.minPurchaseText.text = offer.minPurchase?.toInt()?.toString() ?: ""
        // Kotlin's toString on a null name gives the text "null".
        holder.rewardTypeText.text = offer.rewardTypeName.toString()

        val rewardType = offer.rewardTypeName
        val typeValue = offer.offerType
        val value = offer.offerAmt?.toInt()
        // A null rewardTypeDetails counts as 0; discount offers don't use the count.
        val productCount = offer.rewardTypeDetails?.size ?: 0

        // Access flags are applied only for an Employee under "Coupon Wise Offer". For any other
        // user type or config, isEnabled is left untouched.
        if (userTypeName == "Employee" && configName == "Coupon Wise Offer") {
            holder.editButton.isEnabled = deleteAccess == "Y"
        }

        if (userTypeName == "Employee" && configName == "Coupon Wise Offer") {
            holder.deleteButton.isEnabled = updateAccess == "Y"
        }
        when {
            rewardType == "Discount" -> {
                // Only the exact type "F" gets a rupee prefix. Any other type, null included,
                // shows as a percentage: an amount of 50 shows "₹50" for "F" and "50%" otherwise.
                val displayValue = if (typeValue == "F") "₹$value" else "$value%"
                holder.discountValueText.text = displayValue
            }

            else -> {
                // Any reward type other than "Discount", null included, lands here. For example,
                // three rewardTypeDetails entries show "3 Products".
                holder.discountValueText.text = "$productCount Products"
            }
        }

        val inputDate = "yyyy-MM-dd"
        val formattedDate = "dd-MM-yyyy"
        val inputFormat = SimpleDateFormat(inputDate, Locale.getDefault())
        val outputFormat = SimpleDateFormat(formattedDate, Locale.getDefault())
        try {
            // A null date sets null text, which the TextView shows as empty. A malformed offerFrom
            // throws before validTo is set, so both fields keep the text from the row's previous
            // bind. Trailing text after the date is ignored by the parse.
            holder.validFromText.text = offer.offerFrom?.let {
                inputFormat.parse(it)?.let { date -> outputFormat.format(date) } ?: ""
            }
            holder.validToText.text = offer.offerTo?.let {
                inputFormat.parse(it)?.let { date -> outputFormat.format(date) } ?: ""
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        holder.actionLayout.setOnClickListener(CouponOfferClickListener(offer, this))

        val activeStatus = offer.activeStatus
        // The delete handler is attached whatever the status; only its visibility, set below,
        // depends on it.
        holder.deleteButton.setOnClickListener(
            PaymentClickDispatcher(
                this,
                position,
                offer,
                9
            )
        )
        // A deactivated offer ("D") gets a restore icon and a ClickListener. Every other status,
        // null included, gets the view icon and a CouponOfferClickListener.
        if (activeStatus == "D") {
            holder.editButton.setOnClickListener(ClickListener(17, this, offer))
            holder.editButton.setImageResource(R.drawable.ic_restore)
        } else {
            holder.editButton.setOnClickListener(CouponOfferClickListener(this, offer))
            holder.editButton.setImageResource(R.drawable.ic_eye)
        }

        // INVISIBLE keeps the button's space, so cards line up whether or not the offer is active
        // ("A").
        holder.deleteButton.visibility = if (activeStatus == "A") View.VISIBLE else View.INVISIBLE

        // The safe call allows for a layout without this view. offers needs no safe call because
        // the earlier !! smart-casts it to non-null.
        holder.emptyStateIcon?.apply {
            visibility = if (offers.isEmpty()) View.VISIBLE else View.GONE
            setImageResource(R.drawable.ic_coupon_offer)
        }
    }

    /**
     * The dialog's visible title is always "Loyalty Cards". title and actionType are only passed
     * on to DialogConfirmListener along with the offer.
     */
    fun showConfirmDialog(
        message: String,
        title: String,
        actionType: String,
        offer: CouponOfferMainRes
    ) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle("Loyalty Cards")
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(
            "Yes",
            DialogConfirmListener(
                this,
                offer,
                actionType,
                title,
                0
            )
        )
        alertDialog.setNegativeButton("No", DismissListener(0))

        // Display the dialog
        val dialog = alertDialog.create()
        dialog.show()
    }

    companion object {
        internal fun showDialog(adapter: CouponOfferAdapter, message1: String, message2: String) {
            val dialogProgress = Dialog(adapter.context)
            // message2 goes to ApiHelpers.setUpStatusDialog and message1 goes into
            // messageTextView. The returned view is cast to ImageView, so any other view type
            // throws ClassCastException.
            val dialogView = ApiHelpers.setUpStatusDialog(dialogProgress, R.layout.dialog_message, message2, R.id.dialogImage)

            val imageView = dialogView as ImageView
            imageView.setImageResource(R.drawable.ic_success)

            // Finding and setting the TextView message
            val textView = dialogProgress.findViewById<TextView>(R.id.messageTextView)
            textView.text = message1

            dialogProgress.show()
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread.
            val handler = Handler()
            handler.postDelayed(DialogDismissRunnable(4, dialogProgress, adapter), 700)
        }
    }

    inner class CouponOfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNumberText: TextView = view.findViewById(R.id.serialNumberText)
        val offerNameText: TextView = view.findViewById(R.id.offerNameText)
        val minQtyText: TextView = view.findViewById(R.id.minQtyText)

        val minPurchaseText: TextView = view.findViewById(R.id.minPurchaseText)
        val rewardTypeText: TextView = view.findViewById(R.id.rewardTypeText)
        val discountValueText: TextView = view.findViewById(R.id.discountValueText)
        val actionLayout: LinearLayout = view.findViewById(R.id.actionLayout)
        val validFromText: TextView = view.findViewById(R.id.validFromText)
        val validToText: TextView = view.findViewById(R.id.validToText)
        val editButton: ImageView = view.findViewById(R.id.editButton)
        val deleteButton: ImageView = view.findViewById(R.id.deactiveButton)
        val emptyStateIcon = view.findViewById<ImageView?>(R.id.emptyStateIcon)
    }
}
