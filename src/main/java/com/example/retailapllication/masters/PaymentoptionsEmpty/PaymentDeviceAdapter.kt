/*
 * Shows each ResponseUPIMode as a checkbox labelled with its configName and tracks which options
 * are ticked. onBindViewHolder restores a recycled row's tick from checkedPaymentOptions. It then
 * installs a listener that updates that list and calls the PaymentOptionListener, so the list and
 * the listener see the same changes.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ResponseUPIMode

class PaymentDeviceAdapter(
    val paymentOptions: List<ResponseUPIMode>,
    val listener: PaymentOptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This adapter keeps this list in step with the checkboxes; checked state is also reported
     * through the listener.
     */
    val checkedPaymentOptions = ArrayList<ResponseUPIMode>()

    interface PaymentOptionListener {
        fun onPaymentOptionChecked(option: String, position: Int, isChecked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bdt_item_paymentdevicekiosk, parent, false)
        return PaymentOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PaymentOptionViewHolder

        val paymentOption = paymentOptions[position]  // This is ResponseUPIMode object

        // Set checkbox text using configName property
        viewHolder.checkBox.text = paymentOption.configName

        // Clearing the old listener first stops the isChecked assignment below from firing a
        // recycled row's previous listener and reporting a change for another option.
        viewHolder.checkBox.setOnCheckedChangeListener(null)
        viewHolder.checkBox.isChecked = checkedPaymentOptions.contains(paymentOption)

        // Handle checkbox state change
        viewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The contains check keeps the list free of duplicates if the same option is
                // checked again through a rebound view.
                if (!checkedPaymentOptions.contains(paymentOption)) checkedPaymentOptions.add(paymentOption)
            } else {
                checkedPaymentOptions.remove(paymentOption)
            }
            // The position argument is filled with configId, so receivers get the option's id
            // rather than its row index.
            listener.onPaymentOptionChecked(paymentOption.configName, paymentOption.configId, isChecked)
        }
    }

    override fun getItemCount(): Int = paymentOptions.size

    class PaymentOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBoxTag)
    }
}
