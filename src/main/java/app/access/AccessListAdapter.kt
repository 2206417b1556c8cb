/*
 * Shows one row per EmployeeAccessMain with a 1-based index, the configuration name, four access
 * check boxes and an "all" box. Each bind copies that row's flags into the adapter's shared
 * fields, reports them through onAccessSelectedListener and appends the row's menu id to menuIds.
 * Check box listeners are detached before the boxes are set from the data and reattached
 * afterwards, each built with the adapter, the position and the holder. filter swaps the displayed
 * list against the list captured at construction, then redraws every row.
 */
package app.access

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.access.listener.AccessCheckListener as AccessCheckedChangeListener
import app.access.listener.PermissionCheckListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeAccessMain

/**
 * Lists the menus with their configuration name and the add, update,
 * read and delete access check boxes of each.
 */
class AccessListAdapter(val context: Context, @JvmField var employees: List<EmployeeAccessMain>,
                        val onAccessSelectedListener: OnAccessSelectedListener,
                        @JvmField val onAccessChangedListener : OnAccessChangedListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Copy of the list; the result is not kept.
        ArrayList(employees)
    }

    /**
     * This and the following fields hold the values of whichever row was bound most recently, and
     * each bind overwrites them.
     */
    @JvmField var accessId: String = ""
    /**
     * Grows by one entry on every bind, so a row that is scrolled away and bound again adds its id
     * a second time.
     */
    val menuIds: ArrayList<Int> = ArrayList()
    private var addAccess: String = ""
    private var updateAccess: String = ""
    private var deleteAccess: String = ""
    private var readAccess: String = ""
    @JvmField var menuId = 0
    @JvmField var canAdd: Boolean=false
    @JvmField var canRead: Boolean=false
    @JvmField var canDelete: Boolean=false
    @JvmField var canUpdate: Boolean=false


    /**
     * Counts the current list, which after filter may be only the matching rows.
     */
    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.adapter_designation_access_list, parent, false)
        return AccessViewHolder(itemView)
    }

    inner class AccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexText: TextView = itemView.findViewById<TextView>(R.id.txtIndex)
        val nameText: TextView = itemView.findViewById<TextView>(R.id.txtName)
        @JvmField val allCheckBox: CheckBox = itemView.findViewById<CheckBox>(R.id.chkAll)
        @JvmField val addCheckBox: CheckBox = itemView.findViewById<CheckBox>(R.id.chkAdd)
        @JvmField val updateCheckBox: CheckBox = itemView.findViewById<CheckBox>(R.id.chkUpdate)
        @JvmField val readCheckBox: CheckBox = itemView.findViewById<CheckBox>(R.id.chkRead)
        @JvmField val deleteCheckBox: CheckBox = itemView.findViewById<CheckBox>(R.id.chkDelete)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AccessViewHolder.
        val viewHolder = holder as AccessViewHolder
        // Throws if the row's menuId is null.
        menuId = employees[position].menuId!!
        accessId = employees[position].accessId
        viewHolder.indexText.text = (position + 1).toString()
        viewHolder.nameText.text = employees[position].configName
        addAccess = employees[position].addAccess
        updateAccess = employees[position].updateAccess
        deleteAccess = employees[position].deleteAccess
        readAccess = employees[position].readAccess
        // The "all" box is checked when any single flag is "Y" in any case, e.g. add "N" with read
        // "y" checks it.
        val isAllChecked =
            addAccess.equals("Y", ignoreCase = true) || updateAccess.equals(
                "Y",
                ignoreCase = true
            ) || readAccess.equals("Y", ignoreCase = true)
                    || deleteAccess.equals("Y", ignoreCase = true)
        viewHolder.allCheckBox.isChecked = isAllChecked

        // Listeners are removed first so that setting isChecked on a recycled view does not fire a
        // listener still holding the previous row's position.
        viewHolder.addCheckBox.setOnCheckedChangeListener(null)
        viewHolder.updateCheckBox.setOnCheckedChangeListener(null)
        viewHolder.deleteCheckBox.setOnCheckedChangeListener(null)
        viewHolder.readCheckBox.setOnCheckedChangeListener(null)
        val isAddChecked = addAccess.equals("Y", ignoreCase = true)
        viewHolder.addCheckBox.isChecked = isAddChecked


        val isUpdateChecked = updateAccess.equals("Y", ignoreCase = true)
        viewHolder.updateCheckBox.isChecked = isUpdateChecked


        val isDeleteChecked = deleteAccess.equals("Y", ignoreCase = true)
        viewHolder.deleteCheckBox.isChecked = isDeleteChecked


        val isReadChecked = readAccess.equals("Y", ignoreCase = true)
        viewHolder.readCheckBox.isChecked = isReadChecked
        // Unlike the check boxes, these trim the value and compare case-sensitively, e.g. "y"
        // checks the read box but leaves canRead false, while " Y" leaves the box unchecked but
        // sets canRead true.
        canRead = "Y" == employees[position].readAccess.trim().toString()
        canAdd = "Y" == employees[position].addAccess.trim().toString()
        canUpdate = "Y" == employees[position].updateAccess.trim().toString()
        canDelete = "Y" == employees[position].deleteAccess.trim().toString()

        // Fires on every bind, including rebinds while scrolling, not only on user action.
        onAccessSelectedListener.onAccessSelected(position, menuId, canAdd, canRead, canUpdate, canDelete, accessId)
        menuIds.add(employees[position].menuId)

        viewHolder.addCheckBox.setOnCheckedChangeListener(
            MenuAccessListener(this@AccessListAdapter, position, viewHolder, 0)
        )

        viewHolder.updateCheckBox.setOnCheckedChangeListener(
            AccessCheckedChangeListener(this@AccessListAdapter, position, viewHolder, 3)
        )

        viewHolder.deleteCheckBox.setOnCheckedChangeListener(
            PermissionCheckListener(this@AccessListAdapter, position, viewHolder, 1)
        )

        viewHolder.readCheckBox.setOnCheckedChangeListener(
            MenuAccessListener(this@AccessListAdapter, position, viewHolder, 1)
        )
    }

    /**
     * Captured during construction, so a later assignment to employees does not change what filter
     * searches or restores.
     */
    private val allEmployees = employees

    /** The edit screen's search: rows whose menu name contains the query (all rows when empty). */
    fun filter(query: String) {
        // Matching is case-insensitive containment, e.g. "sal" keeps "Sales"; an empty query
        // restores the full list.
        employees = if (query.isEmpty()) allEmployees else allEmployees.filter { it.configName.contains(query, ignoreCase = true) }
        // The whole list is redrawn, so every visible row is bound again and reported again
        // through onAccessSelected.
        notifyDataSetChanged()
    }

    /**
     * Receives the row index, menu id, the four flags and the access id each time a row is bound.
     */
    interface OnAccessSelectedListener {
        fun onAccessSelected(index: Int, menuId: Int, canAdd: Boolean, canRead: Boolean,
                             canUpdate: Boolean, canDelete: Boolean, accessId: String)
    }

    interface OnAccessChangedListener {
        fun onAccessChanged(index: Int,menuId: Int, canAdd: Boolean, canRead: Boolean,
                            canUpdate: Boolean,canDelete: Boolean, accessId: String)
    }
}
