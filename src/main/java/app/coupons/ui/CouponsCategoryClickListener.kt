/*
 * Handles a pick from a dropdown on CouponsAddPage, using the picked label as the key into lookup
 * to find the matching entity. Mode 0 passes a found offer to showOfferSummary. Any other mode
 * adds the found category to the page's selected-category state, then empties the input field and
 * hides the keyboard.
 */
package app.coupons.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage

// mode 0: an offer was picked; any other mode: a category was picked
class CouponsCategoryClickListener(
    val adapter: ArrayAdapter<*>,
    val lookup: Map<String, Any?>,
    val page: CouponsAddPage,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val selectedOfferName = adapter.getItem(position) as String
                val selectedOffer = lookup[selectedOfferName] as OfferMainRes?
                if (selectedOffer != null) {
                    page.showOfferSummary(selectedOffer)
                }
            }

            else -> {
                val selectedCategoryName = adapter.getItem(position) as String?
                val selectedCategory = lookup[selectedCategoryName] as CategoryMainRes?
                val categoryName = selectedCategory?.prodCatName
                if (selectedCategory != null) {
                    val selectedSpec = selectedCategory.prodCatName
                    // The found category must carry a prodCat, because !! throws if it is null.
                    val itemCode = selectedCategory.prodCat!!
                    // The id set decides whether the name list grows, so picking the same category
                    // twice appends neither entry again and the two collections grow together.
                    if (!page.selectedAmongIds.contains(itemCode)) {
                        page.selectedAmongIds.add(itemCode)
                        page.amongIdList.add(selectedCategory.prodCatName)
                    }

                    // The chip list is checked separately by id, and the new row's index is size -
                    // 1 after the add. For example, two existing rows give index 2.
                    if (page.selectedAmongList.none { it.selectedIdData == selectedCategory.prodCat }) {
                        page.selectedAmongList.add(
                            SelectedDataToAdapter(
                                selectedCategory.prodCatName ?: "Unknown",
                                selectedCategory.prodCat!!
                            )
                        )
                        page.selectedItemsAdapter.notifyItemInserted(page.selectedAmongList.size - 1)
                    }
                }

                // Clearing the field, dropping focus and hiding the keyboard run even when the
                // label had no lookup entry, so the field is ready for the next search.
                page.categorywisespinner.setText("")
                page.categorywisespinner.clearFocus()
                (page.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(page.categorywisespinner.windowToken, 0)
            }
        }
    }
}
