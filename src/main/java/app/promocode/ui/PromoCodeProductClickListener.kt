/*
 * Handles a tap in one of two dropdowns of PromoCodeAddPage, chosen by listenerType. Type 0 maps
 * the tapped offer name to its OfferMainRes and hands it to the activity's setOfferDetails. Any
 * other type maps a product name to its ItemNameSearchRes, records its ids in the activity's
 * pending lists and appends a row to the selected products adapter. That branch then clears the
 * products field and hides the keyboard.
 */
package app.promocode.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage

class PromoCodeProductClickListener(
    val productAdapter: ArrayAdapter<*>,
    val searchItemMap: Map<*, *>,
    val activity: PromoCodeAddPage,
    val listenerType: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (listenerType) {
            0 -> {
                // Offer code spinner logic
                val offerMap = searchItemMap as Map<String, OfferMainRes>
                // The label is cast to a non-null String; a name with no map entry makes
                // selectedOffer null, and then nothing is set.
                val offerName = productAdapter.getItem(position) as String
                val selectedOffer = offerMap[offerName]
                selectedOffer?.let { activity.setOfferDetails(it) }
            }
            else -> {
                // Product spinner logic
                val productMap = searchItemMap as Map<String, ItemNameSearchRes>
                val productName = productAdapter.getItem(position) as String?
                val selectedProduct = productMap[productName]

                // A product missing any of the four fields is dropped here, so the !! assertions
                // below cannot fail.
                selectedProduct?.takeIf { it.prodId != null && it.prodName != null && it.size != null && it.uomName != null }?.let {
                    val productId = it.prodId
                    val prodName = it.prodName
                    val prodSpecId=it.size
                    val prodOid=it.uomName

                    // Store metadata
                    if (!activity.removedProductIds.contains(productId)) {
                        // The four pending lists only grow together, so index i in each one refers
                        // to the same product; a product with any null field is skipped before any
                        // list grows.
                        activity.removedProductIds.add(productId!!)
                        activity.pendingProdSpecIds.add(prodSpecId!!)
                        activity.pendingProductIds.add(prodOid!!)
                        activity.pendingRewardProductIds.add(prodName!!)

                    }

                    // Add to the selected products unless already present
                    val selectedItems = activity.selectedProducts
                    // Matching is by product id and is checked separately from the
                    // removedProductIds check above.
                    val isDuplicate = selectedItems.any { it.selectedIdData == productId }

                    if (!isDuplicate) {
                        selectedItems.add(
                            SelectedDataToProdsAdapter(
                                selectedItemData =prodName!!,
                                selectedIdData = productId!!
                            )
                        )
                        // The new row sits at the last index, e.g. size 4 after the add gives
                        // position 3.
                        activity.selectedProductsItemsAdapter.notifyItemInserted(selectedItems.size - 1)
                    }
                }

                // Runs even when no product matched or the product was skipped, so the field
                // resets after every tap.
                activity.productsData.setText("")
                activity.productsData.clearFocus()
                (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.productsData.windowToken, 0)


            }
        }
    }
}
