/*
 * Shows payment modes as a single-choice list. The chosen row gets a highlighted background and
 * white text; the others get a transparent background and grey text. selectedPosition starts at
 * NO_POSITION, so no row is highlighted until a tap. A tap stores the row, redraws the list and
 * then hands the item to the listener.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse

class PaymentModeAdapter2(
    val context: base.BaseActivity,
    val upiresponcedata: List<PaymentTransactionResponse>,
    val upipayment: String,
    val listener: OnModeSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * NO_POSITION matches no row index.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    interface OnModeSelectedListener {
        fun onModeSelected(selected: PaymentTransactionResponse?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_mode, parent, false)
        return PaymentModeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PaymentModeViewHolder
        val currentItem = upiresponcedata[position]
        val paymentMode = currentItem.modeName

        val mode = currentItem.modeName
        holder.modeNameText.text = mode

        val total = itemCount

        val isSelected = position == selectedPosition

        // Both branches set the background and the text colour, since a recycled row may carry the
        // other state.
        if (isSelected) {
            holder.container.background = ContextCompat.getDrawable(
                context,
                R.drawable.selected_payment_mode_bg
            )
            holder.modeNameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.container.setBackgroundColor(Color.TRANSPARENT)
            holder.modeNameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.hint_grey
                )
            )
        }

        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the listener is not called
            // again for it.
            if (selectedPosition != position) {
                selectedPosition = holder.bindingAdapterPosition
                // Every row is rebound, so the old choice loses its highlight. For example, with
                // row 0 selected, tapping row 2 sets selectedPosition to 2 and rebinds all rows:
                // row 0 turns grey and row 2 turns white.
                notifyDataSetChanged()
                listener.onModeSelected(currentItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return upiresponcedata.size
    }

    inner class PaymentModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val modeNameText: TextView
        val container: LinearLayout

        init {
            modeNameText = itemView.findViewById<TextView>(R.id.tvName)
            container = itemView.findViewById<LinearLayout>(R.id.ll_mode_main)
        }
    }
}
