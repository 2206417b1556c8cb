/*
 * Shows payment options as rows that can be selected, and reports a tap to the listener.
 * onBindViewHolder fills each row from the option at its position and styles it by comparing that
 * position with selectedPosition. A tap sets selectedPosition, whose setter rebinds the old and
 * new rows, and then the listener receives the tapped option. TempOptionDetails is read on every
 * bind and for the count, so a change to the list shows only after the adapter is notified.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentOptionDetail

/**
 * The list is held by reference, not copied, so the caller and the adapter share it.
 */
class UpiPaymentOptionAdapter(
    val context: Context,
    val TempOptionDetails: ArrayList<PaymentOptionDetail>,
    val listener: PaymentOptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each change rebinds only the old and the new row, not the whole list.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            // field still holds the old value here. For example, going from 2 to 5 rebinds rows 2
            // and 5, and choosing the row that is already selected rebinds that row twice.
            val previousSelectedPosition = field
            field = value
            // The old row is rebound so it drops the selected look.
            notifyItemChanged(previousSelectedPosition) // Notify previous selected item
            notifyItemChanged(selectedPosition) // Notify newly selected item
        }

    /**
     * Called once per tap, after the rows are notified, with the same option object that is held
     * in the list.
     */
    interface PaymentOptionListener {
        fun onOptionSelected(paymentOptionDetail: PaymentOptionDetail)
    }

    /**
     * Every row uses one layout and one holder type, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_option, parent, false)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OptionViewHolder.
        val holder = holder as OptionViewHolder
        val currentcompany = TempOptionDetails[position]
        val paymentOptionName = currentcompany.optionName
        holder.nameText.setText(paymentOptionName)

        val total = itemCount

        // NO_POSITION is -1 and matches no row, so every row starts unselected.
        val isSelected = position == selectedPosition

        // Both branches set the background and the text color. Recycled holders may still carry
        // the other state.
        if (isSelected) {
            holder.container.background = ContextCompat.getDrawable(
                context,
                R.drawable.selected_payment_mode_bg
            )
            holder.nameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.container.setBackgroundColor(Color.TRANSPARENT)
            holder.nameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.hint_grey
                )
            )
        }

        // The listener is set again on every bind, so it captures this row's item and bind-time
        // position.
        holder.itemView.setOnClickListener {
            // The setter notifies the rows before the listener is told of the choice.
            selectedPosition = position
            listener.onOptionSelected(currentcompany)
        }
    }

    override fun getItemCount(): Int {
        return TempOptionDetails.size
    }

    /**
     * The views are looked up once per holder and then reused on every rebind.
     */
    inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView
        val container: LinearLayout

        init {
            nameText = view.findViewById<TextView>(R.id.tvName)
            container = view.findViewById<LinearLayout>(R.id.ll_main)
        }
    }
}
