/*
 * Binds a list of employee records to item_employee_row rows. Each row shows a 1-based index, the
 * first and last name, the branch and the designation. The record's active status decides whether
 * the status area is visible and which avatar background is used. Taps on the status area go to
 * the owning EmployeeMaster's showToggleStatusDialog. Taps on the edit button go to an
 * ActionClickListener, which is given this adapter and the record.
 */
package app.employee

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.serial.ResultHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeMsterBeanRes
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import java.util.ArrayList

/**
 * listdata is kept by reference. If the caller changes that list, it must notify this adapter so
 * that the row count and positions stay in step.
 */
class ShiftMasterActivity(
    @JvmField val context: EmployeeMaster,
    private val listdata: ArrayList<EmployeeMsterBeanRes>,
    private val type: Int,
    private val activity: EmployeeMaster?
) :
    RecyclerView.Adapter<ShiftMasterActivity.EmployeeViewHolder>() {

    /**
     * The row count is read straight from listdata, so an empty list produces no rows.
     */
    override fun getItemCount(): Int {
        return listdata.size
    }

    /**
     * Each child view is looked up once per inflated row, so a bind only sets values. emptyImage
     * is nullable because findViewById yields null when the layout has no such id.
     */
    inner class EmployeeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val indexText: TextView
        val nameText: TextView
        val branchText: TextView
        val designationText: TextView
        val activeLayout: LinearLayout
        val editButton: LinearLayout
        val avatarLayout: LinearLayout
        val emptyImage: ImageView?
            init {
            indexText = itemView.findViewById(R.id.indexText)
            nameText = itemView.findViewById(R.id.nameText)
            branchText = itemView.findViewById(R.id.branchText)
            designationText = itemView.findViewById(R.id.designationText)
            activeLayout = itemView.findViewById(R.id.activeLayout)
            editButton = itemView.findViewById(R.id.editButton)
                val imageView: ImageView = itemView.findViewById(R.id.view8)
                avatarLayout = itemView.findViewById(R.id.avatarLayout)
                emptyImage = itemView.findViewById(R.id.emptyImage)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_employee_row, parent, false)
        return EmployeeViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        // The listeners below capture item, so a click reports the record that was bound at that
        // moment.
        val item = listdata[position]

        // Position 0 is shown as 1.
        holder.indexText.text = (position + 1).toString()

        // Passes the first name, a single space and the last name, in that order, to
        // ResultHandler.concatThree.
        holder.nameText.text =
            ResultHandler.concatThree(item.empFirstName,
                " ",
                item.empLastName)

        holder.branchText.text = item.brName
        holder.designationText.text = item.empDesignationName

        // Only the exact string "A" counts as active, so any other value, including null, is
        // treated as inactive.
        val isActive = item.activeStatus == "A"

        // Active / in-active layout toggle
        if (isActive) {
            // Both branches set the visibility because holders are recycled, and a reused row
            // would otherwise keep the previous employee's state.
            holder.activeLayout.visibility = View.VISIBLE
        } else {
            holder.activeLayout.visibility = View.GONE
        }

        if (isActive) {
            // The background is set in both branches for the same reason: a recycled holder would
            // otherwise keep the prior row's drawable.
            holder.avatarLayout.setBackgroundResource(R.drawable.outline_paint)
        } else {
            holder.avatarLayout.setBackgroundResource(R.drawable.orange_cycle)
        }


        // Edit click: the employee's form in Edit mode (the status toggles on activeLayout)
        holder.editButton.setOnClickListener(app.sales.adapters.ActionClickListener(10, this, item))

        // Passes this row's record to the owning screen. Because of the ?. call, a null activity
        // makes the tap do nothing.
        holder.activeLayout.setOnClickListener {
            activity?.showToggleStatusDialog(item)
        }

        // If list empty, show emptyImage
        val emptyImage = holder.emptyImage
        // The visibility is changed only when the layout actually contains emptyImage.
        if (emptyImage != null) {
            if (listdata.isEmpty()) {
                emptyImage.visibility = View.VISIBLE
                emptyImage.setImageResource(R.drawable.no_kst)
            } else {
                emptyImage.visibility = View.GONE
            }
        }
    }


}
