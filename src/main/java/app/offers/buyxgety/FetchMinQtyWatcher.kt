/*
 * Validates the minimum quantity typed in a BuyXOffersAdapter row against that row's free field.
 * Both values are copied into the item only when minimum is at least free.
 */
package app.offers.buyxgety

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.BuyXFetchProdDetail

class FetchMinQtyWatcher : TextWatcher {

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

        // Empty or non-numeric text counts as 0. For example, minimum 3 with free 4 shows the
        // error and keeps the item's last valid pair, while minimum 4 passes.
        val min = s.toString().toIntOrNull() ?: 0
        val free = holder.freeQtyEdit.text.toString().toIntOrNull() ?: 0
        if (min < free) {
            holder.minQtyEdit.setError("Minimum quantity must be greater than or equal to free quantity")
        } else {
            // Both errors are cleared because a valid pair also satisfies the free watcher's
            // check. Both values are saved together, and a null detail skips the writes.
            holder.minQtyEdit.setError(null)
            detail?.minQty = min
            holder.freeQtyEdit.setError(null)
            detail?.freeQty = free
        }
    }
}
