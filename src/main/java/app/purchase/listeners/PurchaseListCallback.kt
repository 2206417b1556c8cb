/*
 * Retrofit delivers the product list here. On success the dropdown shows one label per named
 * product, and the click listener gets the name-keyed map so it can find the picked product.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameMain
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the purchase entry's product dropdown: each product shows as "name(unit)" and is keyed
 * by its name, the text before "(" (BrandItemClickListener 1 adds the picked product's row).
 */
class PurchaseListCallback(private val entry: Purchaseentryadd) : Callback<PurchaseprodnameMain> {

    override fun onResponse(call: Call<PurchaseprodnameMain>, response: Response<PurchaseprodnameMain>) {
        if (!response.isSuccessful) return
        val products = LinkedHashMap<String, PurchaseprodnameResponce>()
        val labels = ArrayList<String>()
        for (product in response.body()?.getData().orEmpty()) {
            // A product with no name gets neither a map entry nor a label.
            val name = product.prodName ?: continue
            // Two products with the same name both get labels, for example "Pen(Box)" and
            // "Pen(Pcs)", but the map keeps only the later product under "Pen".
            products[name] = product
            // A missing unit shows as empty brackets, for example "Pen()".
            labels.add(name + "(" + (product.uomName ?: "") + ")")
        }
        val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, labels)
        entry.productInput.setAdapter(adapter)
        entry.productInput.onItemClickListener = BrandItemClickListener(adapter, products, entry, 1)
    }

    override fun onFailure(call: Call<PurchaseprodnameMain>, t: Throwable) {}
}
