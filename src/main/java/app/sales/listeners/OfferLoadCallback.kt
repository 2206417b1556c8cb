/*
 * Handles the offer-list response on the offer screen. On success it stores the offers on the
 * activity and fills the offer-name dropdown. It also sets item clicks to record the chosen name
 * in pendingCategory, tidy the field and hide the keyboard. An unsuccessful response shows a short
 * toast, and a failed call does nothing.
 */
package app.sales.listeners

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import app.ui.clearError

import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfferLoadCallback(private val sm: SalesOfferMainActivity) : Callback<OfferMainGet> {
    override fun onResponse(call: Call<OfferMainGet>, response: Response<OfferMainGet>) {
        if (response.isSuccessful) {
            // A missing body or missing data gives an empty list, which leaves the dropdown empty.
            sm.offers = response.body()?.getData() ?: mutableListOf()
            sm.offers.size
            var offers1: MutableList<OfferMainRes>? =response.body()?.getData()

            val displayNames = sm.offers.map { it.getOfferName() ?: "Unknown" }
            // associateBy keeps the last offer for each name, so two offers with the same name, or
            // two unnamed ones shown as "Unknown", both resolve to the later offer.
            val returnmapper =sm.offers.associateBy { it.getOfferName() ?: "Unknown" }

            val adapter = ArrayAdapter(sm, R.layout.dropdown_item, displayNames)
            sm.offerNamespinner.setAdapter(adapter)

            sm.offerNamespinner.setOnItemClickListener { _, _, position, _ ->
                val selectedName = adapter.getItem(position)
                // The selection is resolved through the shown text rather than an index into
                // sm.offers, so the result matches the row the user tapped.
                val sCat = returnmapper[selectedName]

                // An unnamed offer is shown as "Unknown", but its own name is null, so selecting
                // it sets pendingCategory and the field text to "".
                val categoryName = sCat?.getOfferName() ?: ""
                sm.pendingCategory = categoryName

                sm.offerNamespinner.setText(categoryName)
              sm.offerNamespinner.clearComposingText()
                // Finishing composition after setText stops the keyboard's pending composing span
                // from staying on the new text.
                val editableText: InputConnection =sm.offerNamespinner.onCreateInputConnection(EditorInfo())
                editableText.finishComposingText()
                sCat?.getOfferName()

                sm.offerNamespinner.clearFocus()
                // A valid choice clears any earlier error shown on the enclosing field.
                sm.parentoffername.clearError()

                val imm = sm.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(sm.offerNamespinner.windowToken, 0)
            }

        } else {
            response.message()
            Toast.makeText(sm, "Failed to load offers", Toast.LENGTH_SHORT).show()
        }
    }
    override fun onFailure(call: Call<OfferMainGet>, t: Throwable) {
    }
}
