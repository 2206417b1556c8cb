/*
 * Shows the current bill's cart lines, one per TabModel in tabs, with name, quantity, unit price,
 * MRP and line total. Prices come from the first product detail, its first variant and that
 * variant's first stock entry. The one-piece price is used when singlePic is "Y", and the sell
 * price and MRP when it is "N". Tapping a card sends the product to stockListener for editing, and
 * tapping the remove area sends it to deletedProductListener. updateTabs swaps in a new list and
 * redraws every row.
 */
package app.sales.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sales.listeners.DeletedProductListener
import app.sales.listeners.EditProductReference
import com.example.retailapllication.R
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes

class ProductCardAdapter(
    private val context: Context,
    val tabs: MutableList<TabModel>,
    private val deletedProductListener: DeletedProductListener?,
    val stockListener: EditProductReference?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = tabs.size

    /** The bill's lines after a cart change. */
    fun updateTabs(newTabs: List<TabModel>) {
        // Clears and refills the same list object passed to the constructor, so the caller's
        // reference sees the new lines too; notifyDataSetChanged then rebinds all rows.
        tabs.clear()
        tabs.addAll(newTabs)
        notifyDataSetChanged()
    }
    interface ProductCardQuantityListener { fun editProduct(item: ProductNewCardRes, type: String, txt: String) }

    interface ProductCardOptionsListener { fun deletedProduct(productDatum: ProductNewCardRes, message: String) }

    class ProductCardViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(
            view
        ) {
        val cardLayout: LinearLayout
        val removeLayout: LinearLayout
        val totalText: TextView
        val quantityText: TextView
        val sellPriceText: TextView
        val mrpText: TextView
        val nameText: TextView

        init {
            cardLayout = view.findViewById(R.id.cardLayout)
            removeLayout = view.findViewById(R.id.bgLayout)
            totalText = view.findViewById(R.id.tv_product_price)
            quantityText = view.findViewById(R.id.tv_product_quantity_disc)
            sellPriceText = view.findViewById(R.id.tv_product_sell_price)
            mrpText = view.findViewById(R.id.tv_product_mrp_price)
            nameText = view.findViewById(R.id.tv_product_name_disc)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.sales_product_card_layout, parent, false)
        return ProductCardViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductCardViewHolder
        val model = tabs[position] as TabModel

        val productDetailList = model.storedresponse?.getProductDetail()
        val selectedfproductDetail = (productDetailList ?: emptyList()).firstOrNull()
        val productVariantList: List<ProdVariantDetail> =
            selectedfproductDetail?.getProdVariantDetails() ?: emptyList()
        viewHolder.nameText.text = model.storedresponse?.getProdName() ?: "N/A"
        var total = 0.0
        var mprice = 0
        // A null quantity shows as "0" here, yet the totals below multiply by 1 in that case.
        viewHolder.quantityText.text = (model!!.quantitycheck?.toString() ?: "0").toString()
        val StockdetailsList =
            productVariantList.firstOrNull()?.getStockDetails() ?: emptyList()
        // Always 0, so only the first stock entry is read.
        var pos = 0
        if (StockdetailsList.isNotEmpty()) {
            //Single Price
            if (model.singlePic.equals(
                    "Y",
                    ignoreCase = true
                )
            ) {
                // In single-price mode the one-piece price fills both the sell price and the MRP.
                val price = StockdetailsList[pos]?.getOnePcsPrice() ?: 0.0
                val mprice1 = StockdetailsList[pos]?.getOnePcsPrice() ?: 0.0
                mprice = mprice1.toInt()
                val priceint = price.toInt()
                // Example: a price of 45.5 and quantity 3 give 136.5, shown as "136" since toInt
                // drops the fraction, and the unit price shows as "45".
                total = price * (model!!.quantitycheck ?: 1)
                viewHolder.sellPriceText.text = priceint.toString()
                viewHolder.mrpText.text = mprice.toString()
                viewHolder.totalText.text = total.toInt().toString()
            } else if (model.singlePic.equals(
                    "N",
                    ignoreCase = true
                )
            ) { // multiple Price
                val priceresult = StockdetailsList[pos]?.getSellPrice() ?: 0.0
                val mpricemulti = StockdetailsList[pos]?.getMrp() ?: 0.0
                mprice = mpricemulti.toInt()
                val priceresultint = priceresult.toInt()
                total = priceresult * (model!!.quantitycheck ?: 1)
                viewHolder.sellPriceText.text = priceresultint.toString()
                viewHolder.mrpText.text = mprice.toString()

                viewHolder.totalText.text = total.toInt().toString()
            }
        } else {
            // Without any stock entry all three price texts read "0", whatever singlePic holds.
            viewHolder.mrpText.text = "0"
            viewHolder.sellPriceText.text = "0"
            viewHolder.totalText.text = "0"
        }
        viewHolder.cardLayout.setOnClickListener {
            // The !! throws on tap when storedresponse is null; singlePic defaults to "N" and a
            // null quantity is sent as "0".
            stockListener?.editProduct(model.storedresponse!!, model.singlePic ?: "N", (model.quantitycheck ?: 0).toString())
        }

        viewHolder.removeLayout.setOnClickListener{  //removing Product
            // Passes singlePic, defaulting to "N", as the message argument of deletedProduct; the
            // list itself is not changed here.
            deletedProductListener?.deletedProduct(model.storedresponse!!, model.singlePic ?: "N")
        }
    }

}
