/*
 * Validates the minimum quantity in a BuyXProductAdapter row against that row's free field. Both
 * values are written into the item only when minimum is at least free.
 */
package app.offers.buyxgety

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.BuyXProductDetail

class ProductMinQtyWatcher : TextWatcher {

    private val holder: BuyXProductAdapter.ProductViewHolder
    private val detail: BuyXProductDetail?

    internal constructor(
        holder: BuyXProductAdapter.ProductViewHolder,
        detail: BuyXProductDetail?
    ) {
        this.holder = holder
        this.detail = detail
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        // Empty or non-numeric text counts as 0. For example, minimum 3 with free 4 shows the
        // error and keeps the item's previous values, while minimum 4 with free 4 passes.
        val min = s.toString().toIntOrNull() ?: 0
        val free = holder.freeQtyField.text.toString().toIntOrNull() ?: 0
        if (min < free) {
            holder.minQtyField.setError("Minimum quantity must be greater than or equal to free quantity")
        } else {
            // The free field's error is cleared as well, since the pair now satisfies its watcher
            // too. Both values are saved together, and when detail is null only the errors change.
            holder.minQtyField.setError(null)
            detail?.minqty = min
            holder.freeQtyField.setError(null)
            detail?.freeqty = free
        }
    }
}
