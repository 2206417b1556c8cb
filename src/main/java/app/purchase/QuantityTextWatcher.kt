/*
 * Recomputes a product row's total when the quantity text changes. The new text becomes
 * model.quantity and is shown back in quantityText as a whole number. The unit price is the typed
 * amount when it is positive and the rate field is non-empty, otherwise model.sellPrice. The
 * truncated product is written to totalAmount and model.totalamount. A positive number in
 * searchInput is then subtracted as rupees or percent, per unitSpinner, and
 * adapter.recalculateTotals() ends every path.
 */
package app.purchase

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PurchaseprodnameResponce

internal class QuantityTextWatcher(
    val holder: PurchaseProductAdapter.ProductViewHolder,
    val adapter: PurchaseProductAdapter,
    val model: PurchaseprodnameResponce
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        model.quantity = editable.toString()

        val finalquantity = model.quantity.toDoubleOrNull() ?: 0.0

        // The shown quantity is truncated, so "2.7" appears as 2, while the total in this call
        // multiplies by the parsed 2.7.
        holder.quantityText.setText(finalquantity.toInt().toString())
        // Decimal rates are accepted, so "12.5" counts as 12.5 here; an empty or invalid rate counts
        // as 0 and the sell price is used instead.
        val finalamount: Double = model.amount.toDoubleOrNull() ?: 0.0

        if (finalamount > 0.0 && holder.rateInput.getText().toString().length > 0) {
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            // Amount 40 and quantity 2.5 give 100; amount 33.3 and quantity 3 give 99.9, stored as
            // 99.
            val total = (finalamount * quantityValue).toInt()
            holder.quantityText.setText(quantityValue.toInt().toString())
            holder.totalAmount.setText(total.toString())
            model.totalamount = total
            // Empty or non-numeric discount text parses to 0.0 and skips the discount, so no
            // length check is needed.
            val discount = holder.searchInput.getText().toString().toDoubleOrNull() ?: 0.0
            if (discount > 0.0) {
                val currentTotal = model.totalamount
                // Discount is either a flat rupee amount or a percentage
                if (holder.unitSpinner.getSelectedItem().toString() == "₹") {
                    val discounted = (currentTotal - discount).toInt()
                    holder.totalAmount.setText(discounted.toString())
                    model.totalamount = discounted
                    adapter.recalculateTotals()
                } else {
                    val pros = currentTotal.toDouble()
                    // Percentage: 99 at 10 gives 99 - 9.9 = 89.1, stored as 89.
                    val discounted = (pros - discount * pros / 100).toInt()
                    holder.totalAmount.setText(discounted.toString())
                    model.totalamount = discounted
                    adapter.recalculateTotals()
                }
            }
            // Runs whether or not a discount applied, so an undiscounted total still reaches the
            // adapter's sums.
            adapter.recalculateTotals()
        } else {
            // Fallback when the amount is not positive or the rate field is empty; the sell price
            // then sets the unit price.
            val sellPrice = model.sellPrice
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            val total = (sellPrice * quantityValue).toInt()
            holder.quantityText.setText(finalquantity.toInt().toString())
            holder.totalAmount.setText(total.toString())
            model.totalamount = total
            val discount = holder.searchInput.getText().toString().toDoubleOrNull() ?: 0.0
            if (discount > 0.0) {
                val currentTotal = model.totalamount
                // Discount is either a flat rupee amount or a percentage
                if (holder.unitSpinner.getSelectedItem().toString() == "₹") {
                    val discounted = (currentTotal - discount).toInt()
                    holder.totalAmount.setText(discounted.toString())
                    model.totalamount = discounted
                    adapter.recalculateTotals()
                } else {
                    val pros = currentTotal.toDouble()
                    val discounted = (pros - discount * pros / 100).toInt()
                    holder.totalAmount.setText(discounted.toString())
                    model.totalamount = discounted
                    adapter.recalculateTotals()
                }
            }
            // Runs after the sell-price branch so the adapter's sums are refreshed even when no
            // discount was applied.
            adapter.recalculateTotals()
        }
    }
}
