/*
 * Retrofit delivers the category list here. On success the callback maps each name to its
 * category, shows the names in the dropdown, and hands the same adapter and map to the click
 * listener, which turns a picked label back into its category.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatSpinnerMain
import com.example.retailapllication.bean.ProductCatSpinnerResponse
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the product dialog's category dropdown; a pick stores the category and loads its sub
 * categories (SpinnerItemClickListener 0).
 */
class CategorySpinnerCallback(
    private val entry: Purchaseentryadd,
    private val categoryView: AutoCompleteTextView
) : Callback<ProductCatSpinnerMain> {

    override fun onResponse(call: Call<ProductCatSpinnerMain>, response: Response<ProductCatSpinnerMain>) {
        // A non-success HTTP status leaves the dropdown's previous adapter and listener in place.
        if (!response.isSuccessful) return
        val categories = LinkedHashMap<String, ProductCatSpinnerResponse>()
        // A null name becomes an empty key. A repeated name replaces the earlier category but
        // keeps the first position, because LinkedHashMap keeps insertion order on re-put.
        response.body()?.data.orEmpty().forEach { categories[it.configName ?: ""] = it }
        val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, ArrayList(categories.keys))
        categoryView.setAdapter(adapter)
        categoryView.onItemClickListener = SpinnerItemClickListener(adapter, categories, entry, 0)
    }

    override fun onFailure(call: Call<ProductCatSpinnerMain>, t: Throwable) {}
}
