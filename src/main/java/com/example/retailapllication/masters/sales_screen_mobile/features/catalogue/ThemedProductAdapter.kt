/*
 * Shows catalogue products with a name, selling price and logo in one of three row layouts, chosen
 * by a theme string. getItemViewType and onCreateViewHolder both read selectedTheme, so every row
 * shares one view type and each holder is inflated with the matching layout. setTheme swaps the
 * theme and rebinds the whole list. Null entries keep their position in the list but are hidden.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features.catalogue

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatlougeMainDataResMobScreen
import com.squareup.picasso.Picasso

class ThemedProductAdapter(
    val products: List<ProductCatlougeMainDataResMobScreen?>,
    var selectedTheme: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = products.size

    /**
     * Every position returns the same number, so all rows share one view type; for example, theme3
     * gives 3, THEME2 gives 2 and Theme9 gives 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        selectedTheme.equals("Theme3", true) -> 3
        selectedTheme.equals("Theme2", true) -> 2
        else -> 1
    }

    /** A theme picked on GenerateCatalougeActivity: rows are laid out again in its layout. */
    fun setTheme(theme: String) {
        selectedTheme = theme
        // A full data set change is needed because every row's type and layout change at once;
        // assigning the public selectedTheme directly skips this refresh.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout follows the current theme, which also sets the view type. The theme match ignores case, and
        // any unknown theme falls back to layout one. Changing selectedTheme changes the view type,
        // so rows get holders of the new layout.
        val layoutRes = when {
            selectedTheme.equals("Theme3", true) -> R.layout.sale_screen_cat_three
            selectedTheme.equals("Theme2", true) -> R.layout.sale_screen_cat_two
            else -> R.layout.sale_screen_cat_one
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ThemedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ThemedViewHolder
        val product = products[position]

        // The else branch sets VISIBLE again because a recycled holder may have been hidden
        // earlier for a null entry.
        if (product == null) {
            vh.itemView.visibility = View.GONE
        } else {
            vh.itemView.visibility = View.VISIBLE

            // Product name
            vh.nameText.text = product.prodName ?: "N/A"

            // Price
            val stock = product.productDetail?.firstOrNull()
                ?.prodVariantDetails?.firstOrNull()
                ?.stockDetails?.firstOrNull()
            stock?.let {
                // The selling price is shown as a whole number after a rupee sign, for example
                // ₹250.
                vh.priceView.text = "₹" + it.sellPrice!!.toInt()
            }

            // Image
            val logoUrl = product.productDetail?.firstOrNull()?.prodLogo
            vh.logoView.run {
                // Picasso's into replaces any pending request on the view, so an explicit cancel
                // is needed only when no load follows; no_image_available serves both while
                // loading and when there is no logo.
                if (!logoUrl.isNullOrEmpty() && logoUrl != "null") {
                    Picasso.get()
                        .load(logoUrl)
                        .placeholder(R.drawable.no_image_available)
                        .into(this)
                } else {
                    Picasso.get().cancelRequest(this)
                    setImageResource(R.drawable.no_image_available)
                }
            }
        }
    }

    /**
     * The same holder binds all three theme layouts, so each of them must contain these three view
     * ids.
     */
    class ThemedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.prod_name_txt_view)
        val logoView: ImageView = view.findViewById(R.id.image_view)
        val priceView: TextView = view.findViewById(R.id.sell_price_txt_view)
    }
}
