package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ResponseUPIMode

/**
 * Binds payment options as checkboxes, forcing some entries checked and locked based on the names
 * in the two selection sets.
 */
class PaymentOptionAdapter(
    private val paymentOptions: List<ResponseUPIMode>,
    private val type: String,
    private val selectedOptions: LinkedHashSet<String>,
    private val selectionListener: PaymentOptionSelectionListener,
    private val selectedOptionsPaymentDevice: LinkedHashSet<String> // Payment device selections for "Card" and "UPI"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val checkedPaymentOptions = mutableListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_itemrow_paymentoptions, parent, false)
        return PaymentOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PaymentOptionViewHolder
        val item = paymentOptions[position]

        viewHolder.checkBox.text = item.configName

        viewHolder.checkBox.setOnCheckedChangeListener(null)
        // Check if the item is "Pay at the counter" and set it to checked and disabled
        when {
            item.configName == "Pay at the counter" -> {
                viewHolder.checkBox.isChecked = true
                viewHolder.checkBox.isEnabled = false
                // Counter payment is always on, and it is reported to the listener on every bind,
                // not only once.
                selectionListener.onCounterOptionChanged(item.configName ?: "", item.configId.toInt(), viewHolder.checkBox.isChecked)
            }

            item.configName == "Card" -> {
                viewHolder.checkBox.isChecked = false
                viewHolder.checkBox.isEnabled = false
            }

            else -> {
                viewHolder.checkBox.isChecked = checkedPaymentOptions.contains(item.configName ?: "")
                viewHolder.checkBox.isEnabled = true
            }
        }
        // Set as checked and disabled if selectedOptions contains "CreditCard" or "DebitCard" and the item is "Card"

            if ((selectedOptions.contains("CreditCard") || selectedOptions.contains("DebitCard")) && item.configName == "Card") {
                viewHolder.checkBox.isChecked = true
                viewHolder.checkBox.isEnabled = false
                selectionListener.onPaymentOptionChanged(item.configName ?: "", item.configId.toInt(), viewHolder.checkBox.isChecked)
            }

        // Set as checked and disabled if selectedOptions contains "UPI" and the item is "UPI"
            if (selectedOptions.contains("UPI") && item.configName == "UPI") {
                viewHolder.checkBox.isChecked = true
                viewHolder.checkBox.isEnabled = false
                selectionListener.onPaymentOptionChanged(item.configName ?: "", item.configId.toInt(), viewHolder.checkBox.isChecked)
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

            // Set last so the programmatic isChecked changes above don't fire it; the old listener
            // from a recycled view is cleared before those changes.
            viewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkedPaymentOptions.add(item.configName ?: "") else checkedPaymentOptions.remove(item.configName ?: "")
            selectionListener.onPaymentOptionChanged(item.configName ?: "", item.configId.toInt(), isChecked)
            }


    }

    override fun getItemCount(): Int = paymentOptions.size

    class PaymentOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.itemCheckBox)
    }
    interface PaymentOptionSelectionListener {
        fun onPaymentOptionChanged(optionName: String, optionId: Int, isChecked: Boolean)
        fun onCounterOptionChanged(optionName: String, optionId: Int, isChecked: Boolean)
        fun onOptionChanged3(optionName: String, isChecked: Boolean)
    }
}
