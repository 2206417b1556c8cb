/*
 * Fills the purchase-order screen's supplier autocomplete with supplier names from the response.
 * Picking a name looks up that supplier and, when one is found, shows the detail panel with its
 * name, address and mobile number. The product callback clears focus on this same view as well.
 */
package app.purchase.supplier

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.Purcheseorderaddsuppilermain
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SupplierLoadCallback(
    private val activity: Purchaseorderadd
) : Callback<Purcheseorderaddsuppilermain> {

    override fun onResponse(
        call: Call<Purcheseorderaddsuppilermain>,
        response: Response<Purcheseorderaddsuppilermain>
    ) {
        if (response.isSuccessful) {
            // A missing body or data list leaves the dropdown with no suggestions.
            val offerList = response.body()?.data ?: emptyList()
            offerList.size

            val offerNames = offerList.map { it.suppName ?: "Unknown" }

            // Duplicate supplier names collapse to the last entry, so two suppliers sharing a name
            // both resolve to the later one. Null names are listed and keyed as "Unknown", and
            // selecting such a row leaves the detail panel as it was.
            val offerMap = offerList.associateBy { it.suppName ?: "Unknown" }

            offerNames.toString()
            val adapter = ArrayAdapter(
                activity,
                R.layout.dropdown_item_multiline24,
                offerNames
            )
            adapter.toString()
            activity.supplierNameSpinner.setAdapter(adapter)

            activity.supplierNameSpinner.setOnItemClickListener { _, _, position, _ ->
                // the suggestions shown (those the typed text matches) give the position
                val selectedPRoductName = adapter.getItem(position)
                // The map key is the shown text, so the position only needs to give the label, not
                // an index into offerList.
                val selectedOffer = offerMap[selectedPRoductName]
                val spplierName = selectedOffer?.suppName
                val AddressName = selectedOffer?.address1
                val MobileNUm = selectedOffer?.suppMobile

                // Once made visible the panel stays visible, and later picks overwrite its three
                // texts. A null address or mobile is assigned as-is to its text view.
                if (spplierName != null) {
                    activity.supplierdetail.visibility = View.VISIBLE

                    activity.Suplier_name.text = spplierName
                    activity.suppieraddress.text = AddressName
                    activity.suppiermobileno.text = MobileNUm
                    selectedOffer?.suppName

                }

                // Focus is cleared and the keyboard hidden on every pick, whether or not a
                // supplier was found.
                activity.supplierNameSpinner.clearFocus()  // <<< Clear focus
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.supplierNameSpinner.windowToken, 0)  // <<< Hide keyboard
            }

        } else {
            response.message()

            // Shown for a non-success HTTP status; the dropdown keeps whatever adapter it had
            // before.
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called when the request cannot complete, so no supplier list is bound.
     */
    override fun onFailure(call: Call<Purcheseorderaddsuppilermain>, t: Throwable) {
        Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }
}
