/*
 * Retrofit callback that fills the quotation screen's tax field with tax type names. On a pick, it
 * maps the name back to a config id, stores it in activity.taxType and clears the tax layout's
 * error. An unsuccessful response or a failure shows a short toast and leaves the field as it was.
 */
package app.ui.listeners

import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchasetaxMain
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The purchase tax types of the quotation screen: their names fill the tax field, and a pick keeps
 * the type's id (taxType, sent as TaxType) and clears the field's error.
 */
class PurchaseTaxTypeCallback(private val activity: Purchasequotationmain) : Callback<PurchasetaxMain> {

    override fun onResponse(call: Call<PurchasetaxMain>, response: Response<PurchasetaxMain>) {
        if (!response.isSuccessful) {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
            return
        }
        val types = response.body()?.data.orEmpty()
        val names = types.map { it.configName ?: "" }
        activity.taxField.setAdapter(ArrayAdapter(activity, R.layout.item_autocomplete, names))
        activity.taxField.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position) as String
            // The first type with that name wins, and no match gives 0. For example, a type with a
            // null configName shows as "" but does not equal "", so picking it stores 0.
            activity.taxType = types.firstOrNull { it.configName == name }?.configId ?: 0
            activity.taxparent.error = null
        }
    }

    override fun onFailure(call: Call<PurchasetaxMain>, t: Throwable) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
}
