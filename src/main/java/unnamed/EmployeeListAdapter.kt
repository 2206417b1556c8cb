/*
 * Shows a list of EmployeeResponse rows. Each row has a first name, a designation, a 1-based
 * serial number and an action icon. Clicks on the icon go to a PaymentClickDispatcher built with
 * 8, the row's holder and its item. data must be assigned before the RecyclerView asks for the
 * item count, because reading an unset lateinit throws.
 */
package unnamed

import app.offers.buyxgety.PaymentClickDispatcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeResponse

class EmployeeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var data: List<EmployeeResponse>

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmployeeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bap_cat_add_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EmployeeViewHolder.
        val viewHolder = holder as EmployeeViewHolder
        val item = data[position]

        viewHolder.nameView.text = item.empFirstName
        viewHolder.designationView.text = item.empDesignationName
        // Position 0 shows 1, and position 4 shows 5.
        viewHolder.serialView.text = (position + 1).toString()

        viewHolder.actionButton.setOnClickListener(
            PaymentClickDispatcher(
                8,
                viewHolder,
                item
            )
        )
    }

    /**
     * Looks up its four views once per inflated row, so binding does not search for them again.
     */
    class EmployeeViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.product_name_header)
        val designationView: TextView = itemView.findViewById(R.id.team_name)
        val serialView: TextView = itemView.findViewById(R.id.serial_id)
        val actionButton: ImageView = itemView.findViewById(R.id.take_orderfrom_product)

    }

}
