/*
 * Shows customers with their promo codes and coupon details, one row each, and records which rows
 * are ticked in checkedStates by position. Construction sets a false entry for every customer and
 * creates a 14-character code for any customer without one. Each bind then ticks and disables rows
 * whose code appears in any customerCodes group and wires the rest to record the user's choice.
 * The promo save reads customers together with checkedStates, so positions in both refer to the
 * same customers.
 */
package app.offers2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.GetCodesMainGet
import com.example.retailapllication.bean.PromoCodeCustomerMainRes
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lists customers with promo codes; a row's checkbox is ticked and locked when any customer-code
 * group already holds that promo code.
 */
class CustomerPromoCodeAdapter(
    context: Context,
    private val offers: MutableList<PromoCodeCustomerMainRes>?,
    private val customerCodes: MutableList<GetCodesMainGet>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by adapter position, so these keys are only valid while the list order is unchanged.
     */
    @JvmField val checkedStates = LinkedHashMap<Int, Boolean>()

    /** Shows the rows again after the select-all switch set every state (SwitchCheckListener kind 1). */
    fun refreshItems() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        // The adapter needs a non-null offers list; with null, !! throws NullPointerException on
        // the first count.
        return offers!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewPromoCodeCustomer =
            LayoutInflater.from(parent.context).inflate(R.layout.item_code_customer, parent, false)
        return PromoCodeViewHolder(viewPromoCodeCustomer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only PromoCodeViewHolder.
        val promoCodeViewHolder = holder as PromoCodeViewHolder
        val res = offers!![position]
        promoCodeViewHolder.serialNoView.text = (position + 1).toString()
        promoCodeViewHolder.custIdView.text = res.custId?.toString() ?: ""
        promoCodeViewHolder.custNameView.text = res.custName ?: ""
        promoCodeViewHolder.custMobileView.text = res.custMobile ?: ""
        promoCodeViewHolder.addressView.text = res.address1 ?: ""
        promoCodeViewHolder.promoCodeView.text = res.promoCode ?: ""
        promoCodeViewHolder.couponStatusView.text = res.couponStatus ?: ""
        // Parse & format issue date (source format: yyyy-MM-dd)
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Target UI display format: dd-MM-yyyy
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        try {
            // An issueDate of "2024-03-05" shows "05-03-2024"; a null issueDate shows "Invalid
            // date".
            promoCodeViewHolder.issueDateView.text = res.issueDate?.let { fromDateStr ->
                inputFormat.parse(fromDateStr)?.let { fromDateObj ->
                    // Convert to display-friendly format
                    outputFormat.format(fromDateObj)
                } ?: ""
            } ?: "Invalid date"
        } catch (e: ParseException) {
            // Print stack trace for debugging parse errors
            e.printStackTrace()
        }
        // Set checkbox state
        val isChecked = customerCodes?.any { getCode ->
            getCode.codes?.contains(res.promoCode) == true
        } == true
        // Locked rows are always stored as ticked; other rows keep the state the user or select-all set.
        if (isChecked) checkedStates[position] = true
        // Set the checked state and enable/disable checkbox
        promoCodeViewHolder.selectCheckBox.apply {
            // Remove any existing listener to prevent unwanted triggers
            setOnCheckedChangeListener(null)
            // A row shows ticked when its code is already issued or when checkedStates holds true,
            // for example after select-all; a missing entry counts as unticked.
            this.isChecked = isChecked || checkedStates[position] == true
            // A code already issued cannot be unticked or changed.
            isEnabled = !isChecked
            // Set the listener if not checked
            if (!isChecked) {
                // The lambda keeps this bind's position and is replaced on each rebind, so the
                // stored key always belongs to the row this holder last showed.
                setOnCheckedChangeListener { _, checkedId ->
                    checkedStates[position] = checkedId
                }
            }
        }
    }

    inner class PromoCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNoView: TextView = itemView.findViewById(R.id.tv_item_num2)
        val custIdView: TextView = itemView.findViewById(R.id.tv_customer_id)
        val custNameView: TextView = itemView.findViewById(R.id.tv_customer_name)
        val custMobileView: TextView = itemView.findViewById(R.id.tv_customer_mobile)
        val addressView: TextView = itemView.findViewById(R.id.tv_address_code)
        val promoCodeView: TextView = itemView.findViewById(R.id.tv_promo_code)
        val couponStatusView: TextView = itemView.findViewById(R.id.tv_coupon_status)
        val issueDateView: TextView = itemView.findViewById(R.id.tv_issue_date)
        val selectCheckBox: CheckBox = itemView.findViewById(R.id.check_select)
    }

    /**
     * Fills every row with a false entry and gives rows lacking a code a random one before the
     * first bind.
     */
    init {
        // checkedStates must stay declared above this block: Kotlin runs property initialisers and
        // init blocks in source order, so a field declared below would still be null here.
        offers?.forEachIndexed { index, res ->
            checkedStates[index] = false
            // Existing non-empty codes are kept as they are.
            if (res.promoCode.isNullOrEmpty()) {
                val codeBuilder = StringBuilder()
                val random = SecureRandom()
                val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                // 14 characters from 36 symbols gives 36^14 (about 6.1e21) possible codes;
                // collisions with existing codes are not checked.
                val length = 14
                for (i in 0 until length) {
                    codeBuilder.append(characters[random.nextInt(characters.length)])
                }
                val appointmentCode = codeBuilder.toString()
                // Writes into the shared list item itself, so other holders of this list see the
                // generated code.
                res.promoCode = appointmentCode
            }
        }
    }

    /** The listed customers, read by the promo save (quamedex ClickDispatcher 12) with checkedStates. */
    @JvmField val customers: MutableList<PromoCodeCustomerMainRes>? = offers
}
