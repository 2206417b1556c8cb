/*
 * Shows a list of payment transaction entries as clickable rows, each with either a remote icon or
 * the mode name, and passes taps to a listener. Rows are inflated from one layout and held in
 * UpiViewHolder. onBindViewHolder chooses between icon and text and attaches the click handler.
 * The list is only read, by index and size.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.squareup.picasso.Picasso

class PaymentActions(
    context: Context,
    val upiresponcedata: List<PaymentTransactionResponse>,
    val listener: OnUpiItemClickListener,
    val popupWindow: PopupWindow
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped item, the position it had when bound, and the PopupWindow the adapter
     * was built with.
     */
    interface OnUpiItemClickListener {
        fun onUpiItemClick(
            selected: PaymentTransactionResponse,
            position: Int,
            popupWindow: PopupWindow
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies its layout params.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.upi_transaction_item, parent, false)
        return UpiViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // onCreateViewHolder creates only UpiViewHolder, so this cast holds for every row.
        val upiHolder = holder as UpiViewHolder
        val selected = upiresponcedata[position]

        // The icon, when present, replaces the mode name
        val icon = selected.upiIcon
        // Both views get their visibility set in each branch because rows are recycled, and an
        // icon row reused for a text item would otherwise keep its icon.
        if (!icon.isNullOrEmpty()) {
            upiHolder.modeNameText.visibility = View.GONE
            upiHolder.iconView.visibility = View.VISIBLE
            Picasso.get().load(selected.upiIcon).into(upiHolder.iconView)
        } else {
            upiHolder.modeNameText.visibility = View.VISIBLE
            upiHolder.iconView.visibility = View.GONE
            upiHolder.modeNameText.setText(selected.modeName)
        }

        // The handler captures the item and position of this bind; rebinding the row replaces it.
        upiHolder.itemView.setOnClickListener {
            listener.onUpiItemClick(
                selected,
                position,
                popupWindow
            )
        }
    }

    override fun getItemCount(): Int {
        return upiresponcedata.size
    }

    /**
     * Views are looked up once per holder so binding does no searching.
     */
    inner class UpiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val modeNameText: TextView
        val iconView: ImageView

        init {
            modeNameText = itemView.findViewById<TextView>(R.id.tvUpiTransactionMode)
            iconView = itemView.findViewById<ImageView>(R.id.imgUpiTransactionIcon)
        }
    }
}
