/*
 * Declares the single-method callbacks through which the sales adapters report row events; as fun
 * interfaces, each can be supplied as a Kotlin lambda. The card listeners carry a
 * ProductNewCardRes. BillItemAdapter takes the four bill-line listeners in its constructor and
 * calls each one with the row's TabModel.
 */
package app.sales.adapters

import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes

/** The listeners the phone sales adapters hand their row events to (the sales screen's members). */

/** A product card's add, with the piece flag ("Y" single pieces, "N" the pack). */
fun interface CartUpdateListener {
    fun onProductAdded(product: ProductNewCardRes, singlePc: String)
}

/** A product card's plus. */
fun interface ProductSelectionListener {
    fun onIncreaseQuantity(product: ProductNewCardRes)
}

/** A product card's minus. */
fun interface StockActionListener {
    fun onStockUpdated(product: ProductNewCardRes?)
}

/** A product row of the grouped (brand) dialog. */
fun interface RowCallback {
    fun onItemClick(product: ProductDetail)
}

/** A category chip: the category's id; a tap reports the chip, which selects that id. */
fun interface CategoryListener {
    fun invoke(categoryId: Int)

    /**
     * The chip position is ignored and only the category's prodCat reaches invoke, so a lambda
     * implementing this interface sees just the id. For example, the chip at position 4 with
     * prodCat 12 calls invoke(12).
     */
    fun onCategorySelect(position: Int, category: CategoryMainRes) = invoke(category.prodCat)
}

/** A bill line's minus. */
fun interface OnPriceChangeListener {
    fun onQuantityDecreased(item: TabModel)
}

/** A bill line's remove. */
fun interface OnRemoveClickListener {
    fun onRemove(item: TabModel)
}

/** A bill line's details (the edit sheet). */
fun interface OnDetailClickListener {
    fun onDetail(item: TabModel)
}

/** A bill line's plus. */
fun interface OnCartClickListener {
    fun onAdd(item: TabModel)
}
