/*
 * Shows the products of a name-keyed map as rows of name, quantity, tax and total, and reports
 * totals for the whole map. Row order comes from a snapshot of the map's keys taken at
 * construction, so position n binds the n-th key. Every bind recomputes the quantity and amount
 * sums over all map values. It then passes them to the TotalsDisplayUpdater, which writes them to
 * two TextViews.
 */
package app.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameResponce

class ProductListAdapter(
    private val context: Context,
    private val addedProducts: ArrayList<*>,
    private val templateProductInVoice: HashMap<String, PurchaseprodnameResponce>,
    private val totalsUpdater: TotalsDisplayUpdater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val productKeys: List<String> = templateProductInVoice.keys.toList()

    override fun getItemCount(): Int = templateProductInVoice.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_of_products, parent, false)

        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val vh = holder as ProductViewHolder

        val key = productKeys[position]
        val product = templateProductInVoice[key]
        if (product != null) {
            val logtag3 = product.prodName
            vh.productName.text = logtag3

            vh.quantity.text = (product.quantity).toString()

            // Tax is shown as given only when it parses to a positive number. "12.5" stays, while
            // "", "abc" or "-3" show "0".
            if (product.taxamt.length > 0 && (product.taxamt.toDoubleOrNull() ?: 0.0) > 0.0) {
                vh.taxamount.text = product.taxamt
            } else {
                vh.taxamount.text = "0"
            }
            vh.total.text = (product.totalamount).toString()
        }

        var totalQuantity = 0
        var totalAmount = 0

        // Quantities that don't parse as whole numbers add nothing, so "2", "x" and "3" sum to 5.
        templateProductInVoice.values.forEach {
            totalQuantity += it.quantity?.toIntOrNull() ?: 0
        }

        templateProductInVoice.values.forEach {
            totalAmount += it.totalamount.toInt()
        }

        // Totals are pushed on each bind, not once per list, so every row that binds refreshes
        // them.
        totalsUpdater(totalQuantity, totalAmount)

    }

    class ProductViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val productName: TextView =
            itemView.findViewById(R.id.textview_name)

        val quantity: TextView =
            itemView.findViewById(R.id.textview_quantity)

        val taxamount: TextView =
            itemView.findViewById(R.id.textview_taxamount)

        val total: TextView =
            itemView.findViewById(R.id.textView_total)
    }
}
