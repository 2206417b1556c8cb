/*
 * Fills the page's purchase-type dropdown from a Purchasetypemain reply. It shows each config name
 * and gives PurchaseDropdownItemClickListener a name-to-item map, with mode 1. Failed requests and
 * unsuccessful responses leave the dropdown as it was.
 */
package app.purchase

import android.widget.ArrayAdapter

import com.example.retailapllication.R
import com.example.retailapllication.bean.Purchasetypemain
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseTypeCallback(
    val page: PurchaseMasterAddPage
) : Callback<Purchasetypemain> {

    override fun onResponse(
        call: Call<Purchasetypemain>,
        response: Response<Purchasetypemain>
    ) {
        if (!response.isSuccessful) return

        // A null body or null data gives an empty dropdown instead of an error.
        val list = response.body()?.getData().orEmpty()

        val names = list.map { it.getConfigName() ?: "" }
        // If two items have the same config name, the map keeps the last one.
        val map = list.associateBy { it.getConfigName() }

        val adapter = ArrayAdapter(
            page,
            R.layout.custom_spinner_item,
            names
        )
        page.purchaseType.setAdapter(adapter)

        // Mode 1 tells the shared listener that this is the purchase-type dropdown; the supplier
        // dropdown uses 0.
        page.purchaseType.onItemClickListener =
            PurchaseDropdownItemClickListener(adapter, LinkedHashMap(map), page, 1)
        if (names.equals("cash")){

        }
    }

    override fun onFailure(call: Call<Purchasetypemain>, t: Throwable) {}
}
