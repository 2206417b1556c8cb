package app.sales.listeners

import android.view.View
import android.widget.AdapterView
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * Spinner selection listener in SalesScreenMobile.
 * Triggers discount application when a value is selected from the spinner.
 */
internal class SalesScreenSpinnerListener(private val b: SalesScreenMobile) :
    AdapterView.OnItemSelectedListener {

    /**
     * Every selection, including the spinner's initial one, reapplies the discount.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        b.applyDiscount()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // ? No action needed
    }
}
