/*
 * On each selection change it reads the entry of sm.discountOptions at the chosen position, and
 * clearing the selection has no effect.
 */
package app.sales.listeners

import android.view.View
import android.widget.AdapterView

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class ProductSpinnerListener(private val sm: SalesScreenMobile) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        p0: AdapterView<*>?,
        p1: View?,
        p2: Int,
        p3: Long
    ) {
        // The position must be within discountOptions, or this read throws.
        val selectedItem = sm.discountOptions[p2]

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
