/*
 * Applies a percentage discount typed into a row: the percentage is saved on the product as a
 * whole number and the discount amount is that share of the product's amount. Net amount is amount
 * minus discount, bill amount also adds totalAmount, and the net goes to the shared holder, the
 * row's amount view and the activity.
 */
package app.clicks2

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PurchaseprodnameResponce
import kotlin.jvm.internal.Ref

class PercentDiscountWatcher(private val product: PurchaseprodnameResponce,private val totalAmount: Double,private val amountHolder: Ref.IntRef,private val viewHolder: QuotationAdapter.QuotationViewHolder,private val adapter: QuotationAdapter) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val discount = s?.toString()?.let { it.toDoubleOrNull() } ?: 0.0
        product.discount = discount.toInt().toString()

        val itemAmount = product.amount.toDoubleOrNull() ?: 0.0
        // E.g. amount 200 at 10 percent: discount 20, net 180.
        val discountAmount = (itemAmount * discount)/100

        product.billamt = (itemAmount + totalAmount - discountAmount).toInt().toString()
        val netAmount = (itemAmount - discountAmount).toInt()
        product.netamt = netAmount
        amountHolder.element = netAmount
            viewHolder.amountText.setText(netAmount.toString())
        viewHolder.amountText.text.toString()
        adapter.activity.updateTotalAmount(amountHolder.element)
        val totalWithoutThisItem = amountHolder.element
        adapter.activity.updateTotalAmount(totalWithoutThisItem)
    }
}
