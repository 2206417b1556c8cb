/*
 * Fills the product tax dropdown with one row per tax, labelled with its name and percentage.
 * ItemClickHandler gets a map from each label back to its tax record. Failures and non-success
 * replies leave the dropdown as it was.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter

import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductTaxSpinnerMain
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.callbacks2.ItemClickHandler

class ProductTaxCallback(private val entry: Purchaseentryadd) : Callback<ProductTaxSpinnerMain> {
    override fun onResponse(call: Call<ProductTaxSpinnerMain>, response: Response<ProductTaxSpinnerMain>) {
        if (response.isSuccessful) {
            val list = response.body()?.data ?: ArrayList()

            val names = list.map { it.taxIdName ?: "" }
            val map1 = list.associateBy { it.taxIdName ?: "" }

            // Build display names: taxIdName - percentage
            val displayNames = list.map { "${it.taxIdName}-${it.taxPercentage} %" }
            // The keys use the same template as the labels, so a picked row's text finds its
            // record. For example, name GST and a percentage printing as 18 give "GST-18 %", and a
            // null name shows as "null".
            val map2 = list.associateBy { "${it.taxIdName}-${it.taxPercentage} %" }

            val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, displayNames)
            entry.selectproductTaxspinner.setAdapter(adapter)
            entry.selectproductTaxspinner.setOnItemClickListener(ItemClickHandler(3, adapter, map2))
        }
    }

    override fun onFailure(call: Call<ProductTaxSpinnerMain>, t: Throwable) {
    }
}
