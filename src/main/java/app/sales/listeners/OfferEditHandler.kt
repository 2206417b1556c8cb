/*
 * Fills the offer edit form of SalesOfferMainActivity from a row the user chose to edit. The mode
 * fixed at construction picks the row type: 0 treats item as an ItemWiseTemplate, and any other
 * value treats it as an OfferDetail; in both cases period must be a Number. Each path shows the
 * row's names in the spinners, locks the product and category pickers so they cannot change,
 * copies the row's fields into the activity's pending fields, and then calls loadAllProducts.
 */
package app.sales.listeners

import android.graphics.Color
import android.view.View
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferDetail
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity

class OfferEditHandler(
    private val mode: Int,
    private val activity: SalesOfferMainActivity
) : Function2<Any?, Any?, Unit> {
    /**
     * Builds the same handler with the arguments in reverse order.
     */
    constructor(activity: SalesOfferMainActivity, mode: Int) : this(mode, activity)

    override fun invoke(item: Any?, period: Any?) {
        when (mode) {
            0 -> {
                val edit = item as ItemWiseTemplate
                val perioed = (period as Number).toInt()

                // "Y" marks an item-wise edit; the other branch sets "ProY" instead.
                activity.productAddFlag  ="Y"

                // Builds a key in offerId-prodId form, so offer 12 and product 345 give "12-345",
                // the same form that OfferRemovalHandler uses for productOfferKeys.
                activity.pendingDateText = "${edit.offerId}-${edit.prodId}"


                activity.pendingWeekId = perioed
                activity.offerNamespinner.setText(edit.offerName)

                activity.productSpinner.setText(edit.productnames)
                activity.productSpinner.setTextColor(Color.BLACK)

                activity.categorywisespinner.setTextColor(Color.BLACK)
                activity.categorywisespinner.setText(edit.prodCatName.toString())

                // The parent picker is shown here and disabled below, so the selected product
                // stays visible but fixed.
                activity.parentproduspinner.visibility = View.VISIBLE
                activity.productSpinner.apply {
                    isFocusable = false
                    isEnabled = false
                    isClickable = false
                }

                activity.categorywisespinner.apply {
                    isEnabled = false
                    isFocusable = false
                    isClickable = false
                }

                activity.parentcategorywisespinner.apply {
                    isEnabled = false
                }

                activity.parentproduspinner.apply {
                    isEnabled = false
                }

                edit.offerName.also { activity.pendingCategory = it }
                edit.prodCatName.also { activity.selectedCategoryName = it }
                edit.productnames.also { activity.pendingOfferName = it }
                edit.cancelAvailable.also { activity.pendingWeekFrom = it }
                edit.prodId.also { activity.pendingWeekTo = it }
                // Called after every pending field is set, so anything it reads from them sees
                // this row's values.
                activity.loadAllProducts()

            }

            else -> {
                val detail = item as OfferDetail

            val week = (period as Number).toInt()
                activity.productAddFlag  ="ProY"


                // Uses the same offerId-prodId key as mode 0, but stores it in pendingPeriod.
                activity.pendingPeriod ="${detail.offerId}-${detail.prodId}"

                activity.pendingWeekNumber = week


                activity.offerNamespinner.setText(detail.offerName)

                activity.productSpinner.setText(detail.prodName.toString())
                activity.productSpinner.setTextColor(Color.BLACK)
                activity.categorywisespinner.setTextColor(Color.BLACK)
                activity.categorywisespinner.setText(detail.prodCatName.toString())

                activity.categorywisespinner.apply {
                    isEnabled = false
                    isFocusable = false
                    isClickable = false
                }


                activity.parentproduspinner.visibility = View.VISIBLE
                activity.productSpinner.apply {  isFocusable = false
                    isEnabled = false
                    isClickable = false
                }

                activity.parentcategorywisespinner.apply {
                    isEnabled = false
                }

                activity.parentproduspinner.apply {
                    isEnabled = false
                }

                detail.offerName.also { activity.pendingCategory = it }
                detail.prodCatName.also { activity.selectedCategoryName = it.toString() }
                detail.prodName.also { activity.pendingEntireYear = it.toString() }
                detail.uniqueId.also { activity.pendingPeriodCount = it.toInt() }
                detail.prodId.also { activity.pendingSpan = it.toString() }
                (detail.size?.toInt() ?: 1).also { activity.selectedWeekCount = it }
                // size falls back to 1 when null, and minQty and minPurchase fall back to empty
                // strings, while uom is converted to Int directly.
                detail.uom.also {
                    activity.pendingWeekCount = it.toInt()
                }
                (detail.minQty?.toString() ?: "").also { activity.pendingTime = it }
                (detail.minPurchase?.toString() ?: "").also { activity.pendingUnit = it }
                // As in mode 0, loading runs last, after the form and the pending fields hold this
                // detail.
                activity.loadAllProducts()

            }
        }
    }
}
