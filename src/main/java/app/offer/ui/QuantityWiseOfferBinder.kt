/*
 * Implements a two-argument callback that copies a list entry and its position into a
 * QuantityWiseOffer form. Each branch casts the arguments, fills the name, category and quantity
 * fields, disables the category controls and builds an offerId-prodId key. It then removes that
 * key from addedProductKeys and calls fetchOfferList last. The two branches store the key and the
 * position in different form fields.
 */
package app.offer.ui

import android.graphics.Color
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.QuantityWisePriceDetails
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer

// Loads an existing entry into the offer form for editing:
// mode 0 from an item-wise template, any other mode from product-wise price details.
class QuantityWiseOfferBinder(
    private val offer: QuantityWiseOffer,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * p2 must be a Number, and toInt() truncates a fractional position, e.g. 2.7 gives 2. An
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val `object` = p1 as ItemWiseTemplate
                val position = (p2 as Number).toInt()
                offer.productAddedFlag = "Y"
                val offerId = `object`.offerId
                val prodId = `object`.prodId
                // The row position goes to templateIndex here and to detailIndex in the other
                // branch.
                offer.templateIndex = position
                offer.OfferNamespinner.text = `object`.offerName
                offer.categorywisespinner.setTextColor(Color.BLACK)
                offer.ToQty.text = `object`.toqty.toInt().toString()
                offer.FromQty.text = `object`.fromQty.toInt().toString()
                offer.categorywisespinner.text = `object`.prodCatName.toString()
                // With the category views and the parent category disabled, the entry's category
                // cannot be changed from these views while it is being edited.
                offer.categorywisespinner.isEnabled = false
                offer.categorywisespinner.isFocusable = false
                offer.categorywisespinner.isClickable = false
                offer.parentcategorywisespinner.isEnabled = false
                offer.offerNameText = `object`.offerName
                offer.categoryText = `object`.prodCatName
                offer.productText = `object`.productnames
                offer.fromQtyText = `object`.cancelAvailable
                offer.toQtyText = `object`.prodId
                // The key joins offerId and prodId with a hyphen, e.g. 12 and 40 give "12-40". The
                // next line removes that key from addedProductKeys.
                offer.offerAmtText = "${`object`.offerId}-${`object`.prodId}"
                offer.addedProductKeys.remove(offer.offerAmtText)
                // Called last, after every form field and the key set have been updated.
                offer.fetchOfferList()
            }

            else -> {
                val listView = p1 as QuantityWisePriceDetails
                val pos = (p2 as Number).toInt()
                offer.productAddedFlag = "ProY"
                val offerId = listView.offerId
                val prodId = listView.prodId
                offer.detailIndex = pos
                offer.OfferNamespinner.text = listView.offerName
                offer.categorywisespinner.setTextColor(Color.BLACK)
                offer.categorywisespinner.text = listView.prodCatName.toString()
                offer.ToQty.text = listView.toQty.toInt().toString()
                offer.FromQty.text = listView.fromQty.toInt().toString()
                offer.categorywisespinner.isEnabled = false
                offer.categorywisespinner.isFocusable = false
                offer.categorywisespinner.isClickable = false
                offer.parentcategorywisespinner.isEnabled = false
                offer.offerNameText = listView.offerName
                offer.categoryText = listView.prodCatName.toString()
                offer.offerIdText = listView.prodName.toString()
                offer.offsetValue = listView.uniqueId.toInt()
                offer.offerTypeText = listView.prodId.toString()
                offer.limitValue = listView.size.toInt()
                offer.totalValue = listView.uom.toInt()
                // Same key format as mode 0, but kept in prodNameText instead of offerAmtText.
                offer.prodNameText = "${listView.offerId}-${listView.prodId}"
                offer.addedProductKeys.remove(offer.prodNameText)
                // As in mode 0, the refetch runs only after the key has been removed.
                offer.fetchOfferList()
            }
        }
    }
}
