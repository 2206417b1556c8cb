/*
 * The owning activity holds all the state this listener touches. A tap appends the picked
 * suggestion as a new selectitemslistadapter row, asks the list's adapter to redraw, and hides the
 * variant picker layout.
 */
package app.purchase.listeners

import android.view.View
import android.widget.AdapterView
import com.example.retailapllication.bean.PurchaseVarientDetails
import com.example.retailapllication.bean.selectitemslistadapter
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd

/**
 * The variant pick of a product on the purchase entry: [names] holds "Varient 1" (the product
 * itself) before the variants' names, so the picked name becomes the row's variant entry, the
 * list is redrawn and the picker closes.
 */
class VariantSelectListener(
    private val names: ArrayList<String>,
    private val activity: Purchaseentryadd,
    private val variants: List<PurchaseVarientDetails>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // the suggestions shown (those the typed text matches) give the position
        activity.variantItems.add(selectitemslistadapter(activity.selectvariantname.adapter.getItem(position) as String))
        // notifyDataSetChanged rebinds every row, which also shows the row just appended.
        activity.adapter.notifyDataSetChanged()
        // GONE also removes the picker from the layout, so the space it took is freed.
        activity.linearvarientname.visibility = View.GONE
    }
}
