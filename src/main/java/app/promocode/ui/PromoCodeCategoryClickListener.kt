/*
 * Handles a tap on an entry of one of two dropdowns in PromoCodeAddPage, chosen by mode. The
 * tapped label is looked up in the supplied map to get its record: mode 0 treats it as a category,
 * and any other mode treats it as a reward product. The record's ids are added to lists held on
 * the activity. Unless the record is already shown, a row is also appended to one of the
 * activity's RecyclerView adapters. The text field is then emptied and unfocused, and the soft
 * keyboard is hidden.
 */
package app.promocode.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage

class PromoCodeCategoryClickListener(
    val categoryAdapter: ArrayAdapter<*>,
    val category: Map<*, *>,
    val activity: PromoCodeAddPage,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                // The adapter holds the labels, so the label at the tapped position is the map
                // key; a label with no entry gives null and skips the block below.
                val selectedItemName = categoryAdapter.getItem(position) as String?
                val selectedItem = (category as Map<String, CategoryMainRes>)[selectedItemName]
                selectedItem?.let { it.prodCatName }

                selectedItem?.let {
                    it.prodCatName

                    // Avoid duplicate IDs
                    if (!activity.selectedSpecIds.contains(it.prodCat)) {
                        // Both lists grow in one step, so an id and its category name share an
                        // index.
                        activity.selectedSpecIds.add(it.prodCat)
                        activity.freeIds.add(it.prodCatName)
                    }

                    val selectedItemslist = activity.selectedSpecItems
                    val isDuplicate = selectedItemslist.any { it.selectedIdData == selectedItem.prodCat }

                    if (!isDuplicate) {
                        selectedItemslist.add(
                            SelectedDataSpecToAdapter(
                                selectedItemData =selectedItem.prodCatName?:"Unknown",
                                selectedIdData = selectedItem.prodCat.toInt()
                            )
                        )
                        // The new row is last, so a list that held 2 rows reports an insert at
                        // index 2 (size 3 minus 1).
                        activity.selectedSpecItemsAdapter.notifyItemInserted(selectedItemslist.size - 1)
                    }
                }

                // Runs even when no record matched, so the field resets after every tap.
                activity.categorywisespinnerProduct.setText("") // Clear spinner text
                activity.categorywisespinnerProduct.clearFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.categorywisespinnerProduct.windowToken, 0)
            }
            else -> {
                // Reward product search selection
                val selectedItemName = categoryAdapter.getItem(position) as String?
                val selectedItem = (category as Map<String, ItemNameSearchRes>)[selectedItemName]

                selectedItem?.let {
                    val productId = it.prodId
                    val prodName = it.prodName
                    val prodSpecId=it.size
                    val prodOid=it.uomName

                    // The four pending lists below get one entry per new product id, in the same
                    // order, so index i in each refers to one product.
                    if (!activity.removedFreeSpecIds.contains(productId)) {
                        // Each !! requires that field to be non-null; a null one throws
                        // NullPointerException.
                        activity.removedFreeSpecIds.add(productId!!)
                        activity.pendingFreeSpecIds.add(prodSpecId!!)
                        activity.pendingOrderIds.add(prodOid!!)
                        activity.pendingSpecIds.add(prodName!!)
                    }

                    val selectedItems = activity.selectedProdSpec
                    // Rows are matched by product id, so products sharing a name each get their
                    // own row.
                    val isDuplicate = selectedItems.any { it.selectedIdData == productId }

                    if (!isDuplicate) {
                        selectedItems.add(
                            SelectedDataToFreeProdsAdapter(
                                selectedItemData =prodName!!,
                                selectedIdData = productId!!
                            )
                        )
                        activity.selectedProdspecItemsAdapter.notifyItemInserted(selectedItems.size - 1)
                    }


                }

                activity.rewardProductsData.setText("")
                activity.rewardProductsData.clearFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.rewardProductsData.windowToken, 0)
            }

        }


    }
}
