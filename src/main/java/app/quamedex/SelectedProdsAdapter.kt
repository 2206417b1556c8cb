/*
 * Uses the same row layout and numbering as SelectedItemsAdapter, here for
 * SelectedDataToProdsAdapter entries. Each bind sets a fresh MultiActionClickListener that holds
 * the adapter and the bound position.
 */
package app.quamedex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.SelectedDataToProdsAdapter

/**
 * Lists the chosen products of an offer form in numbered rows. Tapping a row's delete image
 * (MultiActionClickListener, kind 0) hands the entry to [onRemove], then drops it from [items] and refreshes
 * the rows after it.
 */
class SelectedProdsAdapter(
    private val context: Context,
    @JvmField val items: ArrayList<SelectedDataToProdsAdapter>,
    @JvmField val onRemove: (SelectedDataToProdsAdapter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent still supplies
     * its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.design_selected_qty_spec, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as RowHolder
        // Numbers count from 1, so the row at position 2 reads 3.
        row.indexText.text = (position + 1).toString()
        row.dataText.text = items[position].selectedItemData
        // A listener is made on every bind, so the position it carries is the one from the latest
        // bind.
        row.actionButton.setOnClickListener(MultiActionClickListener(this, position, 0))
    }

    /**
     * The three views are found once, when the holder is made.
     */
    inner class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexText: TextView = itemView.findViewById(R.id.itemOrderNumTextView)
        val dataText: TextView = itemView.findViewById(R.id.dynamicTextView)
        val actionButton: ImageView = itemView.findViewById(R.id.deleteImg)
    }
}
