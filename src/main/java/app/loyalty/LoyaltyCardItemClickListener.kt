/*
 * Handles taps on the suggestion lists of a loyalty card page, with the branch fixed by mode: mode
 * 0 adds a reward product, mode 1 binds an offer's details, and any other mode adds a category.
 * The tapped row's text is the key into resultsMap, whose values must be the bean type that mode
 * casts to. Mode 0 and the category branch then empty their input and hide the soft keyboard so
 * the next search starts clean.
 */
package app.loyalty

/**
 * Keeps no state of its own; every tap writes straight into the page's lists and adapters.
 */
public class LoyaltyCardItemClickListener : android.widget.AdapterView.OnItemClickListener {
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
                // A name missing from resultsMap gives a null item, so nothing is added, but the
                // input is still cleared below.
                val selectedName: kotlin.String? = adapter.getItem(position) as kotlin.String?
                val selectedItem: com.example.retailapllication.bean.ItemNameSearchRes? = resultsMap[selectedName] as com.example.retailapllication.bean.ItemNameSearchRes?
                if (selectedItem != null) {
                    val selectedIdData: kotlin.String? = selectedItem.prodId
                    val selectedName2: kotlin.String? = selectedItem.prodName
                    val size: kotlin.Int? = selectedItem.size
                    val uom: kotlin.String? = selectedItem.uomName
                    // The four reward lists grow together only for a product id not seen yet, so
                    // index i in each describes the same product; a null id, size, unit or name
                    // throws here.
                    if (!page.freeSpecProductIds.contains(selectedIdData)) {
                        page.freeSpecProductIds.add(selectedIdData!!)
                        page.rewardProductSizes.add(size!!)
                        page.rewardProductUoms.add(uom!!)
                        page.rewardProductNames.add(selectedName2!!)
                    }

                    // The displayed list is checked by id on its own, so a product tapped twice
                    // shows once; its elements must be SelectedDataToFreeProdsAdapter or the cast
                    // throws.
                    var alreadyExists: kotlin.Boolean = false
                    val iterator: kotlin.collections.Iterator<*> = page.selectedSpecProducts.iterator()
                    while ((iterator.hasNext())) {
                        val item: com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter = iterator.next() as com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
                        if ((item.selectedIdData == selectedIdData)) {
                            alreadyExists = true
                            break;
                        }

                    }

                    if (!alreadyExists) {
                        page.selectedSpecProducts.add(com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter(selectedName2!!, selectedIdData!!))
                        // Only the new last row is announced: with 3 products shown, position 3 is
                        // inserted.
                        page.selectedProdSpecAdapter.notifyItemInserted(page.selectedSpecProducts.size - 1)
                    }

                }

                // Text and focus are cleared before the keyboard is hidden through the field's
                // window token.
                page.rewardProductsInput.setText("")
                page.rewardProductsInput.clearFocus()
                val imm: android.view.inputmethod.InputMethodManager = page.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow((page.rewardProductsInput).getWindowToken(), 0)
            }
            1 -> {
                // This cast is to a non-null String, so a null row throws; this branch leaves the
                // input as it is.
                val selectedName: kotlin.String = adapter.getItem(position) as kotlin.String
                val selectedItem: com.example.retailapllication.bean.OfferMainRes? = resultsMap[selectedName] as com.example.retailapllication.bean.OfferMainRes?
                if (selectedItem != null) {
                    page.bindOfferDetails(selectedItem)
                }

            }
            else -> {
                // Every mode other than 0 and 1 ends up here.
                var selectedName: kotlin.String? = adapter.getItem(position) as kotlin.String?
                var selectedItem: com.example.retailapllication.bean.CategoryMainRes? = resultsMap[selectedName] as com.example.retailapllication.bean.CategoryMainRes?
                if (selectedItem != null) {
                    val selectedIdData: kotlin.Int = selectedItem.prodCat
                    val selectedName2: kotlin.String? = selectedItem.prodCatName
                    // Ids and names are added as a pair, and a missing name is stored as Unknown,
                    // so both lists stay the same length.
                    if (!page.selectedItemIds.contains(selectedIdData)) {
                        page.selectedItemIds.add(selectedIdData)
                        page.selectedItemNames.add(selectedName2 ?: "Unknown")
                    }

                    var alreadyExists: kotlin.Boolean = false
                    val iterator: kotlin.collections.Iterator<*> = page.selectedItems.iterator()
                    while ((iterator.hasNext())) {
                        val item: com.example.retailapllication.bean.SelectedDataToAdapter = iterator.next() as com.example.retailapllication.bean.SelectedDataToAdapter
                        if ((item.selectedIdData == selectedIdData)) {
                            alreadyExists = true
                            break;
                        }

                    }

                    // The row uses the same fallback name as the name list, so both read Unknown
                    // for an unnamed category.
                    if (!alreadyExists) {
                        selectedName = (selectedItem.prodCatName ?: "Unknown")
                        page.selectedItems.add(com.example.retailapllication.bean.SelectedDataToAdapter(selectedName, selectedIdData))
                        page.selectedItemsAdapter.notifyItemInserted(page.selectedItems.size - 1)
                    }

                }

                // Same reset as in mode 0, applied to the category field.
                page.categorySpinner.setText("")
                page.categorySpinner.clearFocus()
                val imm: android.view.inputmethod.InputMethodManager = page.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow((page.categorySpinner).getWindowToken(), 0)
            }
        }
    }

}
