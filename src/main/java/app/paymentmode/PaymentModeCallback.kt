package app.paymentmode

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import com.example.retailapllication.R
import com.example.retailapllication.bean.MainUPIMode
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange
import app.ui.listeners.ItemSelectListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that fills the host screen's payment-mode dropdown from the response data and
 * stores the list on the host.
 */
class PaymentModeCallback(private val host: CancelPaymentChange) : Callback<MainUPIMode> {
    override fun onResponse(
        call: Call<MainUPIMode>,
        response: Response<MainUPIMode>
    ) {
        if (response.isSuccessful) {
            // A missing body or null data becomes an empty list, so the dropdown is cleared rather
            // than left holding stale entries.
            val evbeTra = response.body()?.data ?: ArrayList()
            host.upiModes = evbeTra

            // Entries without a configName all share the key "Unknown", so among them only the
            // last one survives in this map.
            val uomMap = evbeTra.associateBy { it.configName ?: "Unknown" }

            val items = evbeTra.size
            val data = response.body()?.data.toString()
            val brandNames = host.upiModes.map { it.configName ?: "Unknown" }
            // Labels come from the same list in the same order, so an adapter position lines up
            // with evbeTra.
            val categoryAdapter = ArrayAdapter(host, R.layout.dropdown_item, brandNames)
            categoryAdapter.setDropDownViewResource(R.layout.dropdown_item)
            host.ACTV_paymentMode.setAdapter(categoryAdapter)
            // A pick shows and stores the mode (payModeName, selectedIndex) through ItemSelectListener
            // kind 2; associateBy builds a LinkedHashMap, the map that kind casts to.
            host.ACTV_paymentMode.onItemClickListener = ItemSelectListener(categoryAdapter, uomMap, host, 2)

            // Hide keyboard after initialization
            val imm = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard with no extra conditions, after the adapter has been
            // attached.
            imm.hideSoftInputFromWindow(host.ACTV_paymentMode.windowToken, 0)
        } else {
            response.message()
            Toast.makeText(host, "Failed to load categories", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Network or parsing failures show the same message as an unsuccessful HTTP response.
     */
    override fun onFailure(call: Call<MainUPIMode>, t: Throwable) {
        Toast.makeText(host, "Failed to load categories", Toast.LENGTH_SHORT).show()
    }
}
