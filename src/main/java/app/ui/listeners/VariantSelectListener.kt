/*
 * Click listener for the variant picker. It calls the static addProduct, then renames the cart
 * entry keyed by selectedUom to the picked variant's name, refreshes the purchase adapter, and
 * hides the picker row and the keyboard. The name comes from the picker's own adapter at the
 * clicked position, not from names or variants.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.example.retailapllication.bean.PurchaseVarientDetails
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain

/**
 * The variant pick of a product on the quotation screen: [names] holds "Varient 1" (the product
 * itself) before the variants' names. The product is added to the quotation (addProduct) under
 * the picked variant's name, and the picker closes.
 */
class VariantSelectListener(
    private val names: ArrayList<String>,
    private val activity: Purchasequotationmain,
    private val variants: List<PurchaseVarientDetails>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Runs before the rename, which targets cartItems[selectedUom]; if no entry is under that
        // key, the safe call skips the rename.
        Purchasequotationmain.addProduct(activity)
        // ItemSelectListener keeps the picked product's id in selectedUom.
        // the suggestions shown (those the typed text matches) give the position
        activity.cartItems[activity.selectedUom]?.prodvarientname = activity.selectvarientname.adapter.getItem(position) as String
        // Redraws every row so the renamed variant shows in the list.
        activity.purchaseAdapter.notifyDataSetChanged()
        activity.linearvarientname.visibility = View.GONE
        // Passes the picker view so the keyboard is hidden from the field that had it.
        Purchasequotationmain.hideKeyboard(activity, activity.selectvarientname)
    }
}
