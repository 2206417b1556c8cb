/*
 * Binds EmployeeResponse items to rows of employee_list_item_mob, each showing a 1-based number
 * with the first name, and the designation name. Views are looked up once per holder in
 * onCreateViewHolder. Each bind gives the row a DispatchingClickListener carrying code 13, this
 * adapter and the row's employee.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.employee

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeResponse
import app.clicks2.DispatchingClickListener
import java.util.ArrayList

class EmployeeAdapter(
    val activity: EmployeeMaster,
    private val employees: ArrayList<EmployeeResponse>,
    private val selectionListener: EmployeeSelectionListener
) : RecyclerView.Adapter<EmployeeAdapter.ViewHolder>() {

    private val selectedItems = ArrayList<Int>()

    interface EmployeeSelectionListener {
    }

    /**
     * These fields are lateinit and are assigned in onCreateViewHolder before the holder is
     * returned, so onBindViewHolder can rely on them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var nameText: TextView
        lateinit var designationText: TextView
        lateinit var itemLayout: LinearLayout
    }

    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(activity).inflate(R.layout.employee_list_item_mob, parent, false)
        val viewHolder = ViewHolder(itemView)

        viewHolder.designationText = itemView.findViewById(R.id.designation_name)
        viewHolder.nameText = itemView.findViewById(R.id.employee_name)
        viewHolder.itemLayout = itemView.findViewById(R.id.item_layout)

        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val employee = employees[position]
        // Position 0 with a null first name shows "1. ".
        holder.nameText.text = (position + 1).toString() + ". " + (employee.empFirstName ?: "")
        holder.designationText.text = employee.empDesignationName

        // A new listener is set on every bind, so a recycled row always carries its current
        // employee.
        holder.itemLayout.setOnClickListener(
            DispatchingClickListener(13, this, employee)
        )
    }

}
