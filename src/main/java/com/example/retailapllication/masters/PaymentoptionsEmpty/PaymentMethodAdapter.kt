package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CCAvenueMainRes

/**
 * Shows one checkbox per entry of paymentMethods and reports each toggle to listener; it keeps no
 * checked state of its own.
 */
class PaymentMethodAdapter(
    private val paymentMethods: List<CCAvenueMainRes>,
    private val listener: PaymentMethodListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PaymentMethodListener {
        fun onPaymentMethodChanged(methodName: String, isChecked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.payment_option_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return PaymentMethodHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PaymentMethodHolder
        val method = paymentMethods[position]
        val methodName = method.methodName

        holder.checkBox.text = methodName

        // A recycled holder keeps its old checked state, so a reused row can show a tick that
        // belongs to another entry.
        holder.checkBox.setOnCheckedChangeListener {  compoundButton , ischecked ->
            listener.onPaymentMethodChanged(method.methodName ?: "", compoundButton.isChecked)

        }
    }

    override fun getItemCount(): Int = paymentMethods.size

    inner class PaymentMethodHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }
}
