/*
 * Handles a pick in the offer-name dropdown of SalesWiseOfferAdd. It finds the offer whose name
 * equals the picked label, then clears focus from the field and hides the soft keyboard.
 */
package app.offers.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd

class OfferItemClickListener(
    val adapter: ArrayAdapter<String>,
    val activity: SalesWiseOfferAdd
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // getItem reads the adapter's current list, which typing may have filtered, so position
        // refers to the rows shown.
        val selectedName = adapter.getItem(position) as String
        // With duplicate names the first match wins; no match gives null.
        val selectedOffer = activity.offers.firstOrNull { it.offerName == selectedName }

        activity.searchableSpinnerOfferName.clearFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(activity.searchableSpinnerOfferName.windowToken, 0)
    }
}
