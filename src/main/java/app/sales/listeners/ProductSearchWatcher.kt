/*
 * Rebuilds the product search results on every keystroke. Products whose names start with the
 * trimmed, lowercased query are copied into the screen's searchedProducts. The list shows when
 * there are matches or the current cart has entries, and otherwise the no-data text shows. A new
 * SearchedProductAdapter is built each time with the cart map for the selected key and three
 * nested listeners that send add, increase and decrease actions back to the screen.
 */
package app.sales.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.extensions.setLinearLayout
import app.sales.adapters.SearchedProductAdapter
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class ProductSearchWatcher(private val sm: SalesScreenMobile) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // This is a prefix match, so "ric" finds "Rice 1kg" but not "Brown rice"; a query of only
        // spaces trims to empty and finds nothing.
        val query = s.toString().lowercase().trim()
        sm.searchedProducts.clear()

        if (query.isNotEmpty()) {
            sm.searchedProducts.addAll(
                sm.productCards.filter {
                    it.prodName?.lowercase()?.startsWith(query) == true
                }
            )
        }

        val productCount = sm.searchedProducts.size
        // getOrPut stores an empty map the first time a key is seen, so the adapter and the screen
        // share the same cart map; a null selectedKey falls back to one fixed key.
        val cartMap = sm.cartByKey.getOrPut(sm.selectedKey ?: "") { mutableMapOf() }

        // With an empty query but items already in the cart, the list stays visible instead of the
        // no-data text.
        val hasItems = sm.searchedProducts.isNotEmpty() || cartMap.isNotEmpty()
        sm.displaySearchedProducts.visibility = if (hasItems) View.VISIBLE else View.GONE
        sm.nodataTxt.visibility = if (hasItems) View.GONE else View.VISIBLE

        val products = sm.searchedProducts
        val callback =ProductAddedListener(sm)

        val increaseListener=IncreaseQuantityListener(sm)
    val decreaseListener=DecreaseQuantityListener(sm)
    sm.salesScreenSearchedProduct = SearchedProductAdapter(sm,products,cartMap,callback ,increaseListener,decreaseListener)

    setLinearLayout(1, sm.displaySearchedProducts)
        sm.displaySearchedProducts.adapter = sm.salesScreenSearchedProduct
    }

    override fun afterTextChanged(s: Editable?) {}

    class ProductAddedListener(private val sm: SalesScreenMobile) :
        SearchedProductAdapter.VariantCallback {
        override fun onProductAdded(product: ProductNewCardRes, attribute: String) {
            // Forwards the picked product and attribute to the screen's shared refreshProductCard.
            SalesScreenMobile.refreshProductCard(sm, product, attribute)
        }

    }
    class IncreaseQuantityListener(private val sm: SalesScreenMobile) :
        SearchedProductAdapter.SelectCallback {
        override fun onSelect(product: ProductNewCardRes?) {
            // Increase and decrease differ only in the boolean passed to adjustCartQuantity, true
            // here and false below.
            sm.adjustCartQuantity(product, true, "N")
        }
    }

class DecreaseQuantityListener(private val sm: SalesScreenMobile) :
    SearchedProductAdapter.StockCallback {
    override fun onStockUpdated(product: ProductNewCardRes?) {
        sm.adjustCartQuantity(product, false, "N")
    }
}

}
