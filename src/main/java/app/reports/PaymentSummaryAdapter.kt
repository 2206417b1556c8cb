/*
 * Shows one row per payment summary entry in a RecyclerView. onCreateViewHolder inflates the row
 * layout and wraps it in a holder that finds its four text views once, and onBindViewHolder then
 * fills those views from the entry at the bound position.
 */
package app.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.DateWiseMainOrderDetailScreen

class PaymentSummaryAdapter(
    private val payments: List<DateWiseMainOrderDetailScreen>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list gives zero rows, so onBindViewHolder is never called and no index lookup can
     * go out of range.
     */
    override fun getItemCount(): Int = payments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_summary, parent, false)
        return PaymentSummaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val payment = payments[position]
        (holder as PaymentSummaryViewHolder).apply {
            // The shown index is one-based, so position 0 displays "1".
            indexText.text = (position + 1).toString()
            // If a field is null, the string template produces the text "null" rather than a
            // blank.
            paymentMethodText.text = "${payment.paymentMethod}"
            countText.text = "${payment.countOfPaymentType}"
            netAmountText.text = "${payment.netAmount}"
        }
    }

    class PaymentSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val indexText: TextView = view.findViewById(R.id.index_item_payment_summary_name)
        val paymentMethodText: TextView = view.findViewById(R.id.name_item_payment_summary_name)
        val countText: TextView = view.findViewById(R.id.quantity_item_payment_summary_name)
        val netAmountText: TextView = view.findViewById(R.id.total_amount_item_payment_summary_name)
    }
}
