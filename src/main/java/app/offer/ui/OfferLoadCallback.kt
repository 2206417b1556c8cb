/*
 * Fills the offer-name dropdown of a QuantityWiseOffer screen from an offer list response and
 * handles a choice from it. On success the list is stored on the screen, and display labels plus a
 * label-to-offer map built from it are given to a click listener on the dropdown. A failed call or
 * a non-success response only shows a toast. Choosing an entry records the offer name, writes it
 * into the field, clears the layout error, finishes any pending input composition, then drops
 * focus and hides the keyboard. No further network call follows a choice.
 */
package app.offer.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfferLoadCallback(val offer: QuantityWiseOffer) : Callback<OfferMainGet> {
    override fun onResponse(call: Call<OfferMainGet>, response: Response<OfferMainGet>) {
        if (response.isSuccessful) {
            // A null body or null data yields an empty list and therefore an empty dropdown.
            offer.offerList = response.body()?.data ?: ArrayList()

            val tempList = offer.offerList
            val labels = tempList.map { it.offerName ?: "Unknown" }
            // Duplicate names collapse to the last offer. With two offers named "Buy2", both
            // labels show, but either click maps to the second. Offers without a name all share
            // "Unknown".
            val tempMap = tempList.associateBy { it.offerName ?: "Unknown" }

            val adapter = ArrayAdapter(offer, R.layout.dropdown_menu_popup_item, labels)
            offer.offerNameSpinner.setAdapter(adapter)
            offer.offerNameSpinner.setOnItemClickListener(
                OfferItemClickListener(adapter, tempMap, offer)
            )
        } else {
            // A non-success response leaves offerList and the existing adapter as they were.
            Toast.makeText(offer, "Failed to load offers", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<OfferMainGet>, t: Throwable) {
        Toast.makeText(offer, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }

    class OfferItemClickListener(
        val adapter: ArrayAdapter<String>,
        val tempMap: Map<String, OfferMainRes>,
        val offer: QuantityWiseOffer
    ) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedLabel = adapter.getItem(position)
            val selectedOffer = tempMap[selectedLabel]
            // An "Unknown" label maps to an offer whose name is null, so an empty string is stored
            // and displayed.
            val selectedName = selectedOffer?.offerName ?: ""

            // Store offer details
            offer.offerNameText = selectedName
            offer.offerNameSpinner.setText(selectedName)

            // This runs after setText so that the new name is not left inside an input-method
            // composing region.
            offer.offerNameSpinner.clearComposingText()
            QuantityWiseOffer.clearLayoutError(offer.offerNameLayout)

            // Ensure text is committed
            val editable = offer.offerNameSpinner.onCreateInputConnection(EditorInfo())
            // finishComposingText is called on a freshly created connection for the same field,
            // committing any remaining composition before focus is cleared.
            editable.finishComposingText()

            // Clear focus and dismiss keyboard
            offer.offerNameSpinner.clearFocus()
            val imm = offer.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is dismissed using the field's window token once focus is gone.
            imm.hideSoftInputFromWindow(offer.offerNameSpinner.windowToken, 0)
        }
    }
}
