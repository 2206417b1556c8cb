/*
 * Handles the category list reply for the CancelApplicableProducts screen. It stores the
 * categories on the activity and fills the category AutoCompleteTextView. When a category is
 * picked, it requests that category's product offers, and ProductsCallback handles that reply. All
 * UI work and state use the activity passed to the constructor. An unsuccessful response or a
 * failed call only shows a short toast and leaves the field's adapter as it was.
 */
package com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import app.api.RetailApiRetrofit
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CategoryMainRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

internal class CategoryCallback : Callback<CategoryMainGet?> {
    private val activity: CancelApplicableProducts

     constructor(activity: CancelApplicableProducts){
        this.activity = activity
    }

    override fun onResponse(
        call: Call<CategoryMainGet?>,
        response: Response<CategoryMainGet?>
    ) {
        if (response.isSuccessful()) {
            val categoryResponse = response.body()
            // A successful reply with no body or no data gives an empty list, so the later map and
            // associateBy run on nothing and the dropdown has no entries.
            activity.categories =
                if (categoryResponse != null && categoryResponse.getData() != null)
                    categoryResponse.getData()
                else ArrayList<CategoryMainRes>()
            activity.categories.size

            Objects.toString(response.body()?.getData())

            // Extract category names for autocomplete suggestions
            var categoryNames = activity.categories
                .map {
                    it.prodCatName ?: "Unknown"
                }
                .toCollection(ArrayList<String>())


            // The map is keyed by display name. Categories that share a name, including all those
            // with a null name mapped to "Unknown", collapse to the last one, so picking that name
            // resolves to the last entry.
            val categoryMap = activity.categories.associateBy { it.prodCatName ?: "Unknown" }

            // Setup AutoCompleteTextView
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(activity, R.layout.custom_dropdown_item, categoryNames)
            activity.categoryACTV.setAdapter(adapter)

            // Handle item selection manually
            activity.categoryACTV.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val selectedItem = adapter.getItem(position)
                // getItem turns the clicked position into its text even after typing has filtered
                // the dropdown, and that text is then looked up in the name map.
                val selectedCategory = categoryMap[selectedItem]
                val prodCatName = selectedCategory?.prodCatName ?: ""

                activity.categoryACTV.setText(prodCatName) // Show name in field
                val prodCatId = selectedCategory?.prodCatName
                if (selectedCategory != null) {
                    val branchId = selectedCategory.prodCatName
                    val prodCategory = selectedCategory.prodCat


                    // The offers request sends prodCat converted with toInt as the category id,
                    // along with the activity's compId, branchId and appId and the literal "C".
                    val categoryId = prodCategory.toInt()
                    RetailApiRetrofit.getInstance()
                    RetailApiRetrofit.createService()
                        .getProductWiseOfferMain(
                            activity.compId, activity.branchId, activity.appId,
                            categoryId,
                            "C"
                        ).enqueue(ProductsCallback(activity))
                }

                // Focus is cleared and the keyboard hidden whether or not the picked name matched
                // a category.
                activity.categoryACTV.clearFocus()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.categoryACTV.getWindowToken(), 0)
            })
        } else {
            val errorBody = response.message()
            Toast.makeText(activity, "Failed to load categories", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A network or conversion failure shows the same message as an unsuccessful response, so the
     * two cases look identical to the user.
     */
    override fun onFailure(call: Call<CategoryMainGet?>, t: Throwable) {
        Toast.makeText(activity, "Failed to load categories", Toast.LENGTH_SHORT).show()
    }
}
