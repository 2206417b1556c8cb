/*
 * Binds a fixed list of PaymentTransactionResponse items into row_payment_details rows: a serial
 * number, four item fields and an edit icon whose click goes to ActionClickListener2. Whether the
 * icon is enabled depends on the user type, the config name and the update access flag, all fixed
 * when the adapter is built. The list is held as given and only read, so getItemCount and the
 * positions follow it directly.
 */
package app.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.ActionClickListener2
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse

/**
 * A RecyclerView adapter for payment detail rows. opptunityAcess and
 * deleteAccess are accepted but not stored.
 */
class PaymentTransactionAdapter(
    private val context: Context,
    private val items: List<PaymentTransactionResponse>,
    opptunityAcess: String?,
    private val userTypeName: String,
    private val configName: String,
    private val updateAccess: String,
    deleteAccess: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated against the parent to get its layout params but is not attached
        // (false), because RecyclerView attaches row views itself.
        val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_details, parent, false)
        return RowHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder only creates RowHolder instances.
        val rowHolder = holder as RowHolder
        val item = items[position]
        // Shows a 1-based serial number, so position 0 is displayed as 1.
        rowHolder.serialNumberText.text = (position + 1).toString()
        // toString on a null value shows the text "null" rather than an empty cell.
        rowHolder.proprietorNameText.text = item.getProprietorName().toString()
        rowHolder.mobileText.text = item.getMobile().toString()
        rowHolder.accountNoText.text = item.getAccountNo().toString()
        rowHolder.companyNameText.text = item.getCompanyName().toString()
        // Both tests compare exact, case-sensitive strings fixed at construction, so every row
        // takes the same branch. For example, a userTypeName of "employee" fails the test, and no
        // bind then touches the button, which keeps whatever enabled state it already has.
        val isEmployee = "Employee" == userTypeName
        val isLeadsConfig = "Payment Details" == configName
        val editButton = rowHolder.editButton
        // employees may edit payment details only with update access
        if (isEmployee && isLeadsConfig) {
            // Access flags are compared against exactly "Y"; any other value, including lowercase,
            // disables editing.
            if ("Y" == this.updateAccess) {
                editButton.isEnabled = true
            } else {
                editButton.isEnabled = false
            }
        }
        // The click listener is attached even when the button is disabled. The position is
        // captured at bind time and becomes stale if items move without a rebind.
        editButton.setOnClickListener(
            ActionClickListener2(
                this,
                position, item, 24
            )
        )
    }

    /**
     * Counts every item, since the list is never filtered.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each view is looked up once, when the holder is created, so onBindViewHolder only sets
     * values. The ids are written in mixed case (serialNumberText, MobileText) exactly as the
     * lookups use them.
     */
    class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serialNumberText: TextView
        val proprietorNameText: TextView
        val mobileText: TextView
        val accountNoText: TextView
        val companyNameText: TextView
        val editButton: ImageView

        init {
            serialNumberText = itemView.findViewById<TextView>(R.id.serialNumberText)
            proprietorNameText = itemView.findViewById<TextView>(R.id.proprietorNameText)
            mobileText = itemView.findViewById<TextView>(R.id.MobileText)
            accountNoText = itemView.findViewById<TextView>(R.id.AccountNoText)
            companyNameText = itemView.findViewById<TextView>(R.id.CompanyNameText)
            editButton = itemView.findViewById<ImageView>(R.id.editButton)
        }
    }
}
