/*
 * Loads product categories into the category dropdown of the purchase entry screen and stores the
 * full list on the screen. The item click listener gets a name-to-category map keyed by the same
 * names as the adapter rows. Failures show a toast.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter
import android.widget.Toast

import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatSpinnerMain
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCategoryCallback(private val entry: Purchaseentryadd) : Callback<ProductCatSpinnerMain> {
    override fun onResponse(call: Call<ProductCatSpinnerMain>, response: Response<ProductCatSpinnerMain?>) {
        if (response.isSuccessful) {
            val list = response.body()?.data ?: ArrayList()
            // The list is stored even when the body is missing and the list is empty, replacing
            // any earlier categories.
            entry.productCategoryList = list

            val names = list.map { it.configName ?: "" }
            // Null names become "", and a repeated name maps to its last category.
            val map = list.associateBy { it.configName ?: "" }
            val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, names)

            entry.productCategorySpinnerAdd.setAdapter(adapter)
            entry.productCategorySpinnerAdd.setOnItemClickListener(CategorySpinnerItemClickListener(adapter, LinkedHashMap(map), entry, 0))
        }
    }

    override fun onFailure(call:Call<ProductCatSpinnerMain>, t: Throwable) {
        Toast.makeText(entry, "responce onfailure", Toast.LENGTH_SHORT).show()
    }
}
