/*
 * Shows the selected entries as numbered rows, each with its text and a delete image. A click on
 * the delete image goes to a MultiClickListener built with this adapter, the bound position and 0.
 * The list and the callback are exposed as public JVM fields on the adapter.
 */
package app.quamedex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import android.content.Context

class SelectedDataAdapter(private val context: Context, @JvmField val selectedDataModel: ArrayList<SelectedDataSpecToAdapter>, @JvmField val callback: (SelectedDataSpecToAdapter) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return selectedDataModel.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.design_selected_qty_spec, parent, false)
        return SelectedDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val u = holder as SelectedDataViewHolder
        // Guards against a position past the end of the list. A row at such a position is left
        // showing whatever it was last bound to.
        if (position < selectedDataModel.size) {
            val quameDexSelectedItemModelToAdapter = selectedDataModel[position]
            // Rows are numbered from 1, so position 0 shows "1".
            val numText = (position + 1).toString()
            u.indexText.text = numText
            val varNam = quameDexSelectedItemModelToAdapter.selectedItemData
            u.dataText.text = varNam
            u.actionButton.setOnClickListener(MultiClickListener(this, position, 0))
        }
    }



    inner class SelectedDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val indexText: TextView = itemView.findViewById(R.id.itemOrderNumTextView)
        val dataText: TextView = itemView.findViewById(R.id.dynamicTextView)
        val actionButton: ImageView = itemView.findViewById(R.id.deleteImg)
    }
}
