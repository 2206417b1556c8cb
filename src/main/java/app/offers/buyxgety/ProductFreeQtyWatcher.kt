/*
 * Validates the free quantity in a BuyXProductAdapter row against that row's minimum field. Both
 * values are written into the item only when free does not exceed minimum.
 */
package app.offers.buyxgety

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.BuyXProductDetail

class ProductFreeQtyWatcher : TextWatcher {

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

        // Empty or non-numeric text counts as 0. For example, free 7 with minimum 5 shows the
        // error and leaves the item unchanged, while free 5 with minimum 5 passes.
        val free = s.toString().toIntOrNull() ?: 0
        val min = holder.minQtyField.text.toString().toIntOrNull() ?: 0
        if (free > min) {
            holder.freeQtyField.setError("Free quantity must be less than or equal to minimum quantity")
        } else {
            // The minimum field's error is cleared as well, since the pair now satisfies its
            // watcher too. Both values are saved together, so the item never holds half of an
            // invalid pair.
            holder.freeQtyField.setError(null)
            detail?.freeqty = free
            holder.minQtyField.setError(null)
            detail?.minqty = min
        }
    }
}
