/*
 * Shows catalogue products as rows with a name, MRP, selling price, logo and a checkbox, and
 * records which products the user has checked. Each time a row comes into view, onBindViewHolder
 * fills a recycled SelectableViewHolder from the product at that position and sets its checkbox
 * from the selected set. The checkbox listener then keeps that set up to date. The selection lives
 * in the adapter rather than in the views, so it survives scrolling and view reuse.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features.catalogue

import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatlougeMainDataResMobScreen

class SelectableProductAdapter(
    context: CatalogueMainActivity,
    var productList: List<ProductCatlougeMainDataResMobScreen>,
    val activity: CatalogueMainActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Products the user has checked, kept across rebinds and tested with the products' own equals
     * and hashCode; it is public, so callers can read the current selection.
     */
    val selected = mutableSetOf<ProductCatlougeMainDataResMobScreen>()

    override fun getItemCount(): Int = productList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sale_screen_list_item, parent, false)
        return SelectableViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as SelectableViewHolder
        val product = productList[position]

        vh.nameText.text = product.prodName ?: "N/A"

        // Prices come only from the first stock entry of the first variant of the first detail; if
        // any level is missing or empty, stock is null and both price lines are skipped.
        val stock = product.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()
        stock?.let { vh.mrpText.text = "MRP : RS " + it.mrp!!.toInt() }
        stock?.let { vh.sellPriceText.text = "SP : " + it.sellPrice!!.toInt() }

        // A blank logo or the literal text null counts as no logo, so the placeholder drawable is
        // shown instead.
        val logoUrl = product.productDetail?.firstOrNull()?.prodLogo?.takeIf { it.isNotEmpty() && it != "null" }

        vh.logoView.run {
            // Cancelling first stops a load still pending from this view's previous row from
            // landing on the new product.
            Picasso.get().cancelRequest(this)
            logoUrl?.let {
                Picasso.get()
                    .load(it)
                    .into(this)
            } ?: setImageResource(R.drawable.product_image_placeholder)
        }

        // Handle Selection
        val logo = product.productDetail?.firstOrNull()?.prodLogo
        // The old listener is removed before the check state is restored, or setting isChecked
        // would fire it and add or remove the product this holder showed before.
        vh.checkBox.setOnCheckedChangeListener(null)
        vh.checkBox.isChecked = selected.contains(product)

        vh.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selected.add(product) else selected.remove(product)
        }
    }

    class SelectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.prod_name_txt_view)
        val logoView: ImageView = view.findViewById(R.id.image_view)
        val mrpText: TextView = view.findViewById(R.id.mrp_txt_view)
        val sellPriceText: TextView = view.findViewById(R.id.sell_price_txt_view)
        val checkBox: CheckBox = view.findViewById(R.id.item_select_chk_box)
    }
}
