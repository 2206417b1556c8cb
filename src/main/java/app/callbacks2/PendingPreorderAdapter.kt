/*
 * Shows pending preorders as rows with a serial number, order id, delivery date and time, the
 * first customer's name and mobile number, and the paid amount. The screen and the list are
 * lateinit. Both must be assigned before the adapter is attached to a RecyclerView, or the first
 * getItemCount or onCreateViewHolder call throws UninitializedPropertyAccessException. Each row's
 * views are looked up once in the view holder and filled again on every bind.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PreorderpendingResponce
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import java.text.SimpleDateFormat
import java.util.Locale

class PendingPreorderAdapter:
    RecyclerView.Adapter<
            PendingPreorderAdapter.PendingPreorderViewHolder>() {
    /**
     * This list is read on every count and bind. After replacing it, a notify call on the adapter
     * is needed for the rows to redraw.
     */
    lateinit var pendingOrders: List<PreorderpendingResponce>

    lateinit var screen: Preordermobilescreen


    override fun getItemCount(): Int {
        return pendingOrders.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PendingPreorderViewHolder {

        // Rows inflate alert_data with the parent for layout params but are not attached, because
        // RecyclerView attaches them itself.
        val view: View = LayoutInflater.from(screen).inflate(R.layout.alert_data, parent, false)

        return PendingPreorderViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PendingPreorderViewHolder,
        position: Int
    ) {

        // Serial numbers are 1-based, so position 0 shows 1. The date parse throws ParseException
        // when deliveryDate does not begin with the yyyy-MM-dd pattern.
        val model: PreorderpendingResponce =
            pendingOrders.get(position)

        // 🔥 Serial number
        holder.indexView.setText((position + 1).toString())

        // 🔥 Main fields
        holder.orderIdView.setText(model.orderId)
        // The delivery date (yyyy-MM-dd, its time part after "T" ignored) is shown as dd-MM-yyyy
        // in the device locale, with new formatters on each bind, then the delivery time.
        holder.deliveryDateView.setText(
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(model.deliveryDate)) + "-" + model.deliveryTime
        )

        // 🔥 Customer fields
        holder.customerNameView.setText((model.customerDetails.get(0)).custSuppName)
        // Name and mobile number come only from the first customerDetails entry; an empty list
        // throws IndexOutOfBoundsException.
        holder.mobileNoView.setText((model.customerDetails.get(0)
        ).mobileNo)

        // The paid amount is shown as its plain toString, with no currency or decimal formatting.
        holder.paidAmountView.setText(model.paidAmount.toString())
    }

    // 🔥 VIEW HOLDER
    class PendingPreorderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * These views are found once in init from the row's ids, so binds never search the view
         * tree again. deliveryDateView is bound to the deliveryDate id.
         */
        val indexView: TextView
        val orderIdView: TextView
        val deliveryDateView: TextView
        val customerNameView: TextView
        val mobileNoView: TextView
        val paidAmountView: TextView

        init {
            indexView = itemView.findViewById<TextView>(R.id.indexView)
            orderIdView = itemView.findViewById<TextView>(R.id.orderIdView)
            deliveryDateView = itemView.findViewById<TextView>(R.id.deliveryDate)
            customerNameView =
                itemView.findViewById<TextView>(R.id.customer_name)
            mobileNoView = itemView.findViewById<TextView>(R.id.mobileNo)
            paidAmountView = itemView.findViewById<TextView>(R.id.paidAmountView)
        }
    }
}
