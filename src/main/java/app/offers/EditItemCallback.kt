/*
 * Puts one of three host screens into edit mode for the item tapped in a list, choosing the screen
 * by kind. Kind 0 fills the item-wise offer screen's fields, locks its product and category
 * pickers, and then calls applyEditMode. Kind 1 fills the sales offer screen and then reloads its
 * offers and categories. Any other kind passes the variant and its position to the quantity page.
 * Each branch requires the host and item to be the types it casts to and the index to be a Number,
 * or the cast throws.
 */
package app.offers

import android.graphics.Color
import android.view.View
import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage
import base.BaseActivity

/** Edit callback shared by the item-wise offer, sales offer and quantity screens; [kind] selects the screen. */
class EditItemCallback(val host: BaseActivity, val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, index: Any?) {
        when (kind) {
            0 -> {
                val offeredit = item as ItemWiseTemplate
                // Any Number type is accepted for the index, so a Long 3 and an Int 3 both give
                // position 3.
                val position = (index as Number).toInt()
                val screen = host as ItemWiseOfferMain
                screen.editFlag = "Y"
                // The key joins the offer id and the product id, so offer 5 with product 9 gives
                // "5-9".
                screen.editKey = "${offeredit.offerId}-${offeredit.prodId}"
                screen.editPosition = position
                screen.OfferNamespinner.setText(offeredit.offerName)
                screen.productSpinner.setText(offeredit.productnames)
                screen.productSpinner.setTextColor(Color.BLACK)
                screen.categorywisespinner.setTextColor(Color.BLACK)
                screen.categorywisespinner.setText(offeredit.prodCatName.toString())
                screen.parentproduspinner.visibility = View.VISIBLE
                // While editing, the product and category fields and their parents can't be
                // changed, but the offer name field stays editable.
                screen.productSpinner.isFocusable = false
                screen.productSpinner.isEnabled = false
                screen.productSpinner.isClickable = false
                screen.categorywisespinner.isEnabled = false
                screen.categorywisespinner.isFocusable = false
                screen.categorywisespinner.isClickable = false
                screen.parentcategorywisespinner.isEnabled = false
                screen.parentproduspinner.isEnabled = false
                screen.selectedOfferName = offeredit.offerName
                screen.selectedCategoryName = offeredit.prodCatName
                screen.selectedProductNames = offeredit.productnames
                screen.cancelAvailable = offeredit.cancelAvailable
                screen.selectedProdId = offeredit.prodId
                screen.applyEditMode()
            }
            1 -> {
                val offeredit = item as ItemWiseTemplate
                val position = (index as Number).toInt()
                // Category ids arrive as decimals, e.g. "12.0"
                val prodCat = offeredit.prodCat.toString().replace(".0", "")
                val screen = host as SalesOfferMainActivity
                screen.editFlag = "Y"
                // With the trimmed category, offer 4 in category "12.0" gives the key "4-12".
                screen.editKey = "${offeredit.offerId}-$prodCat"
                screen.editPosition = position
                screen.offerNamespinner.setText(offeredit.offerName)
                screen.categorywisespinner.setText(offeredit.prodCatName)
                screen.selectedCategoryName = offeredit.prodCatName
                screen.selectedOfferName = offeredit.offerName
                // The offer names and categories load only after the name and category are set.
                screen.loadOffers()
                screen.loadCategories()
            }
            else -> {
                val variant = item as AddorEditProdQtyProdVariantDetail
                val position = (index as Number).toInt()
                // editVariant is called on the class, with the host passed in explicitly as the
                // page to update.
                AddOrEditQunatityAddPage.editVariant(host as AddOrEditQunatityAddPage, variant, position)
            }
        }
    }
}
