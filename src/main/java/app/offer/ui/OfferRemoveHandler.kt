/*
 * Removes one row from the quantity-wise offer screen, treating the argument as an offer in mode 0
 * and as a product row otherwise. Each branch drops the row from the fragment's adapter and
 * refreshes it, then deletes the row's key from the fragment's added-key collection and key map,
 * so later lookups no longer find it.
 */
package app.offer.ui

import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer

class OfferRemoveHandler(
    private val fragment: QuantityWiseOffer,
    private val mode: Int  // 0 = Offer-wise, otherwise Product-wise
) : Function1<Any, Unit> {

    override fun invoke(item: Any) {
        if (mode == 0) {
            // Offer-wise
            val offerRemove = item as OfferMainRes
            val offerAdapter = fragment.offerAdapter
            offerAdapter.items.remove(offerRemove)
            offerAdapter.notifyDataSetChanged()
            // Offer-wise keys are the bare offer id, e.g. offer id 12 gives "12".
            val offerKey = "${offerRemove.offerId}"
            val added = fragment.addedOfferIds
            added.remove(offerKey)
            val offerMap = fragment.offerMap

            if (offerMap.containsKey(offerKey)) {
                offerMap.remove(offerKey)
            }
        } else {
            val itemSelected = item as ItemWiseTemplate
            val offerList = fragment.offerAdapterProdWise
            val newItems = offerList.items
            val index = newItems.indexOf(itemSelected)
            if (index!= -1) {
                newItems.removeAt(index)
                // Example: with rows {1,3,5} ticked, removing row 3 leaves {1,4}.
                offerList.selectedPositions.remove(index)
                // Ticked rows after the removed one move up a place with their items.
                val shifted = offerList.selectedPositions.map { if (it > index) it - 1 else it }
                offerList.selectedPositions.clear()
                offerList.selectedPositions.addAll(shifted)
                offerList.updateSelectAllCheckBox()
                offerList.notifyDataSetChanged()
            }
            // This key cleanup runs even when the row was not in the list; offer 12 with product
            // P7 clears the key "12-P7".
            val removeFromMap = fragment.productOfferMap
            val keyRemove = "${itemSelected.offerId}-${itemSelected.prodId}"
            val addedKeys = fragment.addedProductKeys
            addedKeys.remove(keyRemove)
            if (removeFromMap.containsKey(keyRemove)) {
                removeFromMap.remove(keyRemove)
            }
        }
    }
}
