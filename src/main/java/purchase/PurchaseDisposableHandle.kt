/*
 * Retrofit callback that builds the supplier input's autocomplete adapter from supplier names. It
 * gives the item click listener the same name-to-supplier map, so a picked label resolves back to
 * its supplier record.
 */
package purchase

import android.widget.ArrayAdapter
import app.purchase.listeners.SpinnerItemClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.Purcheseorderaddsuppilermain
import com.example.retailapllication.bean.PurcheseorderaddsuppilerResponce
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the purchase entry's supplier dropdown with the active suppliers; a pick stores the
 * supplier id that the entry is posted for (SpinnerItemClickListener 1).
 */
class PurchaseDisposableHandle(private val entry: Purchaseentryadd) : Callback<Purcheseorderaddsuppilermain> {

    override fun onResponse(call: Call<Purcheseorderaddsuppilermain>, response: Response<Purcheseorderaddsuppilermain>) {
        if (!response.isSuccessful) return
        val suppliers = LinkedHashMap<String, PurcheseorderaddsuppilerResponce>()
        // Keyed by suppName in server order. Two suppliers with one name collapse into one label
        // mapped to the later supplier, and a null name shows as an empty label.
        response.body()?.getData().orEmpty().forEach { suppliers[it.suppName ?: ""] = it }
        val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, ArrayList(suppliers.keys))
        entry.supplierInput.setAdapter(adapter)
        entry.supplierInput.onItemClickListener = SpinnerItemClickListener(adapter, suppliers, entry, 1)
    }

    /**
     * Failures are ignored, so the dropdown keeps whatever adapter it had before.
     */
    override fun onFailure(call: Call<Purcheseorderaddsuppilermain>, t: Throwable) {}
}
