/*
 * Removes one product row from a screen's list and from the lookup structures kept beside it, with
 * target cast to the screen type each method expects.
 */
package app.viewmodel

import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY

import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd

/**
 * The row-removal action that a screen hands to its product list adapter; [kind] names the screen
 * (1 buy X get Y, 2 quantity-wise offer, 6 combo pack). The combo pack list removes rows through
 * removeItem, the buy X get Y pair list (app.click.ClickListener 2) through invoke: the row leaves
 * the list, the product map and the duplicate-check set.
 */
class ViewModelSaveAction(val target: Any, val kind: Int) {

    operator fun invoke(item: BuyXProductDetail) {
        val screen = target as BuyXandGetXorY
        // The key, for example "5 - 9" for prodId 5 and xyprodId 9, must match the one used when
        // the row was added, or the set and map keep it.
        val key = "${item.prodId} - ${item.xyprodId}"
        screen.productAddAdapterXY.items.remove(item)
        screen.productAddAdapterXY.notifyDataSetChanged()
        screen.addedXYKeys.remove(key)
        screen.xyLookup.remove(key)
    }

    fun removeItem(position: Int, item: BuyXProductDetail) {
        val screen = target as RaldaNiaActivityAdd
        // filterValues builds a new map, so removing from itemsMap while looping over these keys
        // works, and every key mapped to an equal item goes.
        val keys = screen.itemsMap.filterValues { it == item }.keys
        keys.forEach { key ->
            screen.itemsMap.remove(key)
            screen.selectedSet.remove(key)
        }
        val rows = screen.adapter.items
        // The position is used only if it still points at this item; for rows [A,B,C], position 2
        // and item B, the first equal row is removed instead.
        if (position in rows.indices && rows[position] == item) rows.removeAt(position) else rows.remove(item)
        screen.adapter.notifyDataSetChanged()
        screen.updateListVisibility()
    }
}
