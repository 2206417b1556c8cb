/*
 * Handles taps on three more dropdowns of the offer page, picked by mode: 0 categories, 1 free
 * products, other values reward products. Each branch looks up the tapped text in lookup. On a
 * match it appends the item's fields once to a group of parallel page lists, and adds one row to
 * the matching selected list and adapter unless a row already holds the id. It then empties that
 * dropdown's field and hides the keyboard. The branches differ only in which page lists, adapter
 * and field they touch, so a change to one flow usually needs the same change in the others.
 */
package app.events

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage

// Mode 0 handles the product category dropdown, mode 1 the free products dropdown, any other mode the reward products dropdown.
class OfferProductClickListener(val adapter: ArrayAdapter<*>, val lookup: Map<*, *>, val page: OfferCodeAddPage, val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                var item: String? = null
                var prodCatName: String? = null
                var prodCatName1: String? = null
                var prodCat1: Int = 0
                // The tapped row's text is the key; text without an entry in lookup yields null,
                // and the branch then adds nothing but still clears the field.
                item = adapter.getItem(position) as String?

                val selectedCategoryId =
                    lookup[item] as CategoryMainRes?
                if (selectedCategoryId != null) {
                    prodCatName = selectedCategoryId.prodCatName
                }
                if (selectedCategoryId != null) {
                    prodCatName1 = selectedCategoryId.prodCatName
                    prodCat1 = selectedCategoryId.prodCat
                }
                selectedCategoryId?.let {
                    // specIds holds category ids and freeItemIds the matching names at the same
                    // index; a category already in specIds is not appended again.
                    if (!page.specIds.contains(selectedCategoryId.prodCat)){
                        page.specIds.add(selectedCategoryId.prodCat)
                        page.freeItemIds.add(selectedCategoryId.prodCatName)
                    }
                    // This row check is separate from specIds, so a category is listed once in
                    // selectedSpecList even if the id lists and rows differ.
                    if (page.selectedSpecList.any{ data -> data.selectedIdData == selectedCategoryId.prodCat}){

                    }else{
                        page.selectedSpecList.add(SelectedDataSpecToAdapter(it.prodCatName ?: "Unknown", it.prodCat.toInt()))
                        // Announces only the appended last index, for example 4 after a fifth row
                        // is added, so existing rows are not redrawn.
                        page.selectedSpecAdapter.notifyItemInserted(page.selectedSpecList.size - 1)
                    }
                }

                page.categoryProductSpinner.setText("")
                page.categoryProductSpinner.clearFocus()
                val imm = page.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.categoryProductSpinner.windowToken, 0)
            }
            1 -> {
                var item: String? = null
                var prodName: String? = null
                var size: Int? = null
                var uomName: String? = null
                var prodId: String? = null
                item = adapter.getItem(position) as String?

                val selectedProduct = lookup[item] as ItemNameSearchRes?
                if (selectedProduct != null) {
                    prodId = selectedProduct.prodId
                    prodName = selectedProduct.prodName
                    size = selectedProduct.size
                    uomName = selectedProduct.uomName
                }
                selectedProduct?.let {
                    // One new free product appends prodId, size, uomName and prodName to four
                    // lists at the same index; each `!!` throws NullPointerException if that field
                    // of the match is null.
                    if(!page.freeProductIds.contains(prodId)){
                        page.freeProductIds.add(prodId!!)
                        page.removedProdIds.add(size!!)
                        page.removedProdCatIds.add(uomName!!)
                        page.freeProdSpecIds.add(prodName!!)
                    }

                    // A row is added only when no existing row carries this prodId.
                    if (page.selectedFreeProductsList == null || !page.selectedFreeProductsList.any { data -> data.selectedIdData == prodId }){
                        page.selectedFreeProductsList.add(
                            SelectedDataToFreeProdsAdapter(
                                prodName!!,
                                prodId!!
                            )
                        )
                        page.selectedFreeProductsAdapter.notifyItemInserted(page.selectedFreeProductsList.size - 1)

                    }
                }
                // This reset runs on every tap, matched or not, leaving the field empty for the
                // next search.
                page.freeProductsView.setText("")
                page.freeProductsView.clearFocus()
                val imm = page.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.freeProductsView.windowToken, 0)
            }

            else -> {
                var item: String? = null
                var prodName: String? = null
                var size: Int? = null
                var uomName: String? = null
                var prodId: String? = null
                item = adapter.getItem(position) as String?

                val selectedProduct = lookup[item] as ItemNameSearchRes?
                if (selectedProduct != null) {
                    prodId = selectedProduct.prodId
                    prodName = selectedProduct.prodName
                    size = selectedProduct.size
                    uomName = selectedProduct.uomName
                }
                selectedProduct?.let {
                    // Same four-list append as mode 1, but into freeSpecIds, removedFreeIds,
                    // addedIds and pendingSpecList, guarded by freeSpecIds.
                    if(!page.freeSpecIds.contains(prodId)){
                        page.freeSpecIds.add(prodId!!)
                        page.removedFreeIds.add(size!!)
                        page.addedIds.add(uomName!!)
                        page.pendingSpecList.add(prodName!!)
                    }

                    // Rows for this dropdown go to selectedProdSpecFreeList, shown by
                    // selectedProdSpecAdapter, and reuse the free-product row type.
                    if (page.selectedProdSpecFreeList == null || !page.selectedProdSpecFreeList.any { data -> data.selectedIdData == prodId }){
                        page.selectedProdSpecFreeList.add(
                            SelectedDataToFreeProdsAdapter(
                                prodName!!,
                                prodId!!
                            )
                        )
                        page.selectedProdSpecAdapter.notifyItemInserted(page.selectedProdSpecFreeList.size - 1)
                    }
                }

                page.rewardProductsSpinner.setText("")
                page.rewardProductsSpinner.clearFocus()
                val imm = page.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.rewardProductsSpinner.windowToken, 0)
            }
        }
    }
}
