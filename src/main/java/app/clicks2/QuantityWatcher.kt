package app.clicks2

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PurchaseprodnameResponce
import kotlin.jvm.internal.Ref

class QuantityWatcher(private val product: PurchaseprodnameResponce,private val total: Ref.IntRef,private val quantity: Ref.ObjectRef<String>, private val holder: QuotationAdapter.QuotationViewHolder,private val adapter: QuotationAdapter) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        s.toString()
        // Clearing the discount fires its watchers too, so quantity changes always reset any
        // discount.
        holder.discountInput.text.clear()

        val qtyText = holder.quantityInput.text.toString()
        product.quantity = qtyText
        // Empty, non-numeric or out-of-range quantity text maps to 0.
        val qtyInt = qtyText.toIntOrNull() ?: 0
        quantity.element = qtyInt.toString()

        val txt = holder.sellPriceInput.text.toString()
        // Reads the field as a decimal, so a price like "12.5" is accepted; other text maps to 0.
        val sellPrice = txt.toDoubleOrNull() ?: 0.0

        // Row amount is quantity times price, e.g. 3 × 40 = 120.
        total.element= (qtyInt * sellPrice).toInt()

          product.amount=total.element.toString()
        // The row's tax, bill and net amounts follow its amount.
        product.taxamt = (total.element * product.taxPercentage / 100).toInt().toString()
        product.billamt = (total.element + total.element * product.taxPercentage / 100).toInt().toString()
        product.netamt = total.element

        holder.amountText.setText(total.element.toString())

        val currentTotalAmount = total.element
        adapter.activity.updateTotalAmount(currentTotalAmount)

    }
}
