/*
 * Shows purchase returns in a RecyclerView, one row per response in the given list; the list is
 * stored by reference, so the adapter follows its order and size. Each bound row shows a 1-based
 * serial, the trimmed invoice and return ids, the supplier, the payment mode and a reformatted
 * date. A tap fades the row and then opens the return's item screen, with the ids passed as string
 * extras.
 */
package app.purchasereturn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchasereturnResponse
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnViweItems
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util.ViewInflater

class PurchaseReturnListAdapter(val context:Context, val items:List<PurchasereturnResponse>):RecyclerView.Adapter<PurchaseReturnListAdapter.PurchaseReturnHolder>(){

    /**
     * Every view is looked up once, when the holder is made, so binding only sets text.
     */
    class PurchaseReturnHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val serialText:TextView = itemView.findViewById(R.id.hsnallcodeText11)
        val invoiceText:TextView = itemView.findViewById(R.id.invoiceNoText)
        val purReturnIdText:TextView = itemView.findViewById(R.id.unoText)
        val clickableRow:LinearLayout=itemView.findViewById(R.id.editText12)
        val suppNameText:TextView = itemView.findViewById(R.id.suppNameText)
        val paymentModeText:TextView = itemView.findViewById(R.id.paymentModeText22)
        val dateText:TextView = itemView.findViewById(R.id.currentDateText12)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):PurchaseReturnHolder{
        val itemserialView =
            ViewInflater.inflate(parent, "parent",R.layout.item_purchase_return_list,parent,false)
        return PurchaseReturnHolder(itemserialView)
    }

    override fun getItemCount(): Int=items.size

    override fun onBindViewHolder(
        holder:PurchaseReturnHolder,
        position: Int
    ) {
        val item:PurchasereturnResponse =items[position]
        // The serial comes from the position, not the item, so rows renumber when the list
        // changes; position 0 shows 1.
        holder.serialText.text = (position + 1).toString()
        // Leading and trailing spaces from the server are trimmed before display.
        holder.invoiceText.text=item.invoiceNo.trim().toString()
        // Ids are trimmed only for display; the extras sent on a tap carry the untrimmed values.
        holder.purReturnIdText.text=item.purReturnId.trim().toString()
        holder.suppNameText.text=item.suppName
        holder.paymentModeText.text=item.paymentModeName
        val rawDate: String =item.purReturnDate
        // Parses timestamps with milliseconds and shows only the day, month and year. For example,
        // an input with year 2020, month 01 and day 05 prints as 05-01-2020.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val outputFormat= SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // A string that does not match the input pattern leaves the date blank. A null parse
        // result falls back to the current date.
        val formattedDate=try {
            // Input without the millisecond part, such as 2020-01-05T10:30:00, fails to parse and
            // the row shows a blank date; parse ignores any text after the milliseconds.
            val date=inputFormat.parse(rawDate)
            outputFormat.format(date ?: Date())
        }catch (e:Exception){
            ""
        }
        holder.dateText.text=formattedDate

        // Setting the listener on every bind replaces the one left from the row's previous item,
        // so a recycled row opens its current item.
        holder.clickableRow.setOnClickListener {
            // The row fades to half opacity over 200 ms, and the next screen opens only after the
            // fade ends.
            holder.clickableRow.animate().alpha(0.5f).setDuration(200L).withEndAction {
                // The end action runs on the UI thread once the fade finishes, and it builds the
                // intent from the item captured at bind time.
                val intent = Intent(context, PurchaseReturnViweItems::class.java).apply {
                    // All four IDs are passed as strings, under keys the detail screen must read
                    // with the same names.
                    putExtra("INVOICE_ID",item.invoiceNo.toString())
                    putExtra("BRANCH_ID",item.branchId.toString())
                     putExtra("PAYMODE_IDS", item.paymentMode.toString())
                    putExtra("PUR_RETURN_IDS", item.purReturnId.toString())
                }
                // The slide transition can only be applied from an Activity. Any other context
                // opens the screen without it.
                if (context is Activity) {
                    context.startActivity(intent)
                    // overridePendingTransition applies to the transition just started, so it has
                    // to follow startActivity directly.
                    context.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }
}
