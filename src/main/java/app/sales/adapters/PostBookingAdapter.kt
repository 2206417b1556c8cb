/*
 * Lists the products of one booked order, reading orderDetails each time a row binds. Each row
 * shows total amount, quantity, rate, MRP and name, with "0" or "General" when a value is missing.
 */
package app.sales.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PostBookingOrderDetails
import com.example.retailapllication.bean.PostBookingProductDetails

class  PostBookingAdapter(
    private val context: Context,
    private val orderDetails: PostBookingOrderDetails?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null order or a null product list gives zero rows.
        return orderDetails?.getProductDetails()?.size ?: 0
    }

    class PostBookingViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(
            view
        ) {
        val totalAmtText: TextView
        val qtyText: TextView
        val rateText: TextView
        val mrpText: TextView
        val productNameText: TextView

        init {
            totalAmtText = view.findViewById(R.id.tv_product_price)
            qtyText = view.findViewById(R.id.tv_product_quantity_disc)
            rateText = view.findViewById(R.id.tv_product_sell_price)
            mrpText = view.findViewById(R.id.tv_product_mrp_price)
            productNameText = view.findViewById(R.id.tv_product_name_disc)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.sales_post_booking_card_layout, parent, false)
        return PostBookingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PostBookingViewHolder
        val productDetails: List<PostBookingProductDetails?> =
            orderDetails?.getProductDetails() ?: emptyList()
        // Skips binding when the position is not below the current list size; a null entry within
        // the list still throws at the !!.
        if (position < productDetails.size) {
            val product = productDetails[position]!!


            // The total is shown through toString as stored, while quantity, rate and MRP are
            // passed through toInt first.
            viewHolder.totalAmtText.text =
                if (product.getTotalAmt() != null) product.getTotalAmt().toString() else "0"
            viewHolder.qtyText.text =
                if (product.getSalesQty() != null) product.getSalesQty().toInt()
                    .toString() else "0"

            viewHolder.rateText.text = (product.getRate()?.toInt() ?: 0).toString()
            val mrp = if (product.getMrp() != null) product.getMrp().toInt().toString() else "0"
            viewHolder.mrpText.text = mrp
            // A missing product name is shown as "General".
            val name = if (product.getProdNameQty() != null) product.getProdNameQty() else "General"

            viewHolder.productNameText.text = name
        }
    }
}
