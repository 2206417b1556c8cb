/*
 * Loads the product type options into the add/edit screen's productTypeAutoComplete dropdown. A
 * successful reply rebuilds the screen's id and name lists, sets productRequestCode, preselects a
 * type, and attaches an adapter over the names with an ItemClickDispatcher in mode 1. A failed
 * request does nothing, so the dropdown keeps what it had.
 */
package app.dialog

import android.widget.ArrayAdapter
import app.callbacks.ItemClickDispatcher
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductSpinnerMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import app.api.ApiHelpers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductTypeCallback(private val master: AddOrEditProdcutMaster) : Callback<ProductSpinnerMain?>{
    override fun onFailure(call: Call<ProductSpinnerMain?>, t: Throwable) {
        //Network Req is Failed

    }

    override
    fun onResponse(call: Call<ProductSpinnerMain?>, response: Response<ProductSpinnerMain?>) {
        if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
            // Both lists are cleared together and filled in one loop, so index n in
            // variantTypeItems holds the id for the name at index n in variantUomItems.
            master.variantTypeItems.clear()
            master.variantUomItems.clear()
            for (i in 0 until response.body()!!.data.size) {
                master.variantTypeItems.add(
                    response.body()!!.data.get(i).configId.toInt()
                )
                master.variantUomItems.add(response.body()!!.data.get(i).configName)
            }


            for (j in response.body()!!.data) {
                // The match ignores case. If several entries are named Product, the last one wins.
                if (j.configName.equals("Product", true)) {
                    master.productRequestCode = j.configId.toInt()
                }
            }


            // In Edit mode, a case-sensitive match on the saved type name overrides the code
            // chosen above. If no name matches, the text is left unchanged.
            if (master.intent.getStringExtra("ACTION").equals("Edit")) {
                //Autofill
                val selectedValue = master.productDetails.prodTypeName
                for (k in response.body()!!.data) {
                    if (selectedValue == k.configName) {
                        master.productRequestCode = k.configId.toInt()
                        master.productTypeAutoComplete.setText(k.configName)
                    } //Display selected data
                }
            } else {
                master.productTypeAutoComplete.setText("Product")    //Display Default item "Product"
            }

            val arrayAdapter = ArrayAdapter<Any?>(
                master,
                R.layout.dropdown_menu_popup_item,
                R.id.text_view,
                master.variantUomItems
            )
            master.productTypeAutoComplete.setAdapter(arrayAdapter) //Set adapter
            master.productTypeAutoComplete.onItemClickListener =
                ItemClickDispatcher(1, arrayAdapter, master)
        }
    }
}
