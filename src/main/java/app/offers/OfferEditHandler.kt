/*
 * Click handlers that load a tapped row back into an offer form for editing, one per screen type.
 * Each casts the item and position from Any?, so a wrong type throws, then records edit state and
 * the row's key or index on the screen, writes the row's names into the form fields, and calls the
 * screen's loaders to refresh its dropdown data. Category parts of keys are the category value as
 * text with ".0" removed, giving keys of the form offerId-category. The quantity variant hands the
 * row and position to the screen's populateVariantFields.
 */
package app.offers

import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferDetail
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage

/** An interface for RecyclerView/Adapter clicks within Offer management. */
interface OfferEditHandler : (Any?, Any?) -> Unit {

    class Item(
        private val screen: ItemWiseOfferMain
    ) : OfferEditHandler {
        override operator fun invoke(item: Any?, position: Any?) {
            val i = item as ItemWiseTemplate
            val pos = position as Int
            // A category whose text is "12.0" becomes "12", so offerId 4 gives editOfferKey
            // "4-12".
            val category = i.prodCat.toString().replace(".0", "")
            screen.categoryEditMode = "Y"
            screen.editOfferKey = "${i.offerId}-$category"
            screen.categoryTemplatePosition = pos

            screen.OfferNamespinner.setText(i.offerName)
            screen.categorywisespinner.setText(i.prodCatName)

            // The stored selections are set to match the field texts before both lists are
            // reloaded.
            screen.selectedCategoryName = i.prodCatName
            screen.selectedOfferName    = i.offerName

            screen.loadOfferNames()
            screen.loadCategoryOffers()
        }
    }

    class CategoryWise(
        private val screen: QuantityWiseOffer
    ) : OfferEditHandler {
        override operator fun invoke(item: Any?, position: Any?) {
            val clicked = item as ItemWiseTemplate
            val pos = position as Int
            val category = clicked.prodCat.toString().replace(".0", "")
            screen.categoryAddedFlag= "Y"
            screen.selectedIndex = pos

            // Quantities are cut to whole numbers by toInt, so 5.0 shows as "5" and 5.9 also as
            // "5".
            screen.ToQty.setText(clicked.toqty.toInt().toString())
            screen.FromQty.setText(clicked.fromQty.toInt().toString())
            screen.OfferNamespinner.setText(clicked.offerName)
            screen.categorywisespinner.setText(clicked.prodCatName)

            screen.categoryText = clicked.prodCatName
            screen.offerNameText = clicked.offerName
            val offerId = clicked.offerId
            val prodCat = clicked.prodCat.toString().replace(".0", "")
            screen.offerFromText = "$offerId-$prodCat"
            // The edited row's key is taken out of addedCategoryKeys while the row is loaded into
            // the form.
            screen.addedCategoryKeys.remove(screen.offerFromText)
            screen . fetchOfferList ()
            screen.fetchCategories()
        }
    }

    class CategoryWiseOfferMain(
        private val screen: SalesOfferMainActivity
    ) : OfferEditHandler {
        override operator fun invoke(item: Any?, position: Any?) {
            val i = item as OfferDetail
            val pos = position as Int
            val category = i.prodCat.toString().replace(".0", "")
            screen.mainFlag = "CatY"
            // Same key form as above, built from the detail's offerId and category.
            screen.pendingDetail  = "${i.offerId}-$category"
            screen.pendingProductId = pos

            screen.offerNamespinner.setText(i.offerName)
            // If prodCatName is null, toString yields the text "null", which is shown and stored
            // as the selected name.
            screen.categorywisespinner.setText(i.prodCatName.toString())

            screen.selectedCategoryName = i.prodCatName.toString()
            screen.pendingCategory    = i.offerName

            screen.loadAllProducts()
            screen.loadCategories()
        }
    }

    class AddOrEditQty (
        private val screen: AddOrEditQunatityAddPage
    ) : OfferEditHandler {
        override operator fun invoke(item: Any?, position: Any?) {
            val i = item as AddorEditProdQtyProdVariantDetail
            val pos = position as Int
            // All field filling for a variant row is done by the screen from the row and its
            // position.
            screen. populateVariantFields(i, pos)
        }
    }

}
