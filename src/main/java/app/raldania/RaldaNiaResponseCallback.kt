/*
 * Handles the Retrofit response that loads combo pack products into the activity. A successful
 * response replaces the activity's itemsList and builds a display label for each product. Those
 * labels feed an ArrayAdapter on the productName autocomplete field, and a click listener receives
 * the adapter and a product-name map. An unsuccessful HTTP response changes nothing, and a
 * transport failure only shows a toast.
 */
package app.raldania

import app.quamedex.SearchItemClickListener as QuameDexItemClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXandGetXMain
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd
import android.widget.ArrayAdapter
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the combo pack products and fills the product name autocomplete.
 */
class RaldaNiaResponseCallback(
    private val activity: RaldaNiaActivityAdd
) : Callback<BuyXandGetXMain> {

    override fun onResponse(call: Call<BuyXandGetXMain>, response: Response<BuyXandGetXMain>) {
        if (response.isSuccessful) {
            // A missing body or data list gives an empty list, so the autocomplete is still reset,
            // with no entries.
            val comboItems = response.body()?.data?.let { data ->
                ArrayList(data)
            } ?: arrayListOf()
            activity.itemsList = comboItems
            // Products without a name are keyed as "Unknown", and with associateBy a later product
            // replaces an earlier one that has the same name.
            val nameToIdMap = comboItems.associateBy { it.prodName ?: "Unknown" }
            val displayNames = comboItems.map { item ->
                val name = item.prodName ?: "unknown"
                val details = item.productDetail.orEmpty()
                // Only the first product detail supplies the size and unit, e.g. "Soap (100 g)"; a
                // null size yields "Soap ( g)".
                if (details.isNotEmpty()) {
                    val size = details[0].size ?: ""
                    val unit = details[0].uomName.orEmpty()
                    "$name ($size $unit)"
                } else {
                    "$name"
                }
            }
            val adapter = ArrayAdapter(activity, R.layout.activity_single_productlist, displayNames)
            activity.productName.setAdapter(adapter)
            activity.productName.onItemClickListener =
                QuameDexItemClickListener(adapter, nameToIdMap, activity, 4)
        }
    }

    override fun onFailure(call: Call<BuyXandGetXMain>, t: Throwable) {
        Toast.makeText(activity, "Response On Failure", Toast.LENGTH_SHORT).show()
    }
}
