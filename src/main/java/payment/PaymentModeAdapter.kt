/*
 * A RecyclerView adapter over a fixed list of UPI transactions, with one view type. Each bind
 * shows either the icon that Picasso loads or the mode name, colours the row whose upiDetailId
 * equals selectedPayId, and sets a click listener that reports the row's position. selectedPayId
 * is fixed for each adapter instance, so moving the highlight means building a new adapter.
 */
package payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.squareup.picasso.Picasso

/**
 * The UPI apps of a split payment: each row shows the app's icon (or its mode name); the row of
 * the chosen pay id is highlighted, and a tap reports the row to the screen.
 */
class PaymentModeAdapter(
    private val context: Context,
    private val transactions: List<PaymentTransactionResponse>,
    private val selectedPayId: String?,
    private val callback: MyCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** openAdapter rebuilds the list, inAdapter records the tapped row's pay id. */
    interface MyCallback {
        fun onPayIdCallback(openAdapter: Boolean, inAdapter: Boolean, clickedPosition: Int)
    }

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val modeNameText: TextView = view.findViewById(R.id.tvUpiTransactionMode)
        val iconView: ImageView = view.findViewById(R.id.imgUpiTransactionIcon)
    }

    override fun getItemCount(): Int = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.upi_transaction_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AppViewHolder.
        val row = holder as AppViewHolder
        val transaction = transactions[position]
        val icon = transaction.upiIcon
        // Each branch sets both visibilities because a recycled row keeps whatever its previous
        // bind left.
        if (icon.isNullOrEmpty()) {
            row.iconView.visibility = View.GONE
            row.modeNameText.visibility = View.VISIBLE
            row.modeNameText.text = transaction.modeName
        } else {
            row.modeNameText.visibility = View.GONE
            row.iconView.visibility = View.VISIBLE
            Picasso.get().load(icon).into(row.iconView)
        }
        // A null upiDetailId never matches, even when selectedPayId is also null.
        val selected = transaction.upiDetailId != null && transaction.upiDetailId == selectedPayId
        row.itemView.setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.primary_green else android.R.color.transparent))
        // bindingAdapterPosition is read at click time rather than captured at bind, so the
        // position stays correct after items move. The first two arguments are always false and
        // true.
        row.itemView.setOnClickListener { callback.onPayIdCallback(false, true, holder.bindingAdapterPosition) }
    }
}
