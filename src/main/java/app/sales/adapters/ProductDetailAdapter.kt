/*
 * Shows the product lines of a reprint record in a RecyclerView, taking every row from the first
 * RePrintMainRes in productDetails. Both lateinit fields must be set before the list is attached,
 * since counting reads productDetails and view creation inflates through activity.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.RePrintMainRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class ProductDetailAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var productDetails: ArrayList<RePrintMainRes>
    lateinit var activity:SalesScreenMobile

    /**
     * The row count is the size of the first record's product list, so productDetails needs at
     * least one record; with none, indexing [0] throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return productDetails[0].productDetails.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.product_detail_data, parent, false)
        return ProductDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductDetailViewHolder

        viewHolder.nameTv.text = productDetails[0].productDetails[position].prodName
        // MRP, quantity and total pass through toInt() before display, while rate keeps its own
        // toString form and shows "0" only when it is null.
        viewHolder.mrpTv.text = productDetails[0].productDetails[position].mrp.toInt().toString() ?: "0"
        viewHolder.rateTv.text = productDetails[0].productDetails[position].rate?.toString() ?: "0"
        viewHolder.qtyTv.text = productDetails[0].productDetails[position].salesQty.toInt().toString() ?: "0"
        viewHolder.amountTv.text = productDetails[0].productDetails[position].totalAmt.toInt().toString() ?: "0"
    }


    /**
     * Looks up the five text views once per inflated row, so binding only sets their text.
     */
    class ProductDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amountTv: TextView = itemView.findViewById(R.id.tv_total_amt)
        val qtyTv: TextView = itemView.findViewById(R.id.tv_qty)
        val rateTv: TextView = itemView.findViewById(R.id.tv_rate)
        val mrpTv: TextView = itemView.findViewById(R.id.tv_mrp)
        val nameTv: TextView = itemView.findViewById(R.id.tv_prod_name)

    }
}
