/*
 * Binds the combo offers of RaldaNiaActivity to rows that show a 1-based index, an editable name,
 * a set count and update, delete and inactive actions. Every row action and name edit is forwarded
 * to comboUpdateListener through enterUpdateMode, updateItem or deleteItem. Employee users on the
 * "Combo Product" configuration get update and delete enabled from the access flags, and
 * activeStatus decides which actions a row shows. searchText is shared by all rows:
 * ComboNameWatcher writes it, and the edit and update clicks pass it on.
 */
package app.raldania

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.RaldaNiaResponse
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity

class RaldaNiaAdapter(
    data: ArrayList<RaldaNiaResponse>,
    val width: String,
    val context: RaldaNiaActivity,
    val count: Int,
    val comboUpdateListener: RaldaNiaActivity,
    private val configname: String,
    private val UserTypeName: String,
    private val updateaccess: String,
    private val deleteaccess: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list; getItemCount reads its size, and onBindViewHolder indexes it by adapter
     * position.
     */
    var items = data

    var holder: ComboViewHolder? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up once per holder here; onBindViewHolder only fills them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_comboadd, parent, false)
        val holder = ComboViewHolder(itemView)

        holder.index = itemView.findViewById(R.id.tvIndex)
        holder.comboName = itemView.findViewById(R.id.comboName)
        holder.comboCount = itemView.findViewById(R.id.tvSetCount)
        holder.editImage = itemView.findViewById(R.id.editImage)

        holder.updateLayout = itemView.findViewById(R.id.updateLayout)
        holder.deleteLayout = itemView.findViewById(R.id.deleteLayout)
        holder.inactiveLayout = itemView.findViewById(R.id.inactiveLayout)

        return holder
    }

    /**
     * Holds the last text typed into any row's name. It starts empty, and because all rows share
     * it, an edit in one row changes what another row's edit or update click sends.
     */
    var searchText = ""
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as ComboViewHolder
        val item = items[position]

        // The index is 1-based, so position 0 shows "1".
        viewHolder.index.text = (position + 1).toString()

        // The previous watcher is removed first so that setText cannot fire a watcher holding the
        // old item and call enterUpdateMode with its comboId.
        viewHolder.nameWatcher?.let { viewHolder.comboName.removeTextChangedListener(it) }
        viewHolder.nameWatcher = null
        viewHolder.comboName.setText(item?.comboName ?: "")

        // A null setCount is shown as "0".
        viewHolder.comboCount.text = (item.setCount?: 0).toString()

        // The edit icon enters update mode for this row's comboId, or "" when it is null, together
        // with the current searchText.
        viewHolder.editImage.setOnClickListener {
            comboUpdateListener.enterUpdateMode(item.comboId?:"", searchText)
        }


        // Only Employee users on the "Combo Product" configuration have update enabled or disabled
        // by updateaccess; for other users isEnabled is not changed here.
        if (UserTypeName == "Employee" && configname == "Combo Product") {
            holder.updateLayout.isEnabled = updateaccess == "Y"
        }


        if (UserTypeName == "Employee" && configname == "Combo Product") {
            holder.deleteLayout.isEnabled = deleteaccess == "Y"
        }

        // "A" shows update and delete and hides inactive, "D" shows only inactive; other status
        // values change no visibility here.
        if (item.activeStatus == "A") {
            holder.deleteLayout.visibility = View.VISIBLE
            holder.updateLayout.visibility = View.VISIBLE
            holder.inactiveLayout.visibility = View.GONE
        } else if (item.activeStatus == "D") {
            holder.deleteLayout.visibility = View.GONE
            holder.updateLayout.visibility = View.GONE
            holder.inactiveLayout.visibility = View.VISIBLE
        }

        // Delete item on click
        holder.deleteLayout.setOnClickListener {
            // deleteItem receives both the holder and the item of this row.
            comboUpdateListener.deleteItem(holder, item)
        }

        holder.inactiveLayout.setOnClickListener {
            // The inactive action calls the single-argument updateItem with just the holder.
            comboUpdateListener.updateItem(holder)
        }

        holder.updateLayout.setOnClickListener {

            // The name is trimmed, so "  Gold Pack " is sent as "Gold Pack".
            val packName = viewHolder.comboName.text.toString().trim()

            // The update passes the field's root view, the trimmed name, the comboId or "", and
            // the shared searchText.
            comboUpdateListener.updateItem(viewHolder.comboName.rootView,packName,item.comboId ?: "", searchText)
        }
        viewHolder.comboName.setOnClickListener {
            viewHolder.comboName.requestFocus()
        }
        // A recycled holder keeps only the watcher for the item it currently shows.
        val watcher = ComboNameWatcher(this, item)
        viewHolder.comboName.addTextChangedListener(watcher)
        viewHolder.nameWatcher = watcher


    }

    /**
     * The view fields are lateinit and set only in onCreateViewHolder, so reading one before that
     * throws.
     */
    class ComboViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var index: TextView
        lateinit var comboName: EditText
        /** The name field under the row actions' name (ActionClickListener else, sales ActionClickListener). */
        val comboNameInput: EditText get() = comboName
        lateinit var comboCount: TextView
        lateinit var editImage: ImageView
        lateinit var updateLayout: LinearLayout
        lateinit var deleteLayout: LinearLayout
        lateinit var inactiveLayout: LinearLayout
        /**
         * The watcher currently attached to comboName; onBindViewHolder replaces it on each bind.
         */
        var nameWatcher: TextWatcher? = null
    }
}
