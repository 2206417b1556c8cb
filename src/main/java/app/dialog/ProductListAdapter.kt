/*
 * Binds a list of products to rows of the product master list screen. Each row shows name, M.R.P,
 * category, offer price, barcode and a logo loaded through Glide, with fallbacks for missing
 * values. The row's activate control passes the product back to the screen's setStatusUpdate. The
 * edit control gets a ClickListener built with this adapter and the product.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.retailapllication.R
import com.example.retailapllication.bean.SalesScreenMobProdMainRes
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen
import com.google.android.material.imageview.ShapeableImageView

class ProductListAdapter(
    val context: ProductMasterMainMobileScreen,
    var productList: List<SalesScreenMobProdMainRes>,
) : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {
    /**
     * A logo value equal to this literal text is treated like an empty logo.
     */
    val nullText = "null"

    /** Sent as UpdatedBy when a product's status is changed. */
    @JvmField var userId = ""

    override fun getItemCount(): Int = productList.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_production_list, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, i: Int) {
        val item = productList[i]
        holder.nameView.text = item.prodName
        holder. mrpView.text = "M.R.P : " + item.mrp
        holder.categoryView.text = item.categoryName
        holder.offerView.text = "Offer : " + item.offerPrice

        // A null, empty or "null" logo loads the default_water drawable; a real URL shows that
        // drawable as a placeholder until the image arrives.
        val prodLogoUrl = item.prodLogo?: ""
        Glide.with(context)
            .load(if(prodLogoUrl.isEmpty() || prodLogoUrl == nullText)R.drawable.default_water else prodLogoUrl)
            .placeholder(R.drawable.default_water)
            .into(holder.logoImage)

        // A null or empty qrCode shows "Barcode : N/A", so a recycled row never keeps the previous
        // product's code.
        if (item.qrCode!=null&&item.qrCode !="" && item.qrCode.isNotEmpty()){
            holder.barcodeView.text = "Barcode : "+item.qrCode
        }else{
            holder.barcodeView.text = "Barcode : N/A"
        }

        // Listeners are set again on every bind because holders are recycled, so each click acts
        // on the item the row now shows.
        holder.activeRow.setOnClickListener { v: View? ->
            context.setStatusUpdate(item)
        }
        var        activeStatus = item.activeStatus
        // Status "A" gets the red tab and shows the activate control; any other value gets the
        // green tab and hides it.
        if (activeStatus.equals("A")) {
            holder.statusRow.setBackgroundResource(R.drawable.layout_red_status_tab)
            holder.activeRow.visibility = View.VISIBLE
        } else {
            holder.statusRow.setBackgroundResource(R.drawable.layout_green_status_tab)
            holder.activeRow.visibility = View.GONE
        }

        holder.editRow.setOnClickListener(app.click.ClickListener(6, this, item))


    }
    /**
     * Looks up each row's views once, when the row is inflated, so binding only has to set values.
     */
    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.tvProductName)
        val mrpView: TextView = itemView.findViewById(R.id.tvProductMrp)
        val categoryView: TextView = itemView.findViewById(R.id.tvProductCategory)
        private val activeView: TextView = itemView.findViewById(R.id.tvOSAvNum)
        val offerView: TextView = itemView.findViewById(R.id.tvProductOffers)
        val barcodeView: TextView = itemView.findViewById(R.id.tvProductBarcode)
        val logoImage: ShapeableImageView = itemView.findViewById(R.id.focusStatus1)
        val activeRow: LinearLayout = itemView.findViewById(R.id.rlActive)
        val editRow: LinearLayout = itemView.findViewById(R.id.rlEdit)
        val statusRow: LinearLayout = itemView.findViewById(R.id.rlstatusHead)
    }
}
