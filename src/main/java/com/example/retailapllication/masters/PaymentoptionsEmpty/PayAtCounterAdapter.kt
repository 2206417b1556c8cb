/*
 * Shows one checkbox row per payment option and decides on each bind whether that row is fixed or
 * free. A when block sets a base state from the option's name, and the later checks against
 * selectedOptions and selectedOptionsPaymentDevice can then force the UPI or Card row to checked
 * and locked. Rows the user may toggle keep their state in checkedOptions, so a recycled row gets
 * that state back, and each toggle is reported to the listener.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ResponseUPIMode

/**
 * Device variant of the option list; it locks rows the same way but reports only name and state,
 * with no id.
 */
class PayAtCounterAdapter(
    private val paymentOptions: List<ResponseUPIMode>,
    type: String,
    private val selectedOptions: LinkedHashSet<String>,
    private val selectionChangedListener:PaymentDeviceOptionListener,
    private val selectedOptionsPaymentDevice: LinkedHashSet<String> // Payment device selections for "Card" and "UPI"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Names of the rows the user has ticked, with a null name kept as "". It lasts only as long as
     * the adapter.
     */
    private val checkedOptions = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_itemrow_paymentoptions, parent, false)
        return PaymentOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PaymentOptionViewHolder
        val item = paymentOptions[position]

        viewHolder.checkBox.text = item.configName

        // Cleared first so that setting isChecked on a recycled holder does not fire the listener
        // left over from the row it showed before.
        viewHolder.checkBox.setOnCheckedChangeListener(null)

        // Set the item to checked and disabled if it's "Pay at the counter"
        when {
            item.configName == "Pay at the counter" -> {
                viewHolder.checkBox.isChecked = true
                viewHolder.checkBox.isEnabled = false
            }
            // The base state for Card is unchecked and locked, but the checks below can still make
            // it checked, for example when selectedOptions holds "DebitCard".
            item.configName == "Card" -> {
                viewHolder.checkBox.isChecked = false
                viewHolder.checkBox.isEnabled = false
            }
            else -> {
                // Only these rows read checkedOptions, so a tick the user made survives scrolling.
                viewHolder.checkBox.isChecked = checkedOptions.contains(item.configName ?: "")
                viewHolder.checkBox.isEnabled = true
            }
        }


        // Set "UPI" as checked and disabled if selectedOptions contains "UPI"
            if (selectedOptions.contains("UPI") && item.configName == "UPI") {
                viewHolder.checkBox.isChecked = true
                viewHolder.checkBox.isEnabled = false
            }

        // Set "Card" as checked and disabled if selectedOptions contains "CreditCard" or "DebitCard"
            if ((selectedOptions.contains("CreditCard") || selectedOptions.contains("DebitCard")) && item.configName == "Card") {
                viewHolder.checkBox.isChecked = true
                viewHolder.checkBox.isEnabled = false
            }

        // Set as checked and disabled if selectedOptionsPaymentDevice contains "Card" and the item is "Card"
        if (selectedOptionsPaymentDevice.contains("Card") && item.configName == "Card") {
            viewHolder.checkBox.isChecked = true
            viewHolder.checkBox.isEnabled = false
        }
        // Set as checked and disabled if selectedOptionsPaymentDevice contains "UPI" and the item is "UPI"
        if (selectedOptionsPaymentDevice.contains("UPI") && item.configName == "UPI") {
            viewHolder.checkBox.isChecked = true
            viewHolder.checkBox.isEnabled = false
        }

        // Registered after all the state changes, so the changes made during binding are not
        // reported through onOptionChanged2.
        viewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkedOptions.add(item.configName ?: "") else checkedOptions.remove(item.configName ?: "")
            // Sends the option name, or "" when it is null, together with the new checked state.
            selectionChangedListener.onOptionChanged2(item.configName ?: "", isChecked)
        }
    }

    /**
     * One row per option, in list order.
     */
    override fun getItemCount(): Int = paymentOptions.size

    class PaymentOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.itemCheckBox)
    }

    interface PaymentDeviceOptionListener {
        fun onOptionChanged2(optionName: String, isChecked: Boolean)
    }
}
