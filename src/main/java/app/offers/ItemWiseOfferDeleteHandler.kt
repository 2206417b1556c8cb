/*
 * Delete actions for the Item Wise Offer screen, each a function object taking the removed item as
 * Any? and casting it to its expected type, so a wrong type throws ClassCastException. One removes
 * an offer from the offer adapter and its id from addedOfferIds; the other removes a product row
 * from the product adapter and its key from the screen's key collections.
 */
package app.offers

import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain

/** A generic callback to handle delete operations within the Item Wise Offer screen. */
interface ItemWiseOfferDeleteHandler : (Any?) -> Unit {

    class DeleteOffer(
        private val screen: ItemWiseOfferMain
    ) : ItemWiseOfferDeleteHandler {
        override operator fun invoke(item: Any?) {
            val offer = item as OfferMainRes
            // remove matches by equals, dropping the first equal offer; the id is taken out of
            // addedOfferIds even if no offer was removed.
            screen.offerAdapter.offers.remove(offer)
            screen.offerAdapter.notifyDataSetChanged()
            screen.addedOfferIds.remove(offer.offerId.toString())
        }
    }

    class DeleteProduct(
        private val screen: ItemWiseOfferMain
    ) : ItemWiseOfferDeleteHandler {
        override operator fun invoke(item: Any?) {
            val itemToRemove = item as ItemWiseTemplate
            val sizeBefore = screen.productItemsByKey.size
            // The adapter is updated only when the row is found.
            var index = screen.OfferAdapterProdWise.items.indexOf(itemToRemove)
            if (index != -1) {
                screen.OfferAdapterProdWise.items.removeAt(index)
                screen.OfferAdapterProdWise.selectedPositions .remove(index)
                screen.OfferAdapterProdWise.refreshOverallCheck()
                screen.OfferAdapterProdWise.notifyDataSetChanged()
            }
            // Key cleanup runs even when the row was not found, so a row already gone still frees
            // its key; offerId 3 and prodId 17 give "3-17".
            val key = "${itemToRemove.offerId}-${itemToRemove.prodId}"
            screen.addedProductKeys.remove(key)
            if (screen.productItemsByKey.containsKey(key)) {
                screen.productItemsByKey.remove(key)
            }
        }
    }
}
