/*
 * Turns a dropdown pick into the category id stored on the screen. The picked label is looked up
 * in taxItems, the id at that index is read from uomItems, and the keyboard is closed on every
 * pick.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.google.android.material.textfield.TextInputLayout
import app.printing2.ReceiptBuilder

/**
 * Holds the adapter it was built with, so a position is resolved through that adapter. Lookup goes
 * by label because the dropdown's filtering can make positions differ from indexes in taxItems.
 */
class ProductCategoryDropdownClickListener(
    private val adapter: ArrayAdapter<*>,
    private val screen: AddOrEditProdcutMaster,
    private val configView: AutoCompleteTextView,
    private val configLayout: TextInputLayout
) : AdapterView.OnItemClickListener {

    /**
     * Maps the picked label back to its id through the parallel taxItems and uomItems lists.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // indexOf returns the first match, so duplicate names always resolve to the first id.
        val index = screen.taxItems.indexOf(adapter.getItem(position) as String?)

        // Hide the soft keyboard
        val inputMethodManager =
            screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard closes whether or not the label is found.
        inputMethodManager.hideSoftInputFromWindow(configView.windowToken, 0)

        // The bounds check covers a label missing from taxItems or lists that have drifted out of
        // step.
        if (index != -1 && index < screen.uomItems.size) {
            // The cast throws if the stored id is not an Int.
            screen.subCategoryRequestCode = screen.uomItems[index] as Int
            // Example: with taxItems [Tea, Coffee] and uomItems [4, 7], picking Coffee stores 7.
            // The error on configLayout is cleared only after a valid pick, so an unmatched label
            // leaves it shown.
            ReceiptBuilder.clearError(configLayout)
        }
    }
}
