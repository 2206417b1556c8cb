/*
 * Fills the three category dropdowns of the buy-X/get-Y screen from a Retrofit category response.
 * On success it stores the list on the screen and builds one name list and one name-to-category
 * map. It shares a single ArrayAdapter across the X1, X2 and Y fields, each with its own
 * item-click listener given the same map. A network failure only shows a toast.
 */
package app.offers.buyxgety

import android.widget.ArrayAdapter
import android.widget.Toast

import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.offers.buyxgety.ProductYItemClickListener as AutoCompleteListener
import app.offers.buyxgety.ProductX2ItemClickListener as AutoCompleteClickListener
import app.offers.buyxgety.ProductX1ItemClickListener as AutoCompleteSelectListener

class CategoryResponseCallback(@JvmField val screen: BuyXandGetXorY) :
    Callback<CategoryMainGet> {
    override fun onFailure(call: Call<CategoryMainGet>, t: Throwable) {
        Toast.makeText(screen, "Response On Failure", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<CategoryMainGet>, response: Response<CategoryMainGet>) {
        if (response.isSuccessful) {
            val get = response.body()
            // A null body or null data becomes an empty list, so the dropdowns are still set, just
            // with no entries.
            screen.categoryList = get?.data ?: ArrayList()
            val prodName = screen.categoryList.map { it.prodCatName ?: "unknown" }
            // Names fall back to "unknown" when null. associateBy keeps the last category for a
            // repeated name, so two unnamed categories share one "unknown" key that points to the
            // second one. The LinkedHashMap keeps first-seen order.
            val prodMap = LinkedHashMap(screen.categoryList.associateBy { it.prodCatName ?: "unknown" })
            val arrayAdapter =
                ArrayAdapter(screen,  R.layout.dropdown_item, prodName)
            screen.productXcategories1.setAdapter(arrayAdapter)
            screen.productXcategories1.setOnItemClickListener(AutoCompleteListener(arrayAdapter, prodMap,screen, 1))
            screen.productXcategories2.setAdapter(arrayAdapter)
            screen.productXcategories2.setOnItemClickListener(AutoCompleteClickListener(arrayAdapter,prodMap,screen, 1))
            screen.productYcategories.setAdapter(arrayAdapter)
            screen.productYcategories.setOnItemClickListener(AutoCompleteSelectListener(arrayAdapter,
                prodMap,screen, 1))
        } else {
            // An unsuccessful response leaves categoryList and the dropdowns as they were.
            response.code()
        }
    }
}
