/*
 * Turns the chosen discount-type symbol into a code on the activity: "₹" gives "F", "%" gives "P",
 * and any other entry also gives "F". The position indexes sm.discountTypes, so the spinner's
 * items must line up with that list.
 */
package app.sales.listeners

import android.view.View
import android.widget.AdapterView

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity

class OfferTypeSelectListener(private val sm: SalesOfferMainActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // called when item is selected
        val selected = sm.discountTypes[position]

        sm.discountTypeCode = when (selected) {
            "₹" -> "F"
            "%" -> "P"
            else -> "F"
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }
}
