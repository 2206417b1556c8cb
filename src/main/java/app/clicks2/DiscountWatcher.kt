/*
 * Applies a flat discount typed into a row: the parsed text is saved on the product as a whole
 * number, then net amount is amount minus discount and bill amount also adds taxAmount. The net
 * goes to the shared total, the row's amount view and the activity.
 */
package app.clicks2

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PurchaseprodnameResponce
import kotlin.jvm.internal.Ref

// Discount entered as a flat amount
class DiscountWatcher(
    private val product: PurchaseprodnameResponce,
    private val taxAmount: Double,
    private val total: Ref.IntRef,
    private val viewHolder: QuotationAdapter.QuotationViewHolder,
    private val adapter: QuotationAdapter,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val typedDiscount = s?.toString()?.let { it.toDoubleOrNull() } ?: 0.0
        product.discount = typedDiscount.toInt().toString()

        val itemAmount = product.amount.toDoubleOrNull() ?: 0.0
        // E.g. amount 500, tax 45, discount 50: bill 495, net 450.
        product.billamt =
            (taxAmount + itemAmount - typedDiscount).toInt().toString()
        val netAmount = (itemAmount - typedDiscount).toInt()
        product.netamt = netAmount
        total.element = netAmount
        viewHolder.amountText.setText(netAmount.toString())
        adapter.activity.updateTotalAmount(total.element)
    }
}
