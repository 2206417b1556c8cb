/*
 * Handles a pick from one of the product master's dropdowns. The chosen text is looked up in a
 * name list held by the activity, and the value at the same index in a parallel list is stored
 * back on the activity. The branch number chooses the pair of lists, the field that gets the value
 * and the layout passed to ReceiptBuilder.clearError. SubCategoryCallback builds this listener
 * with branch 0.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.printing2.ReceiptBuilder
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster

class DropdownItemClickListener(
    private val adapter: ArrayAdapter<*>,
    private val activity: AddOrEditProdcutMaster,
    private val branch: Int,
) : AdapterView.OnItemClickListener {

    /**
     * The adapter position is not used as the index. The text at that position is searched for in
     * the activity's list, so the match still holds when the dropdown shows a filtered subset.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (branch) {
            0 -> {
                val item = adapter.getItem(position) as String?
                val resolved = activity.brandNameItems.indexOf(item)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.subCategoryAutoComplete.windowToken, 0)
                // indexOf gives -1 for text that is not in the list, and the size check guards
                // against a shorter value list. In either case nothing is stored and the layout is
                // left as it is.
                if (resolved != -1 && resolved < activity.imageItems.size) {
                    activity.categoryRequestCode = activity.imageItems[resolved]
                    ReceiptBuilder.clearError(activity.parentCategoryLayout)
                }
                return
            }
            else -> {
                val item = adapter.getItem(position) as String?
                val resolved = activity.subCategoryItems.indexOf(item)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.uomACTV.windowToken, 0)
                // This is the same lookup as branch 0, with subCategoryItems as the names,
                // categoryItems as the values, and uomACTV's keyboard hidden.
                if (resolved != -1 && resolved < activity.categoryItems.size) {
                    activity.pendingImageSlot = activity.categoryItems[resolved]
                    ReceiptBuilder.clearError(activity.parentUomLayout)
                }
                return
            }
        }
    }
}
