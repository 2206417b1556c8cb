/*
 * Fills the Product X1 autocomplete from a Retrofit response. The returned products replace
 * screen.productX1List, and a name-to-product map and display labels are built from that list. The
 * adapter and the map are then handed to a ProductX1ItemClickListener on screen.ProductX1. A
 * missing body gives an empty list and an empty dropdown.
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

// Populates the Product-X1 autocomplete from productX1List.
class ProductX1ResponseCallback(
    private val screen: BuyXandGetXorY,
) : Callback<BuyXandGetXMain> {
    override fun onResponse(call: Call<BuyXandGetXMain>, response: Response<BuyXandGetXMain>) {
        if (response.isSuccessful) {
            val responseBody = response.body()
            val suggestions = responseBody?.data ?: ArrayList()
            screen.productX1List = ArrayList(suggestions)
            val suggestionName = LinkedHashMap<String, BuyXandGetXRes>()
            for (item in screen.productX1List) {
                // A null name is keyed as "Unknown"; duplicate names keep only the last product,
                // at the first one's position.
                suggestionName[item.prodName ?: "Unknown"] = item
            }
            val suggestionList = kotlin.collections.ArrayList<String>()
            for (item in screen.productX1List) {
                val name = item.prodName ?: "unknown"
                val details = item.productDetail ?: kotlin.collections.emptyList()
                if (details.isNotEmpty()) {
                    // Only the first detail entry is shown, e.g. name Rice, size 5, uom kg gives
                    // "Rice (5 kg)".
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
            screen.ProductX1.setAdapter(suggestionAdapter)
            screen.ProductX1.setOnItemClickListener(
                ProductX1ItemClickListener(suggestionAdapter, suggestionName, screen, 0)
            )
        } else {
            response.code()
        }
    }

    /**
     * Network or parsing failures only show a toast; the list and the adapter stay as they were.
     */
    override fun onFailure(call: Call<BuyXandGetXMain>, t: Throwable) {
        Toast.makeText(screen, "Response On Failure", Toast.LENGTH_SHORT).show()
    }
}
