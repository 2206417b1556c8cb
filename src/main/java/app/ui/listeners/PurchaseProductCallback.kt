/*
 * Retrofit callback that loads products into the quotation screen's product field. On success it
 * stores the product list on the activity, builds a name-to-product map in a shared ValueHolder,
 * fills an ArrayAdapter with the names, and installs ItemSelectListener kind 0 with the adapter,
 * the map and the activity. An unsuccessful HTTP code and a transport failure both just show a
 * short toast and change nothing.
 */
package app.ui.listeners

import android.widget.ArrayAdapter
import android.widget.Toast
import app.util.ValueHolder
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameMain
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The branch's active products on the quotation screen: kept as products, offered in the product
 * field by name, and a pick goes to ItemSelectListener 0 (variant picker or straight into the
 * quotation), which looks the product up by that name.
 */
class PurchaseProductCallback(private val activity: Purchasequotationmain) : Callback<PurchaseprodnameMain> {

    override fun onResponse(call: Call<PurchaseprodnameMain>, response: Response<PurchaseprodnameMain>) {
        if (!response.isSuccessful) {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
            return
        }
        // A missing body or missing data becomes an empty list, so the field gets no suggestions
        // instead of failing.
        activity.products = response.body()?.data.orEmpty()
        val byName = ValueHolder<Map<String, PurchaseprodnameResponce>>()
        // Products that share a name collapse to the last one, and products with a null name are
        // keyed under the empty string.
        byName.value = activity.products.associateBy { it.prodName ?: "" }
        // The labels keep the list order and any duplicates, so the field can show a name twice
        // while the map holds only one product for it.
        val labels = activity.products.map { it.prodName ?: "" }
        val adapter = ArrayAdapter(activity, R.layout.item_autocomplete, labels)
        activity.productNameField.setAdapter(adapter)
        // The listener gets the same adapter and holder, so it reads suggestions and looks up
        // products from what was built here.
        activity.productNameField.setOnItemClickListener(ItemSelectListener(adapter, byName, activity, 0))
    }

    override fun onFailure(call: Call<PurchaseprodnameMain>, t: Throwable) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
}
