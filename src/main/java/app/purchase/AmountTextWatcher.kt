/*
 * Recomputes one product row's line total whenever the watched text changes. The new text becomes
 * model.amount; the unit price is that amount when it is positive and the rate field is non-empty,
 * otherwise model.sellPrice. The unit price is multiplied by model.quantity and truncated to Int.
 * A positive number in searchInput is then subtracted, as flat rupees when unitSpinner shows "₹"
 * or as a percentage otherwise. Every path writes the result to totalAmount and model.totalamount,
 * then calls adapter.recalculateTotals() so the adapter's overall figures follow the row.
 */
package app.purchase

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PurchaseprodnameResponce

internal class AmountTextWatcher(
    val holder: PurchaseProductAdapter.ProductViewHolder,
    val adapter: PurchaseProductAdapter,
    val model: PurchaseprodnameResponce
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // The model is updated before any check, so empty or invalid text is still stored as the
        // amount and parses to 0.0 on the next line.
        model.amount = editable.toString()
        val amountValue = model.amount.toDoubleOrNull() ?: 0.0
        // Both conditions are needed for the typed amount to be the unit price; an amount of "0"
        // or an empty rate field falls through to the sell-price branch.
        if (amountValue > 0.0 && holder.rateInput.getText().toString().length > 0) {
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            // Truncates toward zero: amount 12.5 and quantity 3 give 37.5, stored as 37.
            val finalAmount = (amountValue * quantityValue).toInt()
            if (holder.searchInput.getText().toString().length > 0) {
                val discount = holder.searchInput.getText().toString().toDoubleOrNull() ?: 0.0
                // A discount field holding zero or non-numeric text gives the undiscounted total.
                if (discount > 0.0) {
                    holder.quantityText.setText(quantityValue.toInt().toString())
                    holder.totalAmount.setText(finalAmount.toString())
                    model.totalamount = finalAmount
                    // Discount is either a flat rupee amount or a percentage
                    if (holder.unitSpinner.getSelectedItem().toString() == "₹") {
                        // Flat discount: total 360 with discount 10 gives 350; a discount larger
                        // than the total gives a negative value.
                        val discounted = (finalAmount - discount).toInt()
                        holder.totalAmount.setText(discounted.toString())
                        model.totalamount = discounted
                        adapter.recalculateTotals()
                    } else {
                        val total1 = finalAmount.toDouble()
                        // Percentage discount on the already truncated total: 360 at 10 gives 360
                        // - 36 = 324, and any fraction is dropped after the subtraction.
                        val discounted = (total1 - discount * total1 / 100).toInt()
                        holder.totalAmount.setText(discounted.toString())
                        model.totalamount = discounted
                        adapter.recalculateTotals()
                    }
                } else {
                    holder.quantityText.setText(quantityValue.toInt().toString())
                    holder.totalAmount.setText(finalAmount.toString())
                    model.totalamount = finalAmount
                    adapter.recalculateTotals()
                }
            } else {
                holder.quantityText.setText(quantityValue.toInt().toString())
                holder.totalAmount.setText(finalAmount.toString())
                model.totalamount = finalAmount
                adapter.recalculateTotals()
            }
        } else {
            val sellPrice = model.sellPrice
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            val finalAmount = (sellPrice * quantityValue).toInt()
            // Stored before the discount check so the discount branches below start from the
            // undiscounted sell-price total.
            model.totalamount = finalAmount
            if (holder.searchInput.getText().toString().length > 0) {
                val discount = holder.searchInput.getText().toString().toDoubleOrNull() ?: 0.0
                if (discount > 0.0) {
                    val total = model.totalamount
                    // Discount is either a flat rupee amount or a percentage
                    if (holder.unitSpinner.getSelectedItem().toString() == "₹") {
                        // Same flat rupee subtraction as the amount branch, applied here to the
                        // sell-price total.
                        val discounted = (total - discount).toInt()
                        holder.totalAmount.setText(discounted.toString())
                        model.totalamount = discounted
                        adapter.recalculateTotals()
                    } else {
                        val total1 = total.toDouble()
                        val discounted = (total1 - discount * total1 / 100).toInt()
                        holder.totalAmount.setText(discounted.toString())
                        model.totalamount = discounted
                        adapter.recalculateTotals()
                    }
                } else {
                    holder.quantityText.setText(quantityValue.toInt().toString())
                    holder.totalAmount.setText(finalAmount.toString())
                    model.totalamount = finalAmount
                    adapter.recalculateTotals()
                }
            } else {
                holder.quantityText.setText(quantityValue.toInt().toString())
                holder.totalAmount.setText(finalAmount.toString())
                model.totalamount = finalAmount
                adapter.recalculateTotals()
            }
        }
    }
}
