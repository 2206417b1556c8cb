/*
 * When an item is selected, it reads the entry of sm.discountOptions at that position, and
 * clearing the selection has no effect.
 */
package app.sales.listeners

import android.view.View
import android.widget.AdapterView

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class SalesItemSpinnerListener(
    private val sm: SalesScreenMobile
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This throws if the spinner shows more entries than discountOptions holds.
        val selectedItem = sm.discountOptions[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
