/*
 * Fills an edit form from a row model when a list entry is chosen; the branch number picks the
 * target screen and model type. Each branch casts the first argument to its model and the second
 * to a Number giving the row index. It then writes the model's fields into the target's views and
 * state, stores the index and returns Unit. Branch 1 also rebuilds an offer key and reloads the
 * offer and category lists. The last branch locks the product field, switches the form to update
 * mode and queues a lookup by product name, whose result goes to ProductByNameCallback.
 */
package app.dialog

import android.graphics.Color
import app.api.RetailApiRetrofit
import app.raldania.ProductDetailsCallback as ProductByNameCallback
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.bean.QuantityWisePriceDetails
import com.example.retailapllication.bean.VariantModel
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster

class ProductViewBinder(
    private val target: Any,
    private val branch: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * Each branch assumes its target and model type, and a mismatch throws ClassCastException at
     * the cast. o1 must be a Number, and toInt drops any fraction, so 2.9 gives index 2.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        when (branch) {
            0 -> {
                val model = o as VariantModel
                val idx = (o1 as Number).toInt()
                val activity = target as AddOrEditProdcutMaster
                activity.variantNameEditText.setText(model.name)
                activity.variantMrpEditText.setText(model.mrp)
                activity.variantSellPriceEditText.setText(model.sellPrice)
                activity.variantWhSalePriceEditText.setText(model.wholeSalePrice)
                activity.variantOfferPriceEditText.setText(model.offer)
                activity.variantSpecialPriceEditText.setText(model.specialPrice)
                activity.variantStockEditText.setText(model.amountPerPiece)
                // Keeps the row index of the variant now shown in the fields.
                activity.selectedVariantId = idx
                return Unit
            }
            1 -> {
                val reqModel = o as QuantityWisePriceDetails
                val idx = (o1 as Number).toInt()
                reqModel.prodCat.toString().replace(".0", "")
                val fragment = target as QuantityWiseOffer
                fragment.categoryAddedFlag = "CatY"
                reqModel.offerId
                fragment.selectedPosition = idx
                reqModel.toQty
                fragment.offerNameSpinner.setText(reqModel.offerName)
                // Both quantities are shown as whole numbers through toInt, so a value of 5.0
                // shows as 5 and 5.9 also shows as 5.
                fragment.toQtyEdit.setText(reqModel.toQty.toInt().toString())
                fragment.fromQtyEdit.setText(reqModel.fromQty.toInt().toString())
                fragment.categoryWiseSpinner.setText(reqModel.prodCatName.toString())
                fragment.categoryText = reqModel.prodCatName.toString()
                fragment.offerNameText = reqModel.offerName
                // The key joins offerId and the text of prodCat with a dash, after ".0" is removed
                // from prodCat. If offerId prints as 3 and prodCat is 12.0, the key is "3-12".
                val newOfferTo = reqModel.offerId.toString() + "-" +
                    reqModel.prodCat.toString().replace(".0", "")
                fragment.offerToText = newOfferTo
                // Drops the key of the row being edited from addedCategoryKeys, so that set no
                // longer lists this offer and category pair.
                fragment.addedCategoryKeys.remove(newOfferTo)
                // The offer and category lists are reloaded only after the fields, the key and the
                // set have been updated.
                fragment.fetchOfferList()
                fragment.fetchCategories()
                return Unit
            }
            2 -> {
                val detail = o as AddorEditProdQtyProductDetail
                val idx = (o1 as Number).toInt()
                val activity = target as AddOrEditQunatityAddPage
                activity.selectedProductId = idx
                activity.pageTitle.setText(detail.prodName)
                activity.unitAutoComplete.setText(detail.uomName)
                activity.quantityInput.setText(detail.size)
                // Sell price of the first stock entry of the first variant, if any
                val qty = detail.prodVariantDetails
                    ?.firstOrNull()
                    ?.stockDetails
                    ?.firstOrNull()
                    ?.sellPrice
                    ?.toInt()
                // The field is left empty when there are no variants, when the first variant has
                // no stock entries, or when that price is null.
                activity.variantQuantityInput.setText(qty?.toString() ?: "")
                activity.productQtyLabel.setText("Update")
                return Unit
            }
            else -> {
                val detail = o as BuyXProductDetail
                val idx = (o1 as Number).toInt()
                detail.prodId
                val activity = target as RaldaNiaActivityAdd
                // The product field is disabled and made unfocusable and unclickable so the chosen
                // product stays fixed. The name and combo quantity fields are opened for input.
                activity.firstAutoComplete.isEnabled = false
                activity.firstAutoComplete.isFocusable = false
                activity.firstAutoComplete.isClickable = false
                activity.parentProductNameLayout.isEnabled = false
                activity.parentRaldaNiaNameLayout.isEnabled = true
                activity.parentComboQtyLayout.isEnabled = true
                activity.raldaNiaName.isFocusableInTouchMode = true
                activity.comboQty.isFocusableInTouchMode = true
                activity.firstAutoComplete.setText(detail.concatprodName)
                activity.firstAutoComplete.setTextColor(Color.BLACK)
                activity.defaultQty.setText(detail.defaultQty.toString())
                activity.raldaNiaCode.setText(detail.qrCode.toString())
                activity.btnAdd.setText("Update")
                activity.editModeFlag = "Y"
                // Missing values fall back to defaults: empty strings for the names, "N" for both
                // flags and 0 for overallQty, so a null flag hides its layout below.
                val prodName = detail.prodName ?: ""
                val myvariantSp = detail.selectedPrVarientName ?: ""
                detail.stockavailablenew
                val onePcsAvailable = detail.onePcsAvailable ?: "N"
                val checkVarient = detail.checkVarient ?: "N"
                val overallQty = detail.overallQty ?: 0
                activity.secondAutoComplete.setText(myvariantSp)
                activity.defaultVariant = myvariantSp
                activity.overallQty = overallQty

                // Only the exact string "Y" shows the variant layout. Any other value, such as
                // "y", hides it with GONE and sets variantFlag to "N".
                if (checkVarient == "Y") {
                    activity.variantFlag = "Y"
                    activity.parentVariantNameLayout.visibility = android.view.View.VISIBLE
                } else {
                    activity.variantFlag = "N"
                    activity.parentVariantNameLayout.visibility = android.view.View.GONE
                }

                // The one-piece layout follows the same rule, and comboCheckBox is set to match
                // it.
                if (onePcsAvailable == "Y") {
                    activity.parentOnePieceLayout.visibility = android.view.View.VISIBLE
                    activity.onePieceFlag = "Y"
                    activity.comboCheckBox.isChecked = true
                } else {
                    activity.parentOnePieceLayout.visibility = android.view.View.GONE
                    activity.onePieceFlag = "N"
                    activity.comboCheckBox.isChecked = false
                }

                // An empty or null variant name becomes "Variant 1" in the key, so prodId "P7"
                // with no variant name gives "P7 - Variant 1". secondAutoComplete above still gets
                // the empty name.
                val displayName = detail.selectedPrVarientName?.takeIf { it.isNotEmpty() } ?: "Variant 1"
                activity.selectedProdId = detail.prodId ?: ""
                activity.selectedProdName = detail.prodName ?: ""
                activity.selectedConcatProdName = detail.concatprodName ?: ""
                activity.selectedProdVariantKey = (detail.prodId ?: "") + " - " + displayName

                // Stores the row index passed in o1.
                activity.selectedPrdIdTemp = idx

                RetailApiRetrofit.getInstance()
                val retrofit = RetailApiRetrofit.createService()
                // The request is queued, not run inline, so this method returns Unit before
                // ProductByNameCallback receives the reply for this activity and product name.
                retrofit.getProdprodName(
                    activity.appId,
                    activity.companyId,
                    activity.branchId,
                    prodName
                ).enqueue(ProductByNameCallback(activity, prodName))
                return Unit
            }
        }
    }
}
