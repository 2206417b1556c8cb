/*
 * Turns a brand list response into the options of the brand dropdown on the purchase entry screen.
 * It wires the dropdown's click listeners to the same names and to a name-to-brand map. Transport
 * failures show a toast, and a non-success HTTP status changes nothing.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter
import android.widget.Toast

import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductBrandSpinnerMain
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrandSpinnerCallback(private val entry: Purchaseentryadd) : Callback<ProductBrandSpinnerMain> {
    override fun onResponse(call: Call<ProductBrandSpinnerMain>, response: Response<ProductBrandSpinnerMain>) {
        if (response.isSuccessful) {
            val list = response.body()?.data ?: ArrayList()
            val names = list.map { it.configName ?: " " }
            // For a repeated name, associateBy keeps the last brand, so two unnamed brands both
            // key on " " and only the later one is reachable.
            val map = list.associateBy { it.configName ?: " " }

            val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, names)
            entry.selectbrandspinner.setAdapter(adapter)
            entry.selectbrandspinner.setOnClickListener(BrandClickListener(ArrayList(names), entry, 0))
            entry.selectbrandspinner.setOnItemClickListener(BrandItemClickListener(adapter, LinkedHashMap(map), entry, 0))
        }
    }

    override fun onFailure(call: Call<ProductBrandSpinnerMain>, t: Throwable) {
        Toast.makeText(entry, "Brand Responce is Faild", Toast.LENGTH_SHORT).show()
    }
}
