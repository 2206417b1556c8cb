/*
 * Binds customer records to the rows of a RecyclerView list and sends row taps back to the hosting
 * customer master screen. onCreateViewHolder inflates a row, and CustomerViewHolder looks up its
 * views once so that each bind only sets text, visibility and background. onBindViewHolder reads
 * the customer at the given position from the shared list and fills in the serial, name, mobile,
 * GSTIN, credit and active state. It attaches listeners that call the screen's statusConfirmPopUp
 * or passBackAllValues with that customer.
 */
package app.customermaster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen

/**
 * RecyclerView adapter for the customer list.
 */
class CustomerListAdapter(
    @JvmField val customers: ArrayList<CustomerMasterResponseGetMobScreen>,
    @JvmField val context: CustomerMasterMainMobScreen
) : RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder>() {

    /**
     * The row count follows the list directly, so callers that change customers must notify the
     * adapter.
     */
    override fun getItemCount(): Int = customers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_itm_customer, parent, false)
        return CustomerViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        val customer = customers[position]

        // Serial number
        holder.serialText.text = (position + 1).toString()

        // Name (fallback to mobile)
        val name = customer.custName?.takeIf { it.isNotEmpty() && it != "null" }
            ?: customer.custMobile
        holder.nameText.text = name

        // Mobile
        holder.mobileText.text = customer.custMobile

        // GSTIN
        val gstin = customer.custGSTIN?.takeIf { it.isNotEmpty() && it != "null" } ?: "-"
        holder.gstinText.text = gstin
        holder.gstinText.textAlignment = if (holder.gstinText.text == "-") {
            View.TEXT_ALIGNMENT_CENTER
        } else {
            View.TEXT_ALIGNMENT_VIEW_START
        }

        // Credit balance
        holder.creditText.text = "${customer.creditBal?.toInt()}"

        // Active status
        val isActive = customer.activeStatus == "A"
        if (isActive) {
            holder.activeIndicator.visibility = View.VISIBLE
        } else {
            holder.activeIndicator.visibility = View.GONE
        }

        // Toggle layout based on status
        val bgRes = if (isActive) R.drawable.customer_inactive_toggl else R.drawable.customer_active_toggl
        holder.statusLayout.setBackgroundResource(bgRes)

        // Click handlers
        holder.actionLayout.setOnClickListener {
            // isActive, customer and position are captured when the row is bound and passed to the
            // screen's confirmation popup.
            context.statusConfirmPopUp(isActive, customer, position)
        }

        holder.activeIndicator.setOnClickListener {
            context.passBackAllValues(2, customer)
        }
    }

    class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.name)
        val serialText: TextView = view.findViewById(R.id.serialno)
        val mobileText: TextView = view.findViewById(R.id.mobile)
        val creditText: TextView = view.findViewById(R.id.creditvalue)
        val gstinText: TextView = view.findViewById(R.id.gstin)
        val activeIndicator: LinearLayout = view.findViewById(R.id.active)
        val actionLayout: LinearLayout = view.findViewById(R.id.actionlayout)

        init {
            // Looked up but not used further
            val actionIcon: ImageView = view.findViewById(R.id.actionicon)
        }

        /**
         * Declared after the init block, so it is assigned after the action icon lookup in that
         * block.
         */
        val statusLayout: LinearLayout = view.findViewById(R.id.customerstatus)
    }
}
