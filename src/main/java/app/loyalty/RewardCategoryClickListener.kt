/*
 * Handles taps in the reward type list and the category list of the loyalty card page. Mode 0
 * stores the chosen reward type's id and name on the page and asks it to show the sections for
 * that type. Any other mode adds a category to the page's spec id and name lists and to its
 * displayed list, then clears the field and hides the keyboard.
 */
package app.loyalty

/**
 * Holds no state of its own; each tap writes to fields and adapters on the shared page.
 */
public class RewardCategoryClickListener : android.widget.AdapterView.OnItemClickListener {
    public val mode: kotlin.Int
    public val adapter: android.widget.ArrayAdapter<*>
    public val resultsMap: kotlin.collections.Map<*, *>
    public val page: com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage

    constructor(adapter: android.widget.ArrayAdapter<*>, resultsMap: kotlin.collections.Map<*, *>, page: com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage, mode: kotlin.Int) {
        this.mode = mode
        this.adapter = adapter
        this.resultsMap = resultsMap
        this.page = page
    }

    override fun onItemClick(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: kotlin.Int, id: kotlin.Long) {
        when (mode) {
            0 -> {
                // The cast is to a non-null String, so a null row throws before anything is
                // stored.
                val selectedName: kotlin.String = adapter.getItem(position) as kotlin.String
                val selectedItem: com.example.retailapllication.bean.RewardTypeMainRes? = resultsMap[selectedName] as com.example.retailapllication.bean.RewardTypeMainRes?
                page.rewardTypeId = selectedItem?.configId
                page.rewardTypeInput.clearFocus()
                val imm: android.view.inputmethod.InputMethodManager = page.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow((page.rewardTypeInput).getWindowToken(), 0)
                // toString on a null name yields the text "null", so a missing type is stored as
                // "null" rather than as null.
                page.rewardTypeName = selectedItem?.configName.toString()
                // The page gets the raw, possibly null name here, not the text stored just above.
                page.showSectionsForRewardType(selectedItem?.configName)
            }
            else -> {
                // Mode 0 does not clear its field; this branch does.
                var selectedName: kotlin.String? = adapter.getItem(position) as kotlin.String?
                var selectedItem: com.example.retailapllication.bean.CategoryMainRes? = resultsMap[selectedName] as com.example.retailapllication.bean.CategoryMainRes?
                if (selectedItem != null) {
                    val selectedIdData: kotlin.Int = selectedItem.prodCat
                    val selectedName2: kotlin.String? = selectedItem.prodCatName
                    // Ids and names are appended as a pair, with Unknown for a missing name, so
                    // both lists keep equal lengths.
                    if (!page.selectedSpecIds.contains(selectedIdData)) {
                        page.selectedSpecIds.add(selectedIdData)
                        page.selectedSpecNames.add(selectedName2 ?: "Unknown")
                    }

                    // The displayed list is checked by id separately, so a category shows only
                    // once even when tapped again.
                    var alreadyExists: kotlin.Boolean = false
                    val iterator: kotlin.collections.Iterator<*> = page.selectedSpecItems.iterator()
                    while ((iterator.hasNext())) {
                        val item: com.example.retailapllication.bean.SelectedDataSpecToAdapter = iterator.next() as com.example.retailapllication.bean.SelectedDataSpecToAdapter
                        if ((item.selectedIdData == selectedIdData)) {
                            alreadyExists = true
                            break;
                        }

                    }

                    if (!alreadyExists) {
                        // A category with no name is shown as "Unknown", as in the name list.
                        selectedName = (selectedItem.prodCatName ?: "Unknown")
                        page.selectedSpecItems.add(com.example.retailapllication.bean.SelectedDataSpecToAdapter(selectedName, selectedIdData))
                        // Notifies just the appended position: with 4 rows shown, index 4 is
                        // inserted.
                        page.selectedSpecItemsAdapter.notifyItemInserted(page.selectedSpecItems.size - 1)
                    }

                }

                // Clearing text and focus before hiding the keyboard readies the field for the
                // next search.
                page.categoryProductSpinner.setText("")
                page.categoryProductSpinner.clearFocus()
                val imm: android.view.inputmethod.InputMethodManager = page.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow((page.categoryProductSpinner).getWindowToken(), 0)
            }
        }
    }

}
