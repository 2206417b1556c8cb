/*
 * Removes a row the user dropped from SalesOfferMainActivity. Mode 0 deletes an OfferMainRes from
 * offerAdapter and its offerId from allOfferKeys. Any other mode deletes an ItemWiseTemplate from
 * offerAdapterProdWise, keeps its checked positions aligned, and drops its offerId-prodId key from
 * productOfferKeys and productOfferMap.
 */
package app.sales.listeners

import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity

class OfferRemovalHandler(
    private val mode: Int,
    private val activity: SalesOfferMainActivity
) : Function1<Any?, Unit> {
    constructor(activity: SalesOfferMainActivity, mode: Int) : this(mode, activity)

    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                val offer = item as OfferMainRes

                activity.offerAdapter.apply {
                    offers.remove(offer)
                    notifyDataSetChanged()
                }

                activity.allOfferKeys.remove(offer.offerId.toString())
            }

            else -> {
                val list = item as ItemWiseTemplate

                activity.offerAdapterProdWise.apply {
                    // indexOf finds the first equal row; when none matches, the adapter is left as
                    // is, but the keys below are still removed.
                    val index = items.indexOf(list)
                    if (index != -1) {
                        items.removeAt(index)
                        // Example: removing index 2 with checked positions {1, 2, 4} leaves {1,
                        // 4}, which the shift turns into {1, 3}.
                        checkedPositions.remove(index)
                        // Checked rows after the removed one move up a place with their items.
                        val shifted = checkedPositions.map { if (it > index) it - 1 else it }
                        checkedPositions.clear()
                        checkedPositions.addAll(shifted)
                        notifyDataSetChanged()
                    }
                }

                val map = activity.productOfferMap
                map.size

                val key = "${list.offerId}-${list.prodId}"

                activity.productOfferKeys.remove(key)

                if (map.containsKey(key)) {
                    map.remove(key)
                    map.size
                }
            }
        }
    }
}
