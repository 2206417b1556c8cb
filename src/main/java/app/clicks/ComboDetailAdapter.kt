/*
 * Shows the products of a combo in a RecyclerView, one row per ComboDetail in the given list. Each
 * row displays a 1-based serial number, the product name with its variant in brackets, the size
 * with its unit, and the selling price.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ComboDetail
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain

class ComboDetailAdapter(
    context: ComboofferpackMain,
    private val dataList: ArrayList<ComboDetail>
) :
    RecyclerView.Adapter<ComboDetailAdapter.ComboDetailViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.combo_detail_layout, parent, false)
        return ComboDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComboDetailViewHolder, position: Int) {
        val item = dataList[position]

        holder.serialNo.text = (position + 1).toString()
        // The name is built as product then variant in brackets, so "Soap" with "Lime" shows as
        // "Soap (Lime)".
        val itemname = item.prodName + " " + "(" + item.variantName + ")"
        holder.itemName.text = itemname
        val size = "${item.size} ${item.uomName}"
        holder.sizeUom.text = size
        holder.sellPrice.text = item.sellPrice.toString()

    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Every id looked up here must exist in combo_detail_layout, because each view is held as a
     * non-null TextView.
     */
    class ComboDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serialNo: TextView = itemView.findViewById(R.id.tvSrNo)
        val itemName: TextView = itemView.findViewById(R.id.tvItemName)
        val sizeUom: TextView = itemView.findViewById(R.id.tvSizeNameUOM)
        val sellPrice: TextView = itemView.findViewById(R.id.tvSellingPrice)
        val page_count: TextView = itemView.findViewById(R.id.page_count)

    }
}
