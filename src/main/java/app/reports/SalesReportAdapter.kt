/*
 * Lists sales report rows in one of two modes chosen by switchVariable: "I" reads itemList, "C"
 * reads categoryList, and any other value gives zero rows. Both modes share one row layout. The
 * holder's views are found once in onCreateViewHolder and filled for each position in
 * onBindViewHolder, which also shows or hides an empty-state image.
 */
package app.reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryReportResGet
import com.example.retailapllication.bean.ItemWiseMainRes

class SalesReportAdapter(
    context: Context,
    private val switchVariable: String,
    private val itemList: List<ItemWiseMainRes>?,
    private val categoryList: List<CategoryReportResGet>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so a mode with no data shows no rows.
        return when (switchVariable) {
            "I" -> itemList?.size ?: 0
            "C" -> categoryList?.size ?: 0
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sales_summary_item, parent, false)
        // The lateinit fields are assigned here right after construction; reading them before this
        // apply runs would throw UninitializedPropertyAccessException.
        return SalesReportViewHolder(view).apply {
            indexText = view.findViewById(R.id.index_item_sale_name)
            nameText = view.findViewById(R.id.name_item_sale_name)
            quantityText = view.findViewById(R.id.quantity_item_sale_name)
            amountText = view.findViewById(R.id.total_amount_item_sale_name)
            // findViewById returns null when the layout lacks this id, and the nullable field lets
            // the empty-state step below skip that case.
            emptyImage = view.findViewById(R.id.no_data_found_img_summary_item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SalesReportViewHolder
        // getItemCount returns 0 for any mode other than "I" or "C", so binding only happens in
        // those two modes and the else branch serves "C".
        when (switchVariable) {
            "I" -> {
                itemList!!.let { list ->
                    holder.apply {
                        amountText.text = "${position + 1}"
                        // Math.round on a Double returns a Long, so 12.5 shows as 13 and 12.4 as
                        // 12, with no decimals.
                        indexText.text = Math.round(list[position].rate as Double).toString()
                        quantityText.text = Math.round(list[position].salesQty as Double).toString()
                        // For example, prodName "Rice", size 5 and uomName "kg" give "Rice(5kg)".
                        nameText.text = list[position].prodName + "(" + list[position].size + list[position].uomName + ")"
                    }
                }
            }
            else -> {
                categoryList!!.let { list ->
                    holder.apply {
                        amountText.text = "${position + 1}"
                        indexText.text = Math.round(list[position].totalAmt as Double).toString()
                        quantityText.text = Math.round(list[position].salesQty as Double).toString()
                        nameText.text = "${list[position].prodCatName}"
                    }
                }
            }
        }

        // Handle "No Data" visibility
        holder.emptyImage?.let { image ->
            if ((if (switchVariable == "I") itemList else categoryList).isNullOrEmpty()) {
                // Visibility is set again on every bind because holders are reused, so a row's
                // earlier state must not carry over.
                image.visibility = View.VISIBLE
                image.setImageResource(R.drawable.ic_add_item_iv)
            } else {
                // GONE also removes the image's space from the row layout.
                image.visibility = View.GONE
            }
        }
    }

    /**
     * Being inner, each holder keeps a reference to its adapter instance.
     */
    inner class SalesReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var indexText: TextView
        lateinit var nameText: TextView
        lateinit var quantityText: TextView
        lateinit var amountText: TextView
        /**
         * This field is nullable because the lookup may find no view.
         */
        var emptyImage: ImageView? = null
    }
}
