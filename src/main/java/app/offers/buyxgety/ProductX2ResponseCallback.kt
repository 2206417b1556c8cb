/*
 * Fills the Product X2 autocomplete from a Retrofit response. The returned products replace
 * screen.productX2List, and a name-to-product map and labels are built from them. Both go, with
 * the adapter, to a ProductX2ItemClickListener on screen.ProductX2. A missing body yields an empty
 * list and an empty dropdown.
 */
package app.offers.buyxgety

import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXandGetXMain
import com.example.retailapllication.bean.BuyXandGetXRes
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Populates the Product-X2 autocomplete from productX2List.
class ProductX2ResponseCallback(
    private val screen: BuyXandGetXorY,
) : Callback<BuyXandGetXMain> {
    override fun onResponse(call: Call<BuyXandGetXMain>, response: Response<BuyXandGetXMain>) {
        if (response.isSuccessful) {
            val responseBody = response.body()
            val suggestions = responseBody?.data ?: ArrayList()
            screen.productX2List = ArrayList(suggestions)
            val suggestionNamex2 = LinkedHashMap<String, BuyXandGetXRes>()
            for (item in screen.productX2List) {
                // Products without a name share the key "Unknown", and a repeated name overwrites
                // the earlier entry but keeps its insertion slot.
                suggestionNamex2[item.prodName ?: "Unknown"] = item
            }
            val suggestionList = kotlin.collections.ArrayList<String>()
            for (item in screen.productX2List) {
                val name = item.prodName ?: "unknown"
                val details = item.productDetail ?: kotlin.collections.emptyList()
                if (details.isNotEmpty()) {
                    // Labels come from the first detail only; size 1 and uom L on Milk show as
                    // "Milk (1 L)".
                    val size = details[0].size ?: ""
                    val uom = details[0].uomName ?: ""
                    suggestionList.add("$name ($size $uom)")
                } else {
                    suggestionList.add(name)
                }
            }
            val suggestionAdapter = ArrayAdapter(
                screen,
                R.layout.support_simple_spinner_dropdown_item,
                suggestionList
            )
            screen.ProductX2.setAdapter(suggestionAdapter)
            screen.ProductX2.setOnItemClickListener(
                ProductX2ItemClickListener(suggestionAdapter, suggestionNamex2, screen, 0)
            )
        } else {
            response.code()
        }
    }

    /**
     * On failure only a toast appears, and the previously loaded suggestions remain.
     */
    override fun onFailure(call: Call<BuyXandGetXMain>, t: Throwable) {
        Toast.makeText(screen, "Response On Failure", Toast.LENGTH_SHORT).show()
    }
}
