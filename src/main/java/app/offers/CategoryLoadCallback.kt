/*
 * Fills the category dropdown of an ItemWiseOfferMain screen from a category response and, when a
 * category is picked, requests that category's offers. onResponse stores the list on the screen,
 * builds the shown names and a name-to-category map, and attaches a click listener that resolves
 * the picked name back to its category. Each pick updates the screen's selection, enqueues the
 * offer request, then tidies focus, error state and keyboard. An unsuccessful status or a failed
 * call only shows a short toast.
 */
package app.offers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import app.api.RetailApiRetrofit
import app.callbacks.MultiCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback for when category data is loaded. */
class CategoryLoadCallback(
    private val screen: ItemWiseOfferMain
) : Callback<CategoryMainGet> {
    override fun onResponse(call: Call<CategoryMainGet>, response: Response<CategoryMainGet>) {
        if (response.isSuccessful) {
            // A missing body or data list becomes an empty list, so the dropdown is reset to no
            // entries instead of failing on null.
            screen.categories = (response.body()?.data) ?: arrayListOf()

            val categoryNames = screen.categories.map { it.prodCatName ?: "Unknown" }
            // Unnamed categories are shown and keyed as "Unknown"; associateBy keeps the last
            // category per name, so duplicate names, including several unnamed ones, all resolve
            // to that last category.
            val nameToCategoryMap = screen.categories.associateBy { it.prodCatName ?: "Unknown" }
            val adapter = ArrayAdapter(screen,  R.layout.simple_spinner_dropdown_item, categoryNames)
            screen.categorywisespinner.setAdapter(adapter)
            // The picked name is read from the adapter at the clicked position, then mapped back
            // to its category by name.
            screen.categorywisespinner.setOnItemClickListener { _, _, position, _ ->
                val selectedName = adapter.getItem(position)
                val selectedCategory = nameToCategoryMap[selectedName]
                // Picking "Unknown" finds a category whose name is null, so an empty name is
                // stored and shown but that category's offers still load.
                val selectedCategoryName = selectedCategory?.prodCatName ?: ""

                screen.selectedCategoryName = selectedCategoryName
                screen.categorywisespinner.setText(selectedCategoryName)

                selectedCategory?.also { category ->
                    val catId = category.prodCat
                    // Load the offers of the selected category
                    RetailApiRetrofit.getInstance()
                    // The category value is passed through toInt, and the reply goes to a
                    // MultiCallback built with the screen and 10, cast to the offer callback type
                    // the request expects.
                    RetailApiRetrofit.createService().getProductWiseOfferMain(screen.companyId, screen.branchId, screen.appId, catId.toInt(), "C").enqueue(MultiCallback(screen, 10) as Callback<com.example.retailapllication.bean.ProductWiseOfferMain>)
                }

                // Runs after every pick, whether or not a category was found.
                screen.categorywisespinner.clearFocus()
                ItemWiseOfferMain.clearLayoutError(screen.parentcategorywisespinner)
                (screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(screen.categorywisespinner.windowToken, 0)
            }

        } else {
            Toast.makeText(
                screen,
                "Failed to load categories",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Network or conversion failures show the same toast as an unsuccessful status and leave the
     * dropdown unchanged.
     */
    override fun onFailure(call: Call<CategoryMainGet>, t: Throwable) {
        Toast.makeText(
            screen,
            "Failed to load categories",
            Toast.LENGTH_SHORT
        ).show()
    }
}
