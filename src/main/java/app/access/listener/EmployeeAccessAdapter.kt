/*
 * Binds a list of EmployeeAddResponse rows into a RecyclerView. Each row shows its 1-based number,
 * its config name and four permission boxes for edit, view, add and delete. Each bind resets all
 * four boxes to unchecked and reports the row to AccessLoadListener. It then attaches toggle
 * handlers that send the whole Y/N set of the row to AccessChangeListener with a type code.
 * updateEmployees swaps the backing list and redraws every row.
 */
package app.access.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeAddResponse

/**
 * list supplies the rows and the item count, listener gets every box toggle, and listeners gets
 * one call for each row bind.
 */
class EmployeeAccessAdapter(
    private val context: Context,
    private var list: List<EmployeeAddResponse>,
    private val listener: AccessChangeListener,
    private val listeners: AccessLoadListener
) : RecyclerView.Adapter<EmployeeAccessAdapter.EmployeeViewHolder>() {

    /**
     * Public and overwritten on every bind, so it holds the config id of the row bound most
     * recently, which need not be the row the user is touching.
     */
    var configId: Int = 0
    private var viewRights: String = "N"
    private var id: String = "N"
    private var add: String = "N"
    private var delete: String = "N"
    /**
     * Cleared and refilled on each bind, so it never holds more than one id: the config id of the
     * last bound row.
     */
    private val selectedUserIDs=ArrayList<Int>()

    // The row state and callback of the Java row listeners (ConfigCheckListener, AccessCheckListener
    // kind 2): the row's config id and its four Y/N flags, reported whole on every toggle.
    @JvmField var employees: List<EmployeeAddResponse> = list
    @JvmField var accessValue: Int = 0
    @JvmField var addFlag: String = "N"
    @JvmField var readFlag: String = "N"
    @JvmField var updateFlag: String = "N"
    @JvmField var deleteFlag: String = "N"
    @JvmField var callback: AccessRowCallback? = null

    /**
     * Arguments run add, read, update, delete, which is not the view, edit, add, delete order that
     * onConfigChanged uses.
     */
    interface AccessRowCallback {
        fun updateAccessRow(position: Int, configId: Int, add: String, read: String, update: String, delete: String)
    }

    /** A row's boxes as the Java row listeners read them. */
    class AccessRowHolder(
        row: View,
        @JvmField val mainCheckBox: CheckBox,
        @JvmField val readCheckBox: CheckBox,
        @JvmField val updateCheckBox: CheckBox,
        @JvmField val addCheckBox: CheckBox,
        @JvmField val deleteCheckBox: CheckBox
    ) : RecyclerView.ViewHolder(row)

    /**
     * onBindViewHolder passes the bound adapter position as count, so a first bind of rows 0, 1
     * and 2 gives counts 0, 1 and 2.
     */
    interface AccessLoadListener {
        fun onCountChanged(
            count: Int,
            configId: Int
        )
    }

    /**
     * Flags are "Y" or "N" in the order view, edit, add, delete; type is 0 for edit or add
     * toggles, 1 for delete and 2 for view.
     */
    interface AccessChangeListener {
        fun onConfigChanged(
            pos: Int,
            type: Int,
            view: String,
            edit: String,
            add: String,
            delete: String
        )
    }

    /**
     * Counts list rather than employees; updateEmployees sets both together, so they stay equal
     * through that path.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Reads the box's current checked state, so the handlers below report the other three boxes as
     * they stand at toggle time.
     */
    private fun flag(box: CheckBox): String = if (box.isChecked) "Y" else "N"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_employee_acess, parent, false)
        return EmployeeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        // Shows a 1-based number: adapter position 0 shows "1".
        holder.positionText.text=(position + 1).toString()
        holder.configNameText.text = list[position].configName
        configId = list[position].configId
        selectedUserIDs.clear()
        selectedUserIDs.add(list[position].configId)

        // Runs on every bind, including rebinds of recycled rows while scrolling, so the load
        // listener can see the same position more than once.
        listeners.onCountChanged(position, configId)

        holder.checkBoxEdit.apply {
            // The old handler is removed before the box is reset, so that unchecking a recycled
            // row does not fire onConfigChanged for that row's previous position. Boxes always
            // start unchecked; nothing here restores them from the row data.
            setOnCheckedChangeListener(null)
            isChecked = false
            // position is captured at bind time, so the reported position is the one the row had
            // when it was last bound.
            setOnCheckedChangeListener { _, isChecked ->
                listener.onConfigChanged(
                    position,
                    0,
                    flag(holder.checkBoxView),
                    if (isChecked) "Y" else "N",
                    flag(holder.checkBoxAdd),
                    flag(holder.checkBoxDelete)
                )
            }
        }

        holder.checkBoxView.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            // A view toggle reports type 2.
            setOnCheckedChangeListener { _, isChecked ->
                listener.onConfigChanged(
                    position,
                    2,
                    if (isChecked) "Y" else "N",
                    flag(holder.checkBoxEdit),
                    flag(holder.checkBoxAdd),
                    flag(holder.checkBoxDelete)
                )
            }
        }

        holder.checkBoxAdd.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            // An add toggle reports type 0, the same code as an edit toggle, so only the changed
            // flag tells the two apart.
            setOnCheckedChangeListener { _, isChecked ->
                listener.onConfigChanged(
                    position,
                    0,
                    flag(holder.checkBoxView),
                    flag(holder.checkBoxEdit),
                    if (isChecked) "Y" else "N",
                    flag(holder.checkBoxDelete)
                )
            }
        }

        holder.checkBoxDelete.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            // A delete toggle reports type 1.
            setOnCheckedChangeListener { _, isChecked ->
                listener.onConfigChanged(
                    position,
                    1,
                    flag(holder.checkBoxView),
                    flag(holder.checkBoxEdit),
                    flag(holder.checkBoxAdd),
                    if (isChecked) "Y" else "N"
                )
            }
        }
    }

    /** The search field's filtered rows (EmployeeAccessAddActivity). */
    fun updateEmployees(items: List<EmployeeAddResponse>) {
        // notifyDataSetChanged rebinds every visible row. Each rebind runs the box reset and the
        // onCountChanged call again.
        list = items
        employees = items
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's views once when the holder is created, so binds reuse the found views
     * without searching the layout again.
     */
    inner class EmployeeViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val checkBoxSelect: CheckBox = row.findViewById(R.id.checkBox_USER)
        val configNameText: TextView = row.findViewById(R.id.configName_TV)
        val positionText: TextView = row.findViewById(R.id.position_TV)

        val checkBoxEdit: CheckBox = row.findViewById(R.id.checkBox_Edit)
        val checkBoxView: CheckBox = row.findViewById(R.id.checkBox_View)
        val checkBoxAdd: CheckBox = row.findViewById(R.id.checkBox_Add)
        val checkBoxDelete: CheckBox = row.findViewById(R.id.checkBox_Delete)
    }
}
