/*
 * Handles the reply to a sub-category list request for the product master screen. On success it
 * refills two parallel activity lists in the same order, ids in imageItems and names in
 * brandNameItems, so index i in one matches index i in the other. In edit mode it then preselects
 * the product's current sub-category. Finally it binds the names to the sub-category dropdown and
 * attaches a branch 0 DropdownItemClickListener, which maps a picked name back to its id.
 * Unsuccessful replies and failures change nothing.
 */
package app.dialog

import android.widget.ArrayAdapter
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.example.retailapllication.bean.ProductSubCatSpinnerMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubCategoryCallback(
    private val activity: AddOrEditProdcutMaster,
) : Callback<ProductSubCatSpinnerMain> {

    override fun onResponse(call: Call<ProductSubCatSpinnerMain>, response: Response<ProductSubCatSpinnerMain>) {
        if (response.isSuccessful) {
            // Both lists are cleared before refilling, so a repeated reply adds no duplicates and
            // the indices stay aligned.
            activity.imageItems.clear()
            activity.brandNameItems.clear()
            val data = response.body()
            // A successful reply must carry a body; the !! throws NullPointerException if it does
            // not.
            val itemCount = response.body()!!.data.size
            for (index in 0 until itemCount) {
                activity.imageItems.add(response.body()!!.data[index].configId)
                activity.brandNameItems.add(response.body()!!.data[index].configName)
            }

            // In edit mode the stored prodSubCat is taken as the id first. If the product's
            // sub-category name is non-blank and not the text "null", the first entry whose
            // configName equals it replaces that id and is shown in the field.
            if (activity.intent.getStringExtra("ACTION") == "Edit") {
                val rawSubCategory = activity.productDetails.subCategoryName?.toString()
                activity.productDetails.prodSubCat?.let { activity.categoryRequestCode = it }
                if (rawSubCategory != null && rawSubCategory.isNotBlank() && !rawSubCategory.equals("null", ignoreCase = true)) {
                    val matched = data?.data?.firstOrNull { rawSubCategory.equals(it.configName) }
                    if (matched != null) {
                        activity.categoryRequestCode = matched.configId
                        activity.subCategoryAutoComplete.setText(matched.configName)
                    }
                }
            }

            val adapter = ArrayAdapter(
                activity,
                R.layout.spinner_item,
                R.id.spinnerText,
                activity.brandNameItems,
            )
            activity.subCategoryAutoComplete.setAdapter(adapter)
            // The listener gets this same adapter, so it reads the text from the list that is
            // actually shown.
            activity.subCategoryAutoComplete.setOnItemClickListener(DropdownItemClickListener(adapter, activity, 0))
        }
    }

    /**
     * A network failure leaves the lists, the dropdown and the selected id unchanged.
     */
    override fun onFailure(call: Call<ProductSubCatSpinnerMain>, t: Throwable) {
    }
}
