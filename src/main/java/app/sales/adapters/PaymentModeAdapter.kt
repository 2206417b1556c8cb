/*
 * Lists payment modes, one row per mode, each showing its name with its nested list hidden.
 * Tapping a row hands the mode, this adapter, the row's holder and its position to a
 * PaymentModeClickListener. The UPI transaction data, popup window and both callbacks are exposed
 * as plain Java fields through @JvmField.
 */
package app.sales.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PaymentActions
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentTransactionResponse

class PaymentModeAdapter(@JvmField val context: Context,
                         private val paymentModes: ArrayList<PaymentModeDetail>,
                        @JvmField val upiResponseData: List<PaymentTransactionResponse>,
                        @JvmField val popupWindow: PopupWindow,
                        @JvmField val listener: PaymentModeListener,
                         @JvmField val paymentCallback: PaymentActions.OnUpiItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    interface PaymentModeListener {
        fun onModeSelected(selectedPaymentMode: String, position: Int, paymentModeDetail: PaymentModeDetail, nestedList: RecyclerView, popupWindow: PopupWindow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_mode, parent, false)
        return PaymentModeViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PaymentModeViewHolder

        val mode = paymentModes[position]

        viewHolder.modeNameText.text = mode.modeName
        // Hiding the nested list on every bind keeps a recycled row from showing a list that was
        // opened for a different mode.
        viewHolder.nestedList.visibility = View.GONE

        // A fresh listener is attached on each bind, so the position it holds is the one current
        // at bind time.
        viewHolder.itemView.setOnClickListener(
            PaymentModeClickListener(mode, this, viewHolder, position)
        )
    }

    override fun getItemCount(): Int = paymentModes.size

    /** Every row is bound again, which collapses the nested transaction lists. */
    fun resetNestedList() = notifyDataSetChanged()

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    inner class PaymentModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val modeNameText: TextView = itemView.findViewById(R.id.modeNameTextView)
        @JvmField val nestedList: RecyclerView = itemView.findViewById(R.id.nestedList)
        val linearLayout: LinearLayout = itemView.findViewById(R.id.linear)
    }

}
