/*
 * Loads product categories into the category dropdown of a QuantityWiseOffer screen and handles a
 * pick from it. On success the list is stored on the screen and turned into display labels plus a
 * label-to-category map, and both are handed to a click listener on the dropdown. Picking a label
 * records the category name, clears the field error, requests product-wise offer data for that
 * category, then drops focus and hides the keyboard. A failed call or a non-success response only
 * shows a toast.
 */
package app.offer.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import app.callbacks.MultiCallback
import app.api.RetailApiRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryLoadCallback(val offer: QuantityWiseOffer) : Callback<CategoryMainGet> {
    override fun onResponse(call: Call<CategoryMainGet>, response: Response<CategoryMainGet>) {
        if (response.isSuccessful) {
            // A null body or null data gives an empty list, so the dropdown ends up with no
            // entries instead of failing.
            offer.categoryList = response.body()?.data ?: ArrayList()

            val tempList = offer.categoryList
            val labels = tempList.map { it.prodCatName ?: "Unknown" }
            // associateBy keeps the last entry per key. With two categories both named "Fruit",
            // both labels appear, but either click resolves to the second one. All unnamed
            // categories share the single key "Unknown".
            val tempMap = tempList.associateBy { it.prodCatName ?: "Unknown" }

            // The labels and the map come from the same list, so any label the adapter returns for
            // a position is also a key in the map.
            val adapter = ArrayAdapter(offer, R.layout.dropdown_menu_popup_item, labels)
            offer.categoryWiseSpinner.setAdapter(adapter)
            offer.categoryWiseSpinner.setOnItemClickListener(
                CategoryItemClickListener(adapter, tempMap, offer)
            )
        } else {
            // A non-success response leaves categoryList and the current dropdown adapter
            // unchanged.
            Toast.makeText(offer, "Failed to load categories", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<CategoryMainGet>, t: Throwable) {
        Toast.makeText(offer, "Failed to load categories", Toast.LENGTH_SHORT).show()
    }

    class CategoryItemClickListener(
        val adapter: ArrayAdapter<String>,
        val tempMap: Map<String, CategoryMainRes>,
        val offer: QuantityWiseOffer
    ) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedHeading = adapter.getItem(position)
            val selectedCategory = tempMap[selectedHeading]
            // For an "Unknown" entry the category's own name is null, so an empty string is stored
            // and shown rather than the label.
            val selectedName = selectedCategory?.prodCatName ?: ""

            // Store category details
            offer.categoryText = selectedName
            offer.categoryWiseSpinner.setText(selectedName)

            // Clear errors
            QuantityWiseOffer.clearLayoutError(offer.categoryWiseLayout)

            // Request data for the selected category
            if (selectedCategory != null) {
                // The request is sent only when the label resolved to a category. The focus and
                // keyboard steps below run in either case.
                val catId = selectedCategory.prodCat
                RetailApiRetrofit.getInstance()
                RetailApiRetrofit.createService().getProductWiseOfferMain(
                    offer.companyId, offer.branchId, offer.appId, catId.toInt(), "C"
                ).enqueue(MultiCallback(offer, 20) as Callback<com.example.retailapllication.bean.ProductWiseOfferMain>)
            }

            offer.categoryWiseSpinner.clearFocus()
            // The keyboard is hidden through the dropdown's window token after the dropdown has
            // given up focus.
            val imm = offer.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(offer.categoryWiseSpinner.windowToken, 0)
        }
    }
}
