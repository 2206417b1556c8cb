/*
 * Retrofit callback that builds an autocomplete adapter of config names on the entry's payment
 * type input. It hands the same name-to-config map to the item click listener, so a picked label
 * resolves back to its config.
 */
package purchase

import android.widget.ArrayAdapter
import app.purchase.listeners.CategorySpinnerItemClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.Purchasetypemain
import com.example.retailapllication.bean.PurchasetypeResponce
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the purchase entry's purchase type dropdown from the "Purchase Type" configs; a pick
 * stores the type's config id as the entry's payment type (CategorySpinnerItemClickListener 1).
 */
class CancelDialogListener(private val entry: Purchaseentryadd) : Callback<Purchasetypemain> {

    override fun onResponse(call: Call<Purchasetypemain>, response: Response<Purchasetypemain>) {
        // A failed response returns before the adapter is set, leaving the dropdown as it was;
        // onFailure does nothing either.
        if (!response.isSuccessful) return
        val types = LinkedHashMap<String, PurchasetypeResponce>()
        // LinkedHashMap keeps server order and one entry per name. A repeated name keeps the later
        // config in the first name's slot, and a null name becomes the empty label.
        response.body()?.getData().orEmpty().forEach { types[it.getConfigName() ?: ""] = it }
        val adapter = ArrayAdapter(entry, R.layout.simple_spinner_dropdown_item2, ArrayList(types.keys))
        entry.paymentTypeInput.setAdapter(adapter)
        entry.paymentTypeInput.onItemClickListener = CategorySpinnerItemClickListener(adapter, types, entry, 1)
    }

    override fun onFailure(call: Call<Purchasetypemain>, t: Throwable) {}
}
