/*
 * Shows purchase entries in a RecyclerView with one row per entry: serial number, invoice number,
 * bill amount and due date. onCreateViewHolder inflates purchase_entry_view and fills the holder's
 * lateinit view fields. onBindViewHolder then writes the entry at that position into those fields.
 * Tapping the row's item container passes 22, this adapter and the entry to a
 * PaymentClickDispatcher.
 */
package app.purchase.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseEntryresponce
import java.text.SimpleDateFormat
import java.util.Locale

class PurchaseEntryAdapter(@JvmField val context: Context, private val data: List<PurchaseEntryresponce>) :
    RecyclerView.Adapter<PurchaseEntryAdapter.EntryViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.purchase_entry_view, parent, false)
        val holder = EntryViewHolder(itemView)
        holder.serialText = itemView.findViewById(R.id.serialNumberView)
        holder.invoiceNoText = itemView.findViewById(R.id.invoiceNoText)
        holder.billAmountText = itemView.findViewById(R.id.billAmountText)
        holder.dueDateText = itemView.findViewById(R.id.dueDateText)
        holder.itemContainer = itemView.findViewById(R.id.itemContainer)
        return holder
    }

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val entry = data[position]
        // Serial numbers count from 1, so position 0 shows "1".
        holder.serialText.text = (position + 1).toString()
        holder.invoiceNoText.text = entry.invoiceNo.trim()
        // The amount goes through toInt before display, so no fractional part is shown.
        holder.billAmountText.text = entry.billAmount.toInt().toString()

        // The due date is parsed as year-month-day plus a time after a literal T, then shown as
        // day-month-year with dashes and without the time. Text that does not match the input
        // pattern makes parse throw ParseException during binding.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val formattedDueDate = outputFormat.format(inputFormat.parse(entry.dueDate))

        holder.dueDateText.text = formattedDueDate

        // A new listener is made on every bind, so a reused row always dispatches the entry it
        // currently shows.
        holder.itemContainer.setOnClickListener(app.offers.buyxgety.PaymentClickDispatcher(22, this, entry))
    }

    /**
     * These fields are set only in onCreateViewHolder. Reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    class EntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var serialText: TextView
        lateinit var invoiceNoText: TextView
        lateinit var billAmountText: TextView
        lateinit var dueDateText: TextView
        lateinit var itemContainer: LinearLayout
    }
}
