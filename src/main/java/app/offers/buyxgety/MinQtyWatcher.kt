package app.offers.buyxgety

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.BuyXFetchProdDetail

/**
 * Minimum-quantity edit watcher — must be >= free qty; keeps `detail` in sync.
 */
internal class MinQtyWatcher(
    private val views: CategoryAdapter.CategoryHolder,
    private val detail: BuyXFetchProdDetail?,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Text that is empty or not numeric counts as 0, so clearing the box stores minQty 0 unless
     * the free qty is positive.
     */
    override fun afterTextChanged(s: Editable?) {
        val minQty = s.toString().toIntOrNull() ?: 0
        val freeQty = views.freeQtyInput.text.toString().toIntOrNull() ?: 0
        // On violation the error is shown and detail keeps its previous minQty, until this box or
        // the free qty box (FreeQtyWatcher) holds a valid pair.
        if (minQty < freeQty) {
            views.minQtyInput.error = "Minimum quantity must be greater than or equal to free quantity"
        } else {
            views.minQtyInput.error = null
            detail?.minQty = minQty
            views.freeQtyInput.error = null
            detail?.freeQty = freeQty
        }
    }
}
