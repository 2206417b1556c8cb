/*
 * Handles picks from three search fields on CouponsAddPage, mapping the picked label through
 * lookup to its entity and adding that entity to the field's selection state. Mode 0 takes a
 * product category, mode 1 takes a product, and any other mode takes a reward product. Each branch
 * fills an id set with its companion list or lists and a chip list with its adapter, then empties
 * its field and hides the keyboard. The three branches follow one pattern and differ only in which
 * page members they write.
 */
package app.coupons.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage

// mode 0: a product category was picked; mode 1: a product; any other mode: a reward product
class CouponsSpecClickListener(
    val adapter: ArrayAdapter<*>,
    val lookup: Map<String, Any?>,
    val page: CouponsAddPage,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val selectedSpecName = adapter.getItem(position) as String?
                val selectedSpec = lookup[selectedSpecName] as CategoryMainRes?
                val categoryName = selectedSpec?.prodCatName
                // A label with no lookup entry skips every addition but still reaches the field
                // reset below.
                if (selectedSpec != null) {
                    val specName = selectedSpec.prodCatName
                    val itemCode = selectedSpec.prodCat!!
                    // The id set decides whether the name list grows, so a category picked twice
                    // adds only one entry, and the set and the list stay equal in length.
                    if (!page.selectedSpecIds.contains(itemCode)) {
                        page.selectedSpecIds.add(itemCode)
                        page.specIdList.add(selectedSpec.prodCatName)
                    }

                    // The chip list is checked separately by prodCat, and a null prodCatName shows
                    // as "Unknown". The new row's index is size - 1; for example, three rows
                    // before the add give index 3.
                    if (page.selectedSpecList.none { it.selectedIdData == selectedSpec.prodCat }) {
                        page.selectedSpecList.add(
                            SelectedDataSpecToAdapter(
                                selectedSpec.prodCatName ?: "Unknown",
                                selectedSpec.prodCat!!
                            )
                        )
                        page.selectedSpecItemsAdapter.notifyItemInserted(page.selectedSpecList.size - 1)
                    }
                }

                // Emptying the field, dropping focus and hiding the soft keyboard through the
                // field's window token let the user search again straight away.
                page.categorywisespinnerProduct.setText("")
                page.categorywisespinnerProduct.clearFocus()
                (page.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(page.categorywisespinnerProduct.windowToken, 0)
            }

            1 -> {
                val selectedProduct = adapter.getItem(position) as String?
                val selectedProductEntity = lookup[selectedProduct] as ItemNameSearchRes?
                if (selectedProductEntity != null) {
                    val itemCode = selectedProductEntity.prodId
                    val selectedItemName = selectedProductEntity.prodName
                    val selectedItemSize = selectedProductEntity.size
                    val selectedMainItemCode = selectedProductEntity.uomName
                    // For a new prodId, size goes to freeSpecIdList, uomName goes to rewardIdList
                    // and prodName goes to categoryIdList, all in one step, so the four
                    // collections grow together. Each of these fields must be non-null, or !!
                    // throws.
                    if (!page.selectedProductIds.contains(itemCode)) {
                        page.selectedProductIds.add(itemCode!!)
                        page.freeSpecIdList.add(selectedItemSize!!)
                        page.rewardIdList.add(selectedMainItemCode!!)
                        page.categoryIdList.add(selectedItemName!!)
                    }

                    // Membership in selectedProductsList is tested by prodId, independently of
                    // selectedProductIds.
                    if (page.selectedProductsList.none { it.selectedIdData == itemCode }) {
                        page.selectedProductsList.add(
                            SelectedDataToProdsAdapter(selectedItemName!!, itemCode!!)
                        )
                        page.selectedProductsItemsAdapter.notifyItemInserted(page.selectedProductsList.size - 1)
                    }
                }

                page.productsData.setText("")
                page.productsData.clearFocus()
                (page.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(page.productsData.windowToken, 0)
            }

            else -> {
                val selectedProduct = adapter.getItem(position) as String?
                val selectedProductEntity = lookup[selectedProduct] as ItemNameSearchRes?
                if (selectedProductEntity != null) {
                    val itemCode = selectedProductEntity.prodId
                    val selectedItemName = selectedProductEntity.prodName
                    val selectedItemSize = selectedProductEntity.size
                    val selectedMainItemCode = selectedProductEntity.uomName
                    // This follows the same pattern with the reward-product members: size goes to
                    // prodIdList, uomName to productDetailIdList and prodName to rewardTypeIdList,
                    // all gated by selectedRewardProductIds.
                    if (!page.selectedRewardProductIds.contains(itemCode)) {
                        page.selectedRewardProductIds.add(itemCode!!)
                        page.prodIdList.add(selectedItemSize!!)
                        page.productDetailIdList.add(selectedMainItemCode!!)
                        page.rewardTypeIdList.add(selectedItemName!!)
                    }

                    if (page.selectedRewardProductsList.none { it.selectedIdData == itemCode }) {
                        page.selectedRewardProductsList.add(
                            SelectedDataToFreeProdsAdapter(selectedItemName!!, itemCode!!)
                        )
                        // The inserted index is the last position of selectedRewardProductsList
                        // after the add.
                        page.selectedProdspecItemsAdapter.notifyItemInserted(page.selectedRewardProductsList.size - 1)
                    }
                }

                // These steps run even when no reward product matched the label.
                page.rewardProductsData.setText("")
                page.rewardProductsData.clearFocus()
                (page.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(page.rewardProductsData.windowToken, 0)
            }
        }
    }
}
