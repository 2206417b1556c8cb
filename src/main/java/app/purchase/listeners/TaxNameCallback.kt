/*
 * Fills the given tax text view with the distinct tax names from a tax response. It attaches a
 * listener that looks the picked name up in a name-to-tax map to set the screen's tax config id.
 * Transport failures show a toast.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast

import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseentryTaxMain
import com.example.retailapllication.bean.PurchaseentryTaxResponce
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaxNameCallback(
    private val entry: Purchaseentryadd,
    private val taxView: AutoCompleteTextView) : Callback<PurchaseentryTaxMain> {
    override fun onResponse(call: Call<PurchaseentryTaxMain>, response: Response<PurchaseentryTaxMain?>) {
        if (response.isSuccessful) {
            val list:MutableList<PurchaseentryTaxResponce> = response.body()?.data?.toMutableList() ?: mutableListOf()
            // Distinct tax names, in the order received
            val names = list.map { it.configName }.toSet().toList()
            // associateBy keeps the last record per name. So for names GST, VAT, GST the rows are
            // GST and VAT, and picking GST resolves to the third record.
            val map:Map<String?, PurchaseentryTaxResponce> = list.associateBy { it.configName }
            val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, names)
            taxView.setAdapter(adapter)
            taxView.setOnItemClickListener(TaxItemClickListener(names, map, entry))
        }
    }
    override fun onFailure(call: Call<PurchaseentryTaxMain>, t: Throwable) {
        Toast.makeText(entry, "gettaxnameonfailure", Toast.LENGTH_SHORT).show()
    }
}
