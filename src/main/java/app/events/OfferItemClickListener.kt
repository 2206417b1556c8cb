/*
 * Handles taps on two search dropdowns of the offer page: mode 0 takes a product, other modes a
 * category. In both, the tapped text is looked up in lookup. A match is recorded once in the
 * page's id lists and added once as a row to its selected list. The field is then emptied and the
 * keyboard hidden. All state lives on page, so its lists and adapters must exist before the first
 * tap.
 */
package app.events

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage

// Mode 0 handles a pick from the product search dropdown, any other mode a pick from the category dropdown.
class OfferItemClickListener(val adapter: ArrayAdapter<*>, val lookup: Map<*, *>, val page: OfferCodeAddPage, val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                var item: String? = null
                var prodName: String? = null
                var size: Int? = null
                var uomName: String? = null
                var prodId: String? = null

                // The row text is the only link to the data: lookup must be keyed by the same
                // strings the adapter shows, or nothing below is added.
                item = adapter.getItem(position) as String?

                val selectedProduct = lookup[item] as ItemNameSearchRes?
                if (selectedProduct != null) {
                    prodId = selectedProduct.prodId
                    prodName = selectedProduct.prodName
                    size = selectedProduct.size
                    uomName = selectedProduct.uomName
                    // Keeps four page lists in step: one new product appends one entry to each, so
                    // the same index refers to the same product in all four. A product already in
                    // productIds adds nothing, and each `!!` throws if that field of the match is
                    // null.
                    if(!page.productIds.contains(prodId)){
                        page.productIds.add(prodId!!)
                        page.removedSpecIds.add(size!!)
                        page.removedFreeProdIds.add(uomName!!)
                        page.removedCatIds.add(prodName!!)
                    }

                    // This check is separate from productIds, so a row is added only when no row
                    // already carries the same prodId.
                    if(page.selectedProductsList == null || !page.selectedProductsList.any { it.selectedIdData == prodId }){
                        page.selectedProductsList.add(
                            SelectedDataToProdsAdapter(
                                prodName!!,
                                prodId!!
                            )
                        )
                        // The new row is last: with two rows before, size is then 3 and index 2 is
                        // announced, so only that row is drawn.
                        page.selectedProductsAdapter.notifyItemInserted(page.selectedProductsList.size - 1)
                    }
                }

                // Runs even when the text had no match, so each tap leaves an empty field ready
                // for the next search.
                page.productsSpinner.setText("")
                page.productsSpinner.clearFocus()
                val imm = page.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.productsSpinner.windowToken, 0)
            }

            else -> {
                var item: String? = null
                var prodCatName: String? = null
                var prodCatName1: String? = null
                var prodCat1: Int = 0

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
                    // Same pattern as products: the category id goes into selectedItemIds and its
                    // name into pendingItemList once, and a row is added only if none holds that
                    // prodCat.
                    if (!page.selectedItemIds.contains(selectedCategoryId.prodCat)){
                        page.selectedItemIds.add(selectedCategoryId.prodCat)
                        page.pendingItemList.add(selectedCategoryId.prodCatName)
                    }
                    if (page.selectedItemsList.any { data -> data.selectedIdData == it.prodCat }){

                    }else{
                        // A null category name shows as Unknown so the row still gets a label.
                        page.selectedItemsList.add(SelectedDataToAdapter(it.prodCatName ?: "Unknown", it.prodCat.toInt()))
                        page.selectedItemsAdapter.notifyItemInserted(page.selectedItemsList.size - 1)
                    }
                }
                page.categorySpinner.setText("")
                page.categorySpinner.clearFocus()
                val imm = page.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.categorySpinner.windowToken, 0)
            }
        }
    }
}
