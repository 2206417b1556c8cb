/*
 * Retrofit delivers the unit configs here. On success their names fill the unit dropdown, which
 * opens at once, and a pick writes the matching config id into the entry's uom.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ConfigMasterMainGet
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the product dialog's unit of measure dropdown from the "Unit Of Measure" configs; a pick
 * stores the unit's config id as the new product's UOM.
 */
class DeleteConfirmDialogListener(
    private val entry: Purchaseentryadd,
    private val unitView: AutoCompleteTextView
) : Callback<ConfigMasterMainGet> {

    override fun onResponse(call: Call<ConfigMasterMainGet>, response: Response<ConfigMasterMainGet>) {
        if (!response.isSuccessful) return
        val units = response.body()?.getData().orEmpty()
        // Labels keep the server's order, a null name shows as empty, and a duplicate name appears
        // once for each config that has it.
        val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, units.map { it.getConfigName() ?: "" })
        unitView.setAdapter(adapter)
        unitView.setOnItemClickListener { _, _, position, _ ->
            val label = adapter.getItem(position)
            // The picked label is matched by name, so with duplicate names the first config's id
            // wins; no match or a null id stores 0.
            entry.uom = units.firstOrNull { (it.getConfigName() ?: "") == label }?.getConfigId() ?: 0
        }
        unitView.showDropDown()
    }

    override fun onFailure(call: Call<ConfigMasterMainGet>, t: Throwable) {}
}
