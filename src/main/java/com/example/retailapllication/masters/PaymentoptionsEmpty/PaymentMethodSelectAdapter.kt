/*
 * Lists payment methods as checkboxes, one per row, and reports each user toggle through
 * onPaymentGatewayChanged. onCreateViewHolder inflates payment_option_item for every row.
 * onBindViewHolder labels the checkbox, restores its state from selectedMethods and attaches a new
 * listener that updates that set before it notifies the listener. The checked state lives only in
 * this adapter and is keyed by method name, not by position.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CCAvenueMainRes

class PaymentMethodSelectAdapter(
    private val paymentMethods: List<CCAvenueMainRes>,
    private val listener: PaymentSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the names of the checked rows, so a recycled row binds with its own state.
     */
    private val selectedMethods = mutableSetOf<String>()

    interface PaymentSelectionListener {
        fun onPaymentGatewayChanged(methodName: String, isChecked: Boolean)
        fun onPaymentDeviceStateChanged(methodName:String, position: Int, boolean: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.payment_option_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return PaymentMethodSelectHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PaymentMethodSelectHolder
        val method = paymentMethods[position]
        val methodName = method.methodName

        holder.checkBox.text = methodName
        // The listener left by the holder's previous row is cleared first, so setting the state
        // here does not report a change for that row.
        holder.checkBox.setOnCheckedChangeListener(null)
        // Rows whose methods share a name read and write the same entry, so checking one also
        // shows the other as checked once it is rebound.
        holder.checkBox.isChecked = selectedMethods.contains(method.methodName)

        // The closure captures this row's method, so a toggle updates and reports the row the
        // holder was bound to, until the next bind replaces the listener.
        holder.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) selectedMethods.add(method.methodName ?: "") else selectedMethods.remove(method.methodName ?: "")
            listener.onPaymentGatewayChanged(method.methodName ?: "", compoundButton.isChecked)

        }
    }

    override fun getItemCount(): Int = paymentMethods.size

    inner class PaymentMethodSelectHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }
}
