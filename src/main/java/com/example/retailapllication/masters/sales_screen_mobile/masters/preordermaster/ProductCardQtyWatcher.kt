/*
 * Keeps a product card's quantity, its amount and the adapter totals in step with the quantity
 * field. Each edit parses the text into both overAllQty and orderQty and prices it at the first
 * stock entry of the first variant of the first product detail. It then asks the adapter to
 * recalculate and passes the adapter's items to summaryHelper.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import kotlin.jvm.internal.Ref

class ProductCardQtyWatcher(
    val holder: Ref.ObjectRef<ProductNewCardRes>,
    val viewHolder: PreOrderProductsCardAdapter.PreorderProductViewHolder,
    val adapter: PreOrderProductsCardAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val qtyStr = s.toString()
        holder.element.overAllQty = qtyStr.toDoubleOrNull()
        holder.element.orderQty = qtyStr.toDoubleOrNull()

        val stockDetail = holder.element.productDetail
            ?.firstOrNull()
            ?.prodVariantDetails
            ?.firstOrNull()
            ?.stockDetails
            ?.firstOrNull()
        val price = stockDetail?.sellPrice?.toDouble() ?: 0.0
        val qty = holder.element.overAllQty
        val amount = if (qty != null) qty * price else 0.0
        viewHolder.amountText.text = amount.toString()
        // The stored total drops the fraction: quantity 1.5 at price 3.0 shows 4.5 but stores 4.
        // Text that is not a number shows 0.0.
        holder.element.totalamount = amount.toInt()
        adapter.recalculateTotals()
        adapter.summaryHelper.onProductsChanged(adapter.items)
    }
}
