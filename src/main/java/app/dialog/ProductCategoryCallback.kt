/*
 * Handles the product-category response by rebuilding two lists on the screen that run in parallel
 * by index: numeric ids in productTypeItems and names in brandItems. It then picks the category
 * named "General" as the default and loads its subcategories. In edit mode it also selects the
 * product's saved category. Finally it binds the names to the category autocomplete field. A
 * network failure changes nothing, so the field keeps whatever it held before.
 */
package app.dialog

import android.widget.ArrayAdapter
import app.callbacks2.ItemClickHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatSpinnerMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import app.api.ApiHelpers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCategoryCallback(private val master: AddOrEditProdcutMaster) : Callback<ProductCatSpinnerMain?> {
    override fun onFailure(call: Call<ProductCatSpinnerMain?>, t: Throwable) {
        //Network Req is Failed
    }

    override fun onResponse(
        call: Call<ProductCatSpinnerMain?>,
        response: Response<ProductCatSpinnerMain?>
    ) {
        // Only a response that ApiHelpers accepts updates the screen; otherwise the earlier lists
        // and text stay as they were.
        if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
            // Both lists are cleared first so a repeated response does not append duplicates. For
            // example, data [{"5","General"},{"7","Food"}] gives productTypeItems [5, 7] and
            // brandItems ["General", "Food"]. A configId that is not an integer makes toInt throw
            // NumberFormatException.
            master.productTypeItems.clear()
            master.brandItems.clear()
            for (i in 0 until response.body()!!.data.size) {
                master.productTypeItems.add(
                    response.body()!!.data.get(i).configId.toInt()
                )
                master.brandItems.add(response.body()!!.data.get(i).configName)
            }

            // Every entry whose name matches "General" case-insensitively triggers a subcategory
            // load, and the last such match leaves its id in variantRequestCode.
            for (j in response.body()!!.data) {
                if (j.configName.equals("General", true)) {
                    master.variantRequestCode = j.configId.toInt()
                    AddOrEditProdcutMaster.loadSubCategories(master, master.variantRequestCode)
                }
            }


            // getStringExtra may return null, and Kotlin's nullable equals gives false for it, so
            // a missing ACTION takes the else branch.
            if (master.intent.getStringExtra("ACTION").equals("Edit")) {
                //Autofill
                val selectedValue = master.productDetails.categoryName
                // The loadSubCategories call runs for every entry, not only the matching one. It
                // uses the "General" code until the saved category name is reached and the matched
                // code from then on.
                for (k in response.body()!!.data) {
                    if (selectedValue == k.configName) {
                        master.variantRequestCode = k.configId.toInt()
                        master.categoryAutoComplete.setText(k.configName)
                    }//Display selected
                    AddOrEditProdcutMaster.loadSubCategories(master, master.variantRequestCode)
                }
            } else {
                master.categoryAutoComplete.setText("General")    //Display Default item "General"
            }

            // The adapter is backed by brandItems, so a dropdown position lines up with the same
            // index in productTypeItems.
            val arrayAdapter = ArrayAdapter<Any?>(
                master,
                R.layout.dropdown_menu_popup_item,
                R.id.text_view,
                master.brandItems
            )
            master.categoryAutoComplete.setAdapter(arrayAdapter)
            master.categoryAutoComplete.onItemClickListener =
                ItemClickHandler(1, arrayAdapter, master)
        }
    }
}
