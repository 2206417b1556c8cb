/*
 * Reacts to an offer picked from ACTV_OfferName in QuameDexAddActivity. It finds the offer by its
 * name and records its id in pendingOfferId. It then drops focus and the keyboard, copies the name
 * into searchText and writes a description of the offer's value based on its type.
 */
package app.quamedex

import app.dispatch.ServiceFactory
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity

class OfferItemClickListener(
    private val adapter: ArrayAdapter<String>,
    private val activity: QuameDexAddActivity
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        val selectedName = adapter.getItem(position) as String
        // The first offer with this name wins. A row shown as Unknown matches nothing, because
        // that offer's name is null, so the click is ignored.
        val selectedOffer = activity.offers.firstOrNull { it.offerName == selectedName }

        if (selectedOffer != null) {

            // The id is stored before any UI change.
            activity.pendingOfferId = selectedOffer.offerId

            activity.ACTV_OfferName.clearFocus()

            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager

            imm.hideSoftInputFromWindow(
                activity.ACTV_OfferName.windowToken, 0
            )

            activity.searchText = selectedOffer.offerName ?: ""

            val offerType = selectedOffer.offerType

            // Any type other than F or P, including null, falls through to the Unknown offer type
            // text.
            if (offerType == "F") { // Fixed

                // A null amount leaves the description empty; 12.75 becomes 12.
                val amount = "${selectedOffer.offerAmt}".toFloatOrNull()?.toInt()

                activity.description.text =
                    if (amount != null) "${ServiceFactory.appendIntToString(amount,"₹ ")}" else ""

            } else if (offerType == "P") { // Percentage

                // A null or unparsable amount empties the description, and 15.5 truncates to 15,
                // giving 15% on your order.
                val percentage = "${selectedOffer.offerAmt}".toFloatOrNull()?.toInt()

                activity.description.text =
                    if (percentage != null) "${percentage}% on your order" else ""

            } else {

                activity.description.text = "Unknown offer type"

            }
        }
    }
}
