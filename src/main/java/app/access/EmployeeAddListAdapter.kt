/*
 * Shows one row per EmployeeAddResponse, each with view, add, edit, delete and row select-all
 * checkboxes, plus a header box that sets every permission flag on every row. The flags live on
 * the items, and each bind redraws the boxes from them. A shared isBinding flag marks checkbox
 * changes made by code, so the listeners ignore them instead of writing back into the items.
 * setData loads items and sourceItems from a map, and refreshSelectAllBox then sets the header box
 * from sourceItems without firing its listener.
 */
package app.access

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeAddResponse
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

class EmployeeAccessAdapter(
    private val employeeMaster: EmployeeMaster,
    val items: ArrayList<EmployeeAddResponse>,
    private val headerSelectAllBox: CheckBox
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var isBinding = false
    /**
     * After setData this holds the same objects as items, so flag changes made through the rows
     * are visible here to refreshSelectAllBox.
     */
    private val sourceItems = ArrayList<EmployeeAddResponse>()

    init {
        // Checking or unchecking the header sets all six flags on every row and then redraws;
        // isBinding keeps the row listeners from reacting in the meantime.
        headerSelectAllBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener

            isBinding = true

            items.forEach { item ->
                item.isOverallselect = isChecked
                item.isViewcheck = isChecked
                item.isAddcheck = isChecked
                item.isEditcheck = isChecked
                item.isDeletecheck = isChecked
                item.isSelectAll = isChecked
            }

            notifyDataSetChanged()
            isBinding = false
        }
    }



    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(employeeMaster)
            .inflate(R.layout.add_access_layout, parent, false)

        return EmployeeViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        // The cast holds because onCreateViewHolder only ever creates EmployeeViewHolder.
        val h = holder as EmployeeViewHolder
        val item = items[position]

        // A recycled holder still carries listeners bound to its previous item; raising isBinding
        // stops them from writing to that old item while the boxes below are set.
        isBinding = true

        // For position 0 and a null configName, the label reads "1. ".
        h.nameText.text =
            "${position + 1}. ${item.configName ?: ""}"

        h.viewBox.isChecked = item.isViewcheck
        h.addBox.isChecked = item.isAddcheck
        h.editBox.isChecked = item.isEditcheck
        h.deleteBox.isChecked = item.isDeletecheck
        h.selectAllBox.isChecked = item.isSelectAll

        // Add, edit and delete can be clicked only while view is checked; disabling them leaves
        // their stored flags as they are.
        val canEnable = item.isViewcheck

        h.addBox.isEnabled = canEnable
        h.editBox.isEnabled = canEnable
        h.deleteBox.isEnabled = canEnable

        isBinding = false

        // Changes only isViewcheck and whether the other three boxes are enabled; it does not
        // recompute isSelectAll.
        h.viewBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener

            isBinding = true
            item.isViewcheck = isChecked
            h.addBox.isEnabled = isChecked
            h.editBox.isEnabled = isChecked
            h.deleteBox.isEnabled = isChecked
            isBinding = false
        }

        // The add, edit and delete listeners each store their flag and then recompute the row
        // select-all through updateRowSelectAll.
        h.addBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener
            item.isAddcheck = isChecked
            updateRowSelectAll(h,item)
        }

        h.editBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener
            item.isEditcheck = isChecked
            updateRowSelectAll(h,item)
        }

        h.deleteBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener
            item.isDeletecheck = isChecked
            updateRowSelectAll(h,item)
        }

        // Stores item.isSelectAll too; the redraw then sets the row box from that stored
        // value.
        h.selectAllBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener

            // Applies the row box's state to all four permission flags of this row only.
            item.isSelectAll = isChecked
            item.isViewcheck = isChecked
            item.isAddcheck = isChecked
            item.isEditcheck = isChecked
            item.isDeletecheck = isChecked

            notifyDataSetChanged()
        }
    }

    /**
     * Both lists get the map's values in HashMap iteration order, so the row numbering follows
     * that order and not insertion order.
     */
    fun setData(dataMap: HashMap<String, EmployeeAddResponse>) {

        sourceItems.clear()
        sourceItems.addAll(dataMap.values)

        items.clear()
        items.addAll(dataMap.values)

        notifyDataSetChanged()
    }

    fun refreshSelectAllBox() {

        // An empty list counts as fully checked
        val allVisibleChecked =
            sourceItems.all {
                // isSelectAll and isOverallselect are not consulted; only the four permission
                // flags decide the header state.
                it.isViewcheck &&
                        it.isAddcheck &&
                        it.isEditcheck &&
                        it.isDeletecheck
            }

        // Removing the listener first lets isChecked change without running the bulk update; a
        // listener identical to the one set in init is then attached again.
        headerSelectAllBox.setOnCheckedChangeListener(null)
        headerSelectAllBox.isChecked = allVisibleChecked

        headerSelectAllBox.setOnCheckedChangeListener { _, isChecked ->

            if (isBinding) return@setOnCheckedChangeListener
            isBinding = true

            items.forEach { item ->
                item.isOverallselect = isChecked
                item.isViewcheck = isChecked
                item.isAddcheck = isChecked
                item.isEditcheck = isChecked
                item.isDeletecheck = isChecked
                item.isSelectAll = isChecked
            }

            notifyDataSetChanged()
            isBinding = false
        }
    }

    /**
     * Looks up the six row views once for each inflated row.
     */
    class EmployeeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val selectAllBox: CheckBox = view.findViewById(R.id.select_a_checkbox)
        val addBox: CheckBox = view.findViewById(R.id.add_checkbox)
        val viewBox: CheckBox = view.findViewById(R.id.View_checkbox)
        val editBox: CheckBox = view.findViewById(R.id.edit_checkbox)
        val deleteBox: CheckBox = view.findViewById(R.id.del_checkbox)
        val nameText: TextView = view.findViewById(R.id.Sales_txt)
    }


    /**
     * Example: with view, add and edit checked, checking delete makes allChecked true and ticks
     * the row box.
     */
    fun updateRowSelectAll(h: EmployeeViewHolder, item: EmployeeAddResponse) {

        val allChecked =
            item.isViewcheck &&
                    item.isAddcheck &&
                    item.isEditcheck &&
                    item.isDeletecheck

        item.isSelectAll = allChecked

        // Without this guard, setting the row box would run its listener and overwrite all four
        // permission flags with allChecked, so unchecking add would also clear view, edit and
        // delete.
        isBinding = true
        h.selectAllBox.isChecked = allChecked
        isBinding = false
    }



    /**
     * Holds read, add, update and delete access strings with a menu id; EmployeeSummaryUpdate
     * below holds the same fields plus AccessId.
     */
    data class EmployeeSummaryPost(
        val ReadAccess: String,
        val AddAccess: String,
        val MenuId: Int,
        val UpdateAccess: String,
        val DeleteAccess: String
    )

    data class EmployeeSummaryUpdate(
        val ReadAccess: String,
        val AddAccess: String,
        val MenuId: Int,
        val UpdateAccess: String,
        val DeleteAccess: String,
        val AccessId: String
    )
}
