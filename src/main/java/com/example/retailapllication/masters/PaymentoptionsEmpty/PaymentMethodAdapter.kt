package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CCAvenueMainRes

/**
 * Shows one checkbox per entry of paymentMethods and reports each toggle to listener; it remembers
 * which positions are checked only so that recycled rows show the right state.
 */
class PaymentMethodAdapter(
    private val paymentMethods: List<CCAvenueMainRes>,
    private val listener: PaymentMethodListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val checkedPositions = mutableSetOf<Int>()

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

        // A recycled holder keeps its old checked state, so the state is set from checkedPositions
        // before this entry's listener is attached.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = position in checkedPositions
        holder.checkBox.setOnCheckedChangeListener {  compoundButton , ischecked ->
            if (compoundButton.isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            listener.onPaymentMethodChanged(method.methodName ?: "", compoundButton.isChecked)

        }
    }

    override fun getItemCount(): Int = paymentMethods.size

    inner class PaymentMethodHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }
}
