/*
 * Lists ResponseUPIMode entries as checkboxes and remembers ticked rows by adapter position in
 * checkedPositions. Each bind restores the tick for that position. Later user changes go to the
 * listener by option name only, with a null configName sent as an empty string.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ResponseUPIMode

class PaymentDeviceKioskAdapter(
    private val paymentOptions: List<ResponseUPIMode>,
    private val listener: PaymentOptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds row indexes, not options, so it matches the right rows only while paymentOptions keeps
     * its order; e.g. ticking row 2 keeps index 2 ticked after scrolling away and back.
     */
    private val checkedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_itemrow_paymentoptions, parent, false)
        return PaymentOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PaymentOptionViewHolder
        val item = paymentOptions[position]

        viewHolder.checkBox.text = item.configName
        // Removed before setting isChecked so restoring a recycled row's state does not trigger
        // the previous row's listener.
        viewHolder.checkBox.setOnCheckedChangeListener(null)
        viewHolder.checkBox.isChecked = position in checkedPositions
        // The listener is set after the text and the restored check state, and any later check
        // change reports the option.
        viewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            listener.onOptionChanged(item.configName ?: "", isChecked)
        }
    }

    override fun getItemCount(): Int = paymentOptions.size

    class PaymentOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.itemCheckBox)
    }

    interface PaymentOptionListener {
        fun onOptionChanged(optionName: String, isChecked: Boolean)
    }
}
