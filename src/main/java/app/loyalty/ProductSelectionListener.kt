/*
 * Handles taps on the product suggestion lists of the loyalty card page. Mode 0 feeds the free
 * product lists, and any other mode feeds the product data lists. Both branches look up the tapped
 * text in resultsMap as an ItemNameSearchRes, append id, size, unit and name to four parallel
 * lists when the id is new, and add one displayed row when no row has that id yet. They then clear
 * their input and hide the keyboard.
 */
package app.loyalty

/**
 * The page and its lists are shared with the page's other listeners; this class only adds to them.
 */
public class ProductSelectionListener : android.widget.AdapterView.OnItemClickListener {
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
                // A row with no entry in resultsMap adds nothing, but the field is still reset
                // below.
                val selectedName: kotlin.String? = adapter.getItem(position) as kotlin.String?
                val selectedItem: com.example.retailapllication.bean.ItemNameSearchRes? = resultsMap[selectedName] as com.example.retailapllication.bean.ItemNameSearchRes?
                if (selectedItem != null) {
                    val selectedIdData: kotlin.String? = selectedItem.prodId
                    val selectedName2: kotlin.String? = selectedItem.prodName
                    val size: kotlin.Int? = selectedItem.size
                    val uom: kotlin.String? = selectedItem.uomName
                    // The id test guards all four lists at once, so index i in each refers to one
                    // product; any null field throws on its !!.
                    if (!page.selectedProductIds.contains(selectedIdData)) {
                        page.selectedProductIds.add(selectedIdData!!)
                        page.productSizes.add(size!!)
                        page.productUoms.add(uom!!)
                        page.productNames.add(selectedName2!!)
                    }

                    // A separate check by id on the displayed list keeps each product to one row.
                    var alreadyExists: kotlin.Boolean = false
                    val iterator: kotlin.collections.Iterator<*> = page.selectedFreeProducts.iterator()
                    while ((iterator.hasNext())) {
                        val item: com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter = iterator.next() as com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
                        if ((item.selectedIdData == selectedIdData)) {
                            alreadyExists = true
                            break;
                        }

                    }

                    if (!alreadyExists) {
                        page.selectedFreeProducts.add(com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter(selectedName2!!, selectedIdData!!))
                        // Announcing only the appended position lets the recycler view animate one
                        // new row, e.g. position 2 when two were shown.
                        page.selectedFreeProductsAdapter.notifyItemInserted(page.selectedFreeProducts.size - 1)
                    }

                }

                // Emptying the field before hiding the keyboard leaves it ready for the next
                // search.
                page.freeProductsInput.setText("")
                page.freeProductsInput.clearFocus()
                val imm: android.view.inputmethod.InputMethodManager = page.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow((page.freeProductsInput).getWindowToken(), 0)
            }
            else -> {
                // Any mode other than 0 lands here, not just 1.
                val selectedName: kotlin.String? = adapter.getItem(position) as kotlin.String?
                val selectedItem: com.example.retailapllication.bean.ItemNameSearchRes? = resultsMap[selectedName] as com.example.retailapllication.bean.ItemNameSearchRes?
                if (selectedItem != null) {
                    val selectedIdData: kotlin.String? = selectedItem.prodId
                    val selectedName2: kotlin.String? = selectedItem.prodName
                    val size: kotlin.Int? = selectedItem.size
                    val uom: kotlin.String? = selectedItem.uomName
                    // The same pairing rule as mode 0, applied to the productsData lists.
                    if (!page.productsDataIds.contains(selectedIdData)) {
                        page.productsDataIds.add(selectedIdData!!)
                        page.productsDataSizes.add(size!!)
                        page.productsDataUoms.add(uom!!)
                        page.productsDataNames.add(selectedName2!!)
                    }

                    var alreadyExists: kotlin.Boolean = false
                    val iterator: kotlin.collections.Iterator<*> = page.selectedProducts.iterator()
                    while ((iterator.hasNext())) {
                        // Elements of selectedProducts must be SelectedDataToProdsAdapter or this
                        // cast throws.
                        val item: com.example.retailapllication.bean.SelectedDataToProdsAdapter = iterator.next() as com.example.retailapllication.bean.SelectedDataToProdsAdapter
                        if ((item.selectedIdData == selectedIdData)) {
                            alreadyExists = true
                            break;
                        }

                    }

                    // A product already shown adds no row, though its data may have been appended
                    // above if its id was new there.
                    if (!alreadyExists) {
                        page.selectedProducts.add(com.example.retailapllication.bean.SelectedDataToProdsAdapter(selectedName2!!, selectedIdData!!))
                        page.selectedProductsAdapter.notifyItemInserted(page.selectedProducts.size - 1)
                    }

                }

                // Resets the products field the same way mode 0 resets the free products field.
                page.productsDataInput.setText("")
                page.productsDataInput.clearFocus()
                val imm: android.view.inputmethod.InputMethodManager = page.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow((page.productsDataInput).getWindowToken(), 0)
            }
        }
    }

}
