/*
 * Handles a tap in one of three dropdowns of PromoCodeAddPage, chosen by spinnerType. Type 0 adds
 * a category's id and name to the activity's id lists and, if the category is new, a row to its
 * selected categories adapter. Type 1 stores the chosen reward type's id and name and asks the
 * activity to update which sections are visible. Any other type records a free product's ids in
 * four pending lists and appends it to the free products adapter. Types 0 and 2 then clear their
 * text field, and every type hides the soft keyboard.
 */
package app.promocode.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.RewardTypeMainRes
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage

class PromoCodeSpinnerClickListener(
    val categoryAdapter: ArrayAdapter<*>,
    val category: Map<*, *>,
    val activity: PromoCodeAddPage,
    val spinnerType: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerType) {
            0 -> {
                // Null when the tapped label is not a key in category, which skips the block below
                // but still resets the field.
                val selectedItemName = categoryAdapter.getItem(position) as String?
                val selectedItem = (category as Map<String, CategoryMainRes>)[selectedItemName]
                selectedItem?.let { it.prodCatName }

                selectedItem?.let {
                    it.prodCatName

                    // Avoid duplicate IDs
                    if (!activity.selectedIds.contains(it.prodCat)) {
                        // selectedIds and unusedIds are grown in one step, so an id and its
                        // category name share an index.
                        activity.selectedIds.add(it.prodCat)
                        activity.unusedIds.add(it.prodCatName)
                    }

                    val selectedItemslist = activity.selectedItems
                    val isDuplicate = selectedItemslist.any { it.selectedIdData == selectedItem.prodCat }

                    if (!isDuplicate) {
                        // A missing name shows as "Unknown"; the row's id is prodCat passed
                        // through toInt().
                        selectedItemslist.add(
                            SelectedDataToAdapter(
                                selectedItemData =selectedItem.prodCatName?:"Unknown",
                                selectedIdData = selectedItem.prodCat.toInt()
                            )
                        )
                        // The inserted row is the last, so a list that held 2 rows reports index
                        // 2.
                        activity.selectedItemsAdapter.notifyItemInserted(selectedItemslist.size - 1)
                    }
                }

                activity.categorywisespinner.setText("") // Clear spinner text
                activity.categorywisespinner.clearFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.categorywisespinner.windowToken, 0)

            }
            1 -> {
                // Non-null cast of the label; a label absent from the map leaves selectedItem
                // null.
                val selectedItemName = categoryAdapter.getItem(position) as String
                val selectedItem = (category as Map<String, RewardTypeMainRes>)[selectedItemName]

                // Set to null when the label has no entry.
                activity.rewardTypeId = selectedItem?.configId
                activity.rewardType.clearFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.rewardType.windowToken, 0)

                // toString() on a null configName yields the text "null", so rewardTypeName is
                // never null, while updateSectionVisibility below gets the raw, possibly null,
                // name.
                activity.rewardTypeName = selectedItem?.configName.toString()
                activity.updateSectionVisibility(selectedItem?.configName)

            }
            else -> {
                // Free product search selection
                val selectedItemName = categoryAdapter.getItem(position) as String?
                val selectedItem = (category as Map<String, ItemNameSearchRes>)[selectedItemName]

                selectedItem?.let {
                    val productId = it.prodId
                    val prodName = it.prodName
                    val prodSpecId=it.size
                    val prodOid=it.uomName
                    // Any missing field ends the let block before a list changes, so the !! below
                    // cannot throw.
                    if (productId == null || prodName == null || prodSpecId == null || prodOid == null) return@let

                    if (!activity.removedFreeProductIds.contains(productId)) {
                        // These four lists stay parallel by index for each free product; a product
                        // with any null field is skipped before any list grows.
                        activity.removedFreeProductIds.add(productId!!)
                        activity.pendingFreeIds.add(prodSpecId!!)
                        activity.pendingCategoryIds.add(prodOid!!)
                        activity.pendingIds.add(prodName!!)
                    }

                    val selectedItems = activity.selectedFreeProducts
                    // Matched by product id, so products sharing a name still each get a row.
                    val isDuplicate = selectedItems.any { it.selectedIdData == productId }

                    if (!isDuplicate) {
                        selectedItems.add(
                            SelectedDataToFreeProdsAdapter(
                                selectedItemData =prodName!!,
                                selectedIdData = productId!!
                            )
                        )
                        activity.selectedFreeProductsItemsAdapter.notifyItemInserted(selectedItems.size - 1)
                    }

                }

                // Reset the free product field and hide the keyboard, whether or not a product was
                // added.
                activity.freeProducts.setText("")
                activity.freeProducts.clearFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.freeProducts.windowToken, 0)
            }
        }
    }
}
