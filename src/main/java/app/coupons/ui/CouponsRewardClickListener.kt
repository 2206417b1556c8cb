/*
 * Handles picks on the reward fields of CouponsAddPage, mapping the picked label through lookup to
 * its entity. Mode 0 records the chosen reward type's id and name and has the page update section
 * visibility for it. Any other mode adds a free product to several page lists and a chip list,
 * then empties the search field and hides the keyboard.
 */
package app.coupons.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.RewardTypeMainRes
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage

// mode 0: a reward type was picked; any other mode: a free product was picked
class CouponsRewardClickListener(
    val adapter: ArrayAdapter<*>,
    val lookup: Map<String, Any?>,
    val page: CouponsAddPage,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val selectedRewardType = adapter.getItem(position) as String
                val selectedRewardEntity = lookup[selectedRewardType] as RewardTypeMainRes?
                page.rewardTypeId = selectedRewardEntity?.configId
                page.rewardType.clearFocus()
                (page.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(page.rewardType.windowToken, 0)
                // Calling toString on a null configName yields the text "null", so rewardTypeName
                // is never null here. updateSectionVisibility, however, receives the raw name,
                // which may be null.
                page.rewardTypeName = selectedRewardEntity?.configName.toString()
                page.updateSectionVisibility(selectedRewardEntity?.configName)
            }

            else -> {
                val selectedProduct = adapter.getItem(position) as String?
                val selectedProductEntity = lookup[selectedProduct] as ItemNameSearchRes?
                if (selectedProductEntity != null) {
                    val itemCode = selectedProductEntity.prodId
                    val selectedItemName = selectedProductEntity.prodName
                    val selectedItemSize = selectedProductEntity.size
                    val selectedMainItemCode = selectedProductEntity.uomName
                    // A new prodId appends its size, uomName and prodName to three lists in the
                    // same step, so all four collections grow together. Each of those fields must
                    // be non-null, or !! throws.
                    if (!page.selectedFreeProductIds.contains(itemCode)) {
                        page.selectedFreeProductIds.add(itemCode!!)
                        page.orderTypeIdList.add(selectedItemSize!!)
                        page.rewardProductIdList.add(selectedMainItemCode!!)
                        page.freeProductIdList.add(selectedItemName!!)
                    }

                    // The chip list is tested by prodId on its own, apart from the id set above.
                    if (page.selectedFreeProductsList.none { it.selectedIdData == itemCode }) {
                        page.selectedFreeProductsList.add(
                            SelectedDataToFreeProdsAdapter(selectedItemName!!, itemCode!!)
                        )
                        // After the add, the new row sits at size - 1, which is the index the
                        // adapter is told about.
                        page.selectedFreeProductsItemsAdapter.notifyItemInserted(page.selectedFreeProductsList.size - 1)
                    }
                }

                // These steps run whether or not a product matched, so an unknown label still
                // clears the field.
                page.freeProducts.setText("")
                page.freeProducts.clearFocus()
                (page.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(page.freeProducts.windowToken, 0)
            }
        }
    }
}
