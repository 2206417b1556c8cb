/*
 * Handles the result of the sub-category request for the purchase entry screen. A failure shows a
 * short toast. A successful response fills the activity's brandsubcategoryspinner with the
 * sub-category names. Choosing a name looks up its record and stores that record's configId in
 * activity.selectedSubCategoryId. A non-successful HTTP response leaves the dropdown unchanged,
 * and a null body or null data gives an empty list.
 */
package app.purchase.listeners

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductSubCatSpinnerMain
import com.example.retailapllication.bean.ProductSubCatSpinnerResponse
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubCategoryCallback(private val activity: Purchaseentryadd) : Callback<ProductSubCatSpinnerMain> {
    override fun onFailure(call: Call<ProductSubCatSpinnerMain>, t: Throwable) {
        Toast.makeText(activity, "Sub Category OnFailure", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<ProductSubCatSpinnerMain>, response: Response<ProductSubCatSpinnerMain>) {
        if (response.isSuccessful) {
            val subCategories = response.body()?.data ?: arrayListOf()
            subCategories.size
            // A null configName is shown as "Unknown" but is keyed as "" in the map, so choosing
            // it finds no record and the id becomes 0.
            val subCategoryNames = subCategories.map { it.configName ?: "Unknown" } // Collect subcategory names
            subCategoryNames.toString()

            // Map each subcategory name to its details
            val subCategoryMap: Map<String, ProductSubCatSpinnerResponse> = subCategories.associateBy { it.configName ?: "" }

            // Set up adapter and listeners for subcategory dropdown
            val adapter = ArrayAdapter(activity, R.layout.item_spinner_text, subCategoryNames)
            activity.brandsubcategoryspinner.setAdapter(adapter)

            activity.brandsubcategoryspinner.setOnClickListener {
                subCategoryNames
            }

            activity.brandsubcategoryspinner.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val selectedSubCategory = adapter.getItem(position)  // Get the selected sub-category
                // associateBy keeps the last record for a repeated name, so two sub-categories
                // that share a name both resolve to the later record.
                val subCategoryDetail = subCategoryMap[selectedSubCategory]

                subCategoryDetail?.configName
                // When no record matches, the id falls back to 0.
                activity.selectedSubCategoryId = subCategoryDetail?.configId ?: 0
            }
        }
    }

}
