package app.offers.buyxgety

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.BuyXFetchProdDetail

/**
 * Free-quantity edit watcher — must be <= min qty; keeps `detail` in sync.
 */
internal class FreeQtyWatcher(
    private val views: CategoryAdapter.CategoryHolder,
    private val detail: BuyXFetchProdDetail?,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Text that is empty or not numeric counts as 0. Equal to the min qty is allowed.
     */
    override fun afterTextChanged(s: Editable?) {
        val freeQty = s.toString().toIntOrNull() ?: 0
        val minQty = views.minQtyInput.text.toString().toIntOrNull() ?: 0
        // On violation the error is shown and detail keeps its previous freeQty. Only this box's
        // error is set here; a valid pair also clears the min qty box's error and stores its value.
        if (freeQty > minQty) {
            views.freeQtyInput.error = "Free quantity must be less than or equal to minimum quantity"
        } else {
            views.freeQtyInput.error = null
            detail?.freeQty = freeQty
            views.minQtyInput.error = null
            detail?.minQty = minQty
        }
    }
}
