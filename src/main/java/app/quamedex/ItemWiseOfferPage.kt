/*
 * Top-level internal extensions that expose fields of ItemWiseOfferMain and of its offer adapters
 * under descriptive names. From Java they are static methods that take the screen as their first
 * argument. Each getter reads its field at call time, so a caller sees the state as it is at the
 * click. The two setters are the only writes to the screen here. The property getters at the end
 * carry JvmName where a function with the same JVM name already exists.
 */
package app.quamedex

import app.offers.ItemWiseOfferAdapter
import app.offers.ItemWiseProductOfferAdapter
import app.offers.OfferItemAdapter
import app.offers.OfferListAdapter
import app.offers.OfferSummaryAdapter
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain

// The item-wise offer screen's add (ActionClickListener 10) and submit (ScreenClickListener 8)
// reach the screen and its lists under these names. A position that is not held reads as -1,
// which the callers' range checks skip.

internal fun ItemWiseOfferMain.getOfferNameSpinner() = OfferNamespinner
internal fun ItemWiseOfferMain.getCategorySpinner() = categorywisespinner
internal fun ItemWiseOfferMain.getProductSpinner() = productSpinner
internal fun ItemWiseOfferMain.getParentOfferNameLayout() = parentoffername
internal fun ItemWiseOfferMain.getParentCategoryLayout() = parentcategorywisespinner
internal fun ItemWiseOfferMain.getParentProductLayout() = parentproduspinner
internal fun ItemWiseOfferMain.getSaveButton() = btnSave
internal fun ItemWiseOfferMain.getOfferList() = offerMainResList
internal fun ItemWiseOfferMain.getCategoryList() = categoryMainList
internal fun ItemWiseOfferMain.getSelectedFilter() = selectedFilter
internal fun ItemWiseOfferMain.getSelectedOfferName() = selectedOfferName
internal fun ItemWiseOfferMain.getSelectedCategoryName() = selectedCategoryName
internal fun ItemWiseOfferMain.getSelectedProductName() = selectedProductName
internal fun ItemWiseOfferMain.getSelectedProductId() = selectedProductId
internal fun ItemWiseOfferMain.getOfferAdapter() = offerAdapter
internal fun ItemWiseOfferMain.getCategoryAdapter() = OfferAdapterCatWise
internal fun ItemWiseOfferMain.getProductAdapter() = OfferAdapterProdWise
internal fun ItemWiseOfferMain.getCategoryAdapterNew() = OfferAdapterCatWisenew
internal fun ItemWiseOfferMain.getProductAdapterNew() = OfferAdapterProdWisenew
internal fun ItemWiseOfferMain.getOfferCount() = offerCount
internal fun ItemWiseOfferMain.getCategoryCount() = categoryCount
internal fun ItemWiseOfferMain.getProductCount() = productCount
internal fun ItemWiseOfferMain.getAddedCategoryKeys() = addedCategoryKeys
internal fun ItemWiseOfferMain.getAddedProductKeys() = addedProductKeys
internal fun ItemWiseOfferMain.getCategoryOffersByKey() = categoryOffersByKey
internal fun ItemWiseOfferMain.getProductOffersByKey() = productOffersByKey
internal fun ItemWiseOfferMain.getProductItemsByKey() = productItemsByKey
internal fun ItemWiseOfferMain.getProductDetailsByKey() = productDetailsByKey
/**
 * The getter and setter come as a pair, so the add and the submit can both read and change the
 * category edit mode on the screen.
 */
internal fun ItemWiseOfferMain.getCategoryEditMode() = categoryEditMode
internal fun ItemWiseOfferMain.setCategoryEditMode(mode: String) { categoryEditMode = mode }
internal fun ItemWiseOfferMain.getProductEditMode() = productEditMode
internal fun ItemWiseOfferMain.setProductEditMode(mode: String) { productEditMode = mode }
// A pending category or product row in edit, and a saved one ("CatY" / "ProY").
internal fun ItemWiseOfferMain.getCategoryTemplateKey() = editOfferKey
/**
 * The declared Int type makes the Elvis result non-null, so Java callers receive it as a primitive
 * int.
 */
internal fun ItemWiseOfferMain.getCategoryTemplatePosition(): Int = categoryTemplatePosition ?: -1
internal fun ItemWiseOfferMain.getProductTemplateKey() = editKey
internal fun ItemWiseOfferMain.getProductTemplatePosition(): Int = editPosition ?: -1
/**
 * These three read the product held while a row is in edit. getEditProductDetail returns the
 * cancelAvailable field as it stands.
 */
internal fun ItemWiseOfferMain.getEditProductId() = selectedProdId
internal fun ItemWiseOfferMain.getEditProductName() = selectedProductNames
internal fun ItemWiseOfferMain.getEditProductDetail() = cancelAvailable
internal fun ItemWiseOfferMain.getCategoryEditKey() = categoryEditKey
internal fun ItemWiseOfferMain.getCategoryEditPosition(): Int = editIndex ?: -1
internal fun ItemWiseOfferMain.getProductEditKey() = productEditKey
internal fun ItemWiseOfferMain.getProductEditPosition(): Int = productEditPosition ?: -1
/**
 * These product values are passed through as they are, with no default for null.
 */
internal fun ItemWiseOfferMain.getProductUniqueId() = productUniqueId
internal fun ItemWiseOfferMain.getProductSize() = productSize
internal fun ItemWiseOfferMain.getProductUom() = productUom
internal fun ItemWiseOfferMain.getProductMinQty() = productMinQty
internal fun ItemWiseOfferMain.getProductMinPurchase() = productMinPurchase

/**
 * Each of these is a bare assignment to the adapter's offset property; the extension itself
 * triggers no redraw.
 */
internal fun OfferSummaryAdapter.setOffset(value: Int) { offset = value }
internal fun ItemWiseOfferAdapter.setOffset(value: Int) { offset = value }
internal fun OfferItemAdapter.setNumberOffset(value: Int) { numberOffset = value }
/**
 * getItems gives each adapter's list under one name, whether the field is called items or offers.
 */
internal fun ItemWiseOfferAdapter.getItems() = items
internal fun OfferItemAdapter.getItems() = items
internal fun OfferListAdapter.getItems() = offers
internal fun ItemWiseProductOfferAdapter.getItems() = offers

// The submit's names for the screen's lists.
internal val ItemWiseOfferMain.offerAdapterNew get() = offerAdapternew
/**
 * Without JvmName this getter would compile to getCategoryAdapterNew(ItemWiseOfferMain), the same
 * JVM signature as the extension function above, and the file would not compile. The Of suffix
 * keeps the two apart, and the three lines below do the same.
 */
internal val ItemWiseOfferMain.categoryAdapterNew @JvmName("categoryAdapterNewOf") get() = OfferAdapterCatWisenew
internal val ItemWiseOfferMain.categoryAdapter @JvmName("categoryAdapterOf") get() = OfferAdapterCatWise
internal val ItemWiseOfferMain.productAdapterNew @JvmName("productAdapterNewOf") get() = OfferAdapterProdWisenew
internal val ItemWiseOfferMain.productAdapter @JvmName("productAdapterOf") get() = OfferAdapterProdWise
