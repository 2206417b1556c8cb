package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PreorderProductDetail
import kotlin.jvm.internal.Ref

/**
 * Keeps one preorder line's quantity, its amount (shown and sent as TotalAmt) and the adapter
 * totals in step with the quantity field.
 */
class ProductQtyWatcher(
    val holder: Ref.ObjectRef<PreorderProductDetail>,
    val viewHolder: PreorderProductAdapter.PreorderViewHolder,
    val adapter: PreorderProductAdapter // refer main adapter for recalculation
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val qtyStr = s?.toString().orEmpty()

        val price = holder.element?.stockDetail
            ?.firstOrNull()?.sellPrice?.toDouble() ?: 0.0

        // Update model quantity
        holder.element.orderQty = qtyStr.toDoubleOrNull()

        // Update UI for this item
        val qty = qtyStr.toDoubleOrNull() ?: 0.0

        // e.g. "3" at a price of 12.5 shows 37.5; when there is no stock entry the price is 0, so
        // the amount is 0.
        val amount = qty * price
        holder.element.totalAmt = amount
        viewHolder.amountText.text = amount.toString()

        // recalc totals and notify listener
        adapter.recalculateTotals()
        adapter.totalsListener.onTotalsChanged(adapter.items)
    }
}
