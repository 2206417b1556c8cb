/*
 * Keeps only the latest selection; a pick triggers no check and changes no other state.
 */
package selection

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.jaredrummler.materialspinner.MaterialSpinner

/**
 * Tax name dropdown of the phone quick add's tax popup: the picked name is the one the tax form
 * sends (SalesScreenMobile.valueB4, read by TaxFormSubmitListener).
 */
class TaxNameSelectedListener(val screen: SalesScreenMobile) : MaterialSpinner.OnItemSelectedListener<Any?> {
    override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
        // A null item leaves valueB4 null; otherwise the item's text replaces any earlier choice.
        screen.valueB4 = item?.toString()
    }
}
