/*
 * Binds a list of ledger entries to the rows of a RecyclerView. The caller assigns items and then
 * calls refresh, so RecyclerView asks getItemCount and onBindViewHolder again. onCreateViewHolder
 * inflates one row layout and wraps it in LedgerViewHolder, which caches the row's text views so
 * binding only fills them. Binding numbers each row, colours the type, reformats the date and
 * shows the credit and debit balances in red and green.
 */
package app.callbacks

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.LedgerResPojo
import java.text.SimpleDateFormat
import java.util.Locale

class LedgerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the adapter is attached or refreshed, because getItemCount reads it
     * and an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<LedgerResPojo>

    /**
     * Looks up each row view once per inflated row, so recycled rows skip the findViewById calls.
     */
    class LedgerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serialView : TextView = itemView.findViewById(R.id.tv_serial)
        val typeView : TextView = itemView.findViewById(R.id.tv_type)
        val custNameView : TextView = itemView.findViewById(R.id.tv_custName)
        val paymentView : TextView = itemView.findViewById(R.id.tv_paymentType)
        val dateView : TextView = itemView.findViewById(R.id.tv_date)
        val creditView : TextView = itemView.findViewById(R.id.tv_credit)
        val debitView : TextView = itemView.findViewById(R.id.tv_debit)
        val balanceView: TextView = itemView.findViewById(R.id.tv_balance)
    }

    /** Redraws the rows after items was replaced. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup ,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_ledger , parent , false)
        return LedgerViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder ,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates LedgerViewHolder.
        val view = holder as LedgerViewHolder
        val item = items.get(position)

        // Serial numbers are 1-based, so position 0 shows 1.
        view.serialView.text = (position + 1).toString()
        view.typeView.text = item.getTypeName() ?: ""

        // A null type name compares unequal and gets black. Both branches set a colour so that a
        // recycled row never keeps the red of an earlier OB row.
        if (item.getTypeName().equals("OB" , ignoreCase = true)) {
            view.typeView.setTextColor(Color.parseColor("#ff0000"))
        } else {
            view.typeView.setTextColor(Color.parseColor("#000000"))
        }

        // Each branch sets text, size and alignment together, so a row reused from the other case
        // is fully restyled.
        if (item.getCustName() == null || item.getCustName()!!.isEmpty()) {
            view.custNameView.text = "-"
            view.custNameView.textSize = 16f
            view.custNameView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        } else {
            view.custNameView.text = item.getCustName().toString()
            view.custNameView.setTextSize(14f)
            view.custNameView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        }

        view.paymentView.text = (item.getPaymentType() ?: "").toString()
        view.dateView.text = item.getDate() ?: ""
        view.creditView.text = item.getCredit().toString()
        view.debitView.text = item.getDebit().toString()

        // Turns a yyyy-MM-ddTHH:mm:ss timestamp into dd-MM-yyyy. A null or empty date, or one that
        // fails to parse, leaves N/A and prints the stack trace. parse reads from the start of the
        // string, so extra text after the seconds does not make it fail.
        var date = "N/A"
        val rawDate = item.getDate()
        if (!rawDate.isNullOrEmpty()) {
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

                val parsedDate = inputFormat.parse(rawDate)
                val formattedDate = outputFormat.format(parsedDate!!)
                date = formattedDate
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
        view.dateView.text = date

        // Missing balances count as zero, so they are treated as not positive below.
        val balCredit : Double = item.getBalCredit() ?: .0
        val balDeb : Double = item.getBalDebit() ?: .0
        val creditBal = balCredit
        val DebsBal = balDeb

        // With both balances positive the text is credit, newline, space, debit. For example, 12.5
        // and 3.0 give "12.5\n 3.0" with the newline at index 4, so 0..4 is red and 5..9, the
        // space and 3.0, is green.
        if (creditBal > 0 && DebsBal > 0) {
            val text = "$creditBal" + "\n " + "$DebsBal"
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#ff0000")
                ) ,
                0 ,
                text.indexOf("\n") ,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#008000")
                ) ,
                text.indexOf("\n") + 1 ,
                text.length ,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            view.balanceView.text = spannable
        } else if (creditBal > 0) {
            view.balanceView.text = "$creditBal"
            view.balanceView.setTextColor(Color.parseColor("#ff0000"))
        } else if (DebsBal > 0) {
            view.balanceView.text = "$DebsBal"
            view.balanceView.setTextColor(Color.parseColor("#008000"))
        } else {
            // Zero or negative on both sides leaves the balance cell empty.
            view.balanceView.text = ""
        }
    }
}
