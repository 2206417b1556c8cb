/*
 * Lists coupon customers with a checkbox on each row. Each row's checked flag lives in
 * checkedStates, keyed by position, and callers can read it through the public field. Construction
 * marks every index unchecked. It also gives any customer without a coupon code a random
 * six-character code, written into the passed objects themselves. Binding reads both the list and
 * the map, and checkbox toggles write back to the map.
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
import com.example.retailapllication.bean.CouponWiseOfferCustomerMainRes
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CouponCustomerAdapter(
    context: Context,
    @JvmField val customers: List<CouponWiseOfferCustomerMainRes>?
) : RecyclerView.Adapter<CouponCustomerAdapter.CustomerViewHolder>() {

    // Track checked states by position
    @JvmField val checkedStates = mutableMapOf<Int, Boolean>()

    /**
     * A null list leaves checkedStates empty. Codes are generated once here, not on each bind, so
     * a row shows the same code every time it is redrawn.
     */
    init {
        // Initially all items are unchecked
        customers?.forEachIndexed { index, customer ->
            checkedStates[index] = false

            // Generate coupon code if missing
            if (customer.couponCode.isNullOrEmpty()) {
                // 36 symbols drawn six times give 36^6 = 2,176,782,336 possible codes. A new code
                // is not compared with other customers' codes, so a repeat is possible but
                // unlikely.
                val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                val random = SecureRandom()
                customer.couponCode = (1..6)
                    .map { chars[random.nextInt(chars.length)] }
                    .joinToString("")
            }
        }
    }

    /**
     * The list must be non-null by the time RecyclerView asks for the count, or the !! throws.
     */
    override fun getItemCount(): Int = customers!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_customer_row, parent, false)
        return CustomerViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        val customer = customers!![position]

        // Set serial number
        holder.serialNumberText.text = (position + 1).toString()

        // Set customer properties
        holder.customerIdText.text = customer.custId?.toString() ?: ""
        holder.customerNameText.text = customer.custName ?: ""
        holder.customerMobileText.text = customer.custMobile ?: ""
        holder.addressText.text = customer.address1 ?: ""
        holder.couponCodeText.text = customer.couponCode ?: ""
        holder.couponStatusText.text = customer.couponStatus ?: ""

        // Format issue date
        val date = "yyyy-MM-dd"
        val newDate = "dd-MM-yyyy"
        val inputDateFormat = SimpleDateFormat(date, Locale.getDefault())
        val outputDateFormat = SimpleDateFormat(newDate, Locale.getDefault())
        try {
            // A null issueDate shows "Invalid date", and a null parse result shows empty text. A
            // string that fails to parse throws and is caught below, leaving whatever text the
            // recycled row held before. The parse ignores trailing text, so a value with a time
            // after the date still yields dd-MM-yyyy.
            holder.issueDateText.text = customer.issueDate?.let { dateString ->
                inputDateFormat.parse(dateString)?.let { outputDateFormat.format(it) } ?: ""
            } ?: "Invalid date"
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Checkbox visual update
        holder.selectCheckBox.setOnCheckedChangeListener(null)
        // A position with no entry counts as unchecked. The listener set next captures this bind's
        // position, so a toggle updates only that position's entry.
        holder.selectCheckBox.isChecked = checkedStates[position] ?: false

        // Handle checkbox toggle
        holder.selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            checkedStates[position] = isChecked
        }
    }

    /**
     * The previous listener is removed before isChecked is set above, so binding never writes this
     * state into another position's entry.
     */
    inner class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNumberText: TextView = view.findViewById(R.id.serialNumberText)
        val customerIdText: TextView = view.findViewById(R.id.customerIdText)
        val customerNameText: TextView = view.findViewById(R.id.customerNameText)
        val customerMobileText: TextView = view.findViewById(R.id.customerMobileText)
        val addressText: TextView = view.findViewById(R.id.addressText)
        val couponCodeText: TextView = view.findViewById(R.id.couponCodeText)
        val couponStatusText: TextView = view.findViewById(R.id.couponStatusText)
        val issueDateText: TextView = view.findViewById(R.id.issueDateText)
        val selectCheckBox: CheckBox = view.findViewById(R.id.selectCheckBox)
    }
}
