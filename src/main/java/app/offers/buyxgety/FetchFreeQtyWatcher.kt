/*
 * Validates the free quantity typed in a BuyXOffersAdapter row against that row's minimum field.
 * Both values are copied into the item only when free does not exceed minimum.
 */
package app.offers.buyxgety

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.BuyXFetchProdDetail

class FetchFreeQtyWatcher : TextWatcher {

    private val holder: BuyXOffersAdapter.ViewHolder
    private val detail: BuyXFetchProdDetail?

    internal constructor(
        holder: BuyXOffersAdapter.ViewHolder,
        detail: BuyXFetchProdDetail?
    ) {
        this.holder = holder
        this.detail = detail
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        // Empty or non-numeric text counts as 0. For example, free 7 with minimum 5 shows the
        // error and leaves the item unchanged, while free 5 passes.
        val free = s.toString().toIntOrNull() ?: 0
        val min = holder.minQtyEdit.text.toString().toIntOrNull() ?: 0
        if (free > min) {
            holder.freeQtyEdit.setError("Free quantity must be less than or equal to minimum quantity")
        } else {
            // Both errors are cleared because a now-valid pair also satisfies the minimum
            // watcher's check. Both values are saved together, and when detail is null only the
            // errors change.
            holder.freeQtyEdit.setError(null)
            detail?.freeQty = free
            holder.minQtyEdit.setError(null)
            detail?.minQty = min
        }
    }
}
