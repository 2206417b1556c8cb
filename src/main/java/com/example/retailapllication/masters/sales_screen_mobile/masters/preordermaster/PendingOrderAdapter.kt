/*
 * Shows the pending pre-orders as rows with a serial number, the order id, and the delivery date
 * and time. Each row also has edit and delete buttons, which hand the tapped order and its
 * position to the two callbacks the screen supplies. Each holder's views are looked up once in
 * onCreateViewHolder and filled in onBindViewHolder from the list it was given.
 * PendingOrderCallback removes entries from that same list by position and then asks the screen to
 * reload the range kept here.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PreorderpendingResponce

    /**
     * The list is held, not copied, so a removal through pendingresponce also changes the screen's
     * pendingList. fromdatenew and todatenew hold the range this list was loaded for, and
     * PendingOrderCallback reads them to reload that same range after a cancel.
     */
    class PendingOrderAdapter(
    @JvmField val context: Preordermobilescreen,
    val pendingresponce: MutableList<PreorderpendingResponce>,
    val startNumber: Int,
    val fromdatenew: String,
    val todatenew: String,
    val editListener: EditCallback,
    @JvmField val deleteListener: DeleteCallback
) : RecyclerView.Adapter<PendingOrderAdapter.PendingOrderViewHolder>() {

    /** The user a cancellation is recorded for. */
    val userId: Int get() = context.userId ?: 0
    /** The screen under the name the address-card click (app.click.ClickListener 3) reads. */
    @JvmField val screen: Preordermobilescreen = context

    override fun getItemCount(): Int = pendingresponce.size

    /**
     * Passing parent with false gives the row its layout params but lets RecyclerView attach it.
     * All seven views are found here once per holder, so binding only sets text and listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingOrderViewHolder {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.pending_recyclerview_items, parent, false)

        val holder = PendingOrderViewHolder(view)

        holder.serialText = view.findViewById(R.id.serialNo)
        holder.orderIdText = view.findViewById(R.id.order_id)
        holder.deliveryText = view.findViewById(R.id.delivery_details)
        holder.viewButton = view.findViewById(R.id.view)
        holder.shareButton = view.findViewById(R.id.share)
        holder.editButton = view.findViewById(R.id.edit)
        holder.deleteButton = view.findViewById(R.id.delete)

        return holder
    }

    override fun onBindViewHolder(holder: PendingOrderViewHolder, position: Int) {

        val vh = holder
        val item = pendingresponce[position]

        // The serial is the 1-based row position, so row 0 shows "1" whatever the order's own
        // number is.
        vh.serialText.text = (position + 1).toString()
        vh.orderIdText.text = item.orderId

        // Keep only the date part of the delivery timestamp
        val datePart =
            if (item.deliveryDate?.contains("T") == true)
                // For a value like yyyy-MM-ddThh:mm:ss only the text before the first T is kept. A
                // null value or one without a T gives an empty date part, and the row then shows
                // only a space and the time.
                item.deliveryDate.substringBefore("T")
            else ""

        vh.deliveryText.text = "$datePart ${item.deliveryTime}"

        // The order and the position it was bound at go to the screen, whose EditFunctionAdapter
        // opens the order in the booking tab.
        vh.editButton.setOnClickListener {
            editListener.onEdit(item, position)
        }

        // The screen's DeleteFunctionAdapter turns this into prependingdelete, which asks for
        // confirmation first.
        vh.deleteButton.setOnClickListener {
            deleteListener.onDelete(item, position)
        }

        vh.viewButton.setOnClickListener {
        }

        vh.shareButton.setOnClickListener {
        }
    }

    /**
     * Implemented on the screen side by PendingFunctions.DeleteFunctionAdapter.
     */
    interface DeleteCallback {
        fun onDelete(item: PreorderpendingResponce, position: Int)
    }

    /**
     * Implemented on the screen side by PendingFunctions.EditFunctionAdapter.
     */
    interface EditCallback {
        fun onEdit(item: PreorderpendingResponce, position: Int)
    }

    /**
     * The fields are lateinit because onCreateViewHolder sets them right after construction;
     * reading one before that throws.
     */
    class PendingOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var serialText: TextView
        lateinit var orderIdText: TextView
        lateinit var deliveryText: TextView
        lateinit var viewButton: ImageView
        lateinit var shareButton: ImageView
        lateinit var editButton: ImageView
        lateinit var deleteButton: ImageView
    }
}
