/*
 * Binds a list of customer records into RecyclerView rows. onCreateViewHolder inflates a row
 * layout and wraps it in a holder that keeps its one TextView. onBindViewHolder fills that text
 * from the record at the given position and routes the row's click through a
 * DispatchingClickListener built from this adapter, the record and its position. getItemCount
 * reports the list size, so changes to the list show only after the adapter is notified.
 */
package app.sales.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerMobileNumbeResponse

/** Adapter for the customer suggestions; each row shows the mobile number and the name, or the number again when there is no name. */
class CustomerAdapter(
    val customers: ArrayList<CustomerMobileNumbeResponse>,
    val listener: CustomerLookupHandler
) : RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder>() {

    class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val customerNumber: TextView = view.findViewById(R.id.ass)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerViewHolder {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_customer, parent, false)
        return CustomerViewHolder(view!!)
    }

    override fun onBindViewHolder(
        holder: CustomerViewHolder,
        position: Int
    ) {
        val customer = customers[position]
        val resolvedName =
            if (customer.custName.isNullOrEmpty()) customer.custMobile else customer.custName
        val displayText = customer.custMobile + "  " + resolvedName
        holder.customerNumber.text = displayText
        holder.itemView.setOnClickListener(
            DispatchingClickListener(this, customer, position, 8)
        )
    }

    override fun getItemCount(): Int = customers.size
}
