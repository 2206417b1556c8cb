/*
 * Handles a tap on a customer suggestion: the tapped text, read back from the dropdown's adapter,
 * keys into the map, and the matching customer's userId is stored in the activity's itemCount.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.example.retailapllication.bean.Purchasecustomerresponce
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain

class CustomerSelectListener(
    private val list: ArrayList<String>,
    private val map: LinkedHashMap<String, Purchasecustomerresponce>,
    private val activity: Purchasequotationmain,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes the suggestions shown, those the typed text matches.
        val selectedName = activity.selectcustomerspinner.adapter.getItem(position) as String
        val selectedProduct = map[selectedName]
        selectedProduct?.mobileNo
        // Throws if nothing in the map matches or the userId is null.
        activity.itemCount = selectedProduct?.userId!!
    }
}
