/*
 * Fills the page's supplier dropdown from a Purcheseorderaddsuppilermain reply. It lists the
 * supplier names and passes PurchaseDropdownItemClickListener a name-to-supplier map, with mode 0.
 * Failed requests and unsuccessful responses leave the dropdown as it was.
 */
package app.purchase

import android.widget.ArrayAdapter

import com.example.retailapllication.R
import com.example.retailapllication.bean.Purcheseorderaddsuppilermain
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SupplierListCallback(
    val page: PurchaseMasterAddPage
) : Callback<Purcheseorderaddsuppilermain> {

    override fun onResponse(
        call: Call<Purcheseorderaddsuppilermain>,
        response: Response<Purcheseorderaddsuppilermain>
    ) {
        if (!response.isSuccessful) return

        val body = response.body()
        // A null body or null data gives an empty list and an empty dropdown.
        val list = body?.getData().orEmpty()

        // names list for adapter
        val suggestions = list.map { it.suppName ?: " " }

        // map name -> object
        val supplierMap = list.associateBy { it.suppName ?: "" }

        val adapter = ArrayAdapter(
            page,
            R.layout.custom_spinner_item,
            suggestions
        )

        page.selectSupplierSpinner.apply {
            setAdapter(adapter)
            // Mode 0 marks this as the supplier dropdown for the shared listener.
            onItemClickListener =
                PurchaseDropdownItemClickListener(adapter, LinkedHashMap(supplierMap), page, 0)
        }
    }

    override fun onFailure(call: Call<Purcheseorderaddsuppilermain>, t: Throwable) {}
}
