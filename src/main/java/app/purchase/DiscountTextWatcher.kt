/*
 * Recomputes a product row's total when the discount field changes. The field's text is copied
 * into model.discount. A base total is then taken from model.sellPrice when the amount is not
 * positive and the rate field is empty, and otherwise from model.amount, times model.quantity.
 * When the field has text, the rupee or percentage discount chosen by unitSpinner is subtracted
 * from that base. recalculateTotals() runs after the base total and again after the discount, so
 * the adapter ends on the discounted value.
 */
package app.purchase

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PurchaseprodnameResponce

internal class DiscountTextWatcher(
    val holder: PurchaseProductAdapter.ProductViewHolder,
    val adapter: PurchaseProductAdapter,
    val model: PurchaseprodnameResponce
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            editable.toString().trim()
        }
        // Reads searchInput directly instead of the editable and saves the text on the model, so
        // the other row listeners see the same discount.
        val discountValue = holder.searchInput.getText().toString().also {
            model.discount = it
        }
        val discount = model.discount.toDoubleOrNull() ?: 0.0

        // Taken only when the field is empty; text that is present but non-numeric goes to the
        // discount branch with a discount of 0.
        if (!(discount > 0.0) && holder.searchInput.getText().toString().length <= 0) {
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            val amountValue = model.amount.toDoubleOrNull() ?: 0.0
            // The sell price is used only when the amount is not positive and the rate field is
            // empty; any other combination multiplies model.amount by quantity.
            if (!(amountValue > 0.0) && holder.rateInput.getText().length <= 0) {
                val sellPrice = model.sellPrice
                val rate = (sellPrice * (model.quantity.toDoubleOrNull() ?: 0.0)).toInt()
                holder.quantityText.setText(quantityValue.toInt().toString())
                holder.totalAmount.setText(rate.toString())
                model.totalamount = rate
                adapter.recalculateTotals()
                return
            }
            val ret = (model.amount.toDoubleOrNull() ?: 0.0) * (model.quantity.toDoubleOrNull() ?: 0.0)
            model.totalamount = ret.toInt()
            // The view shows the unconverted Double (for example "360.0"), while the model keeps
            // the truncated 360.
            holder.totalAmount.setText(ret.toString())
            adapter.recalculateTotals()
        } else {
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            val amountValue = model.amount.toDoubleOrNull() ?: 0.0
            if (!(amountValue > 0.0) && holder.rateInput.getText().length <= 0) {
                val sellPrice = model.sellPrice
                val rate = (sellPrice * (model.quantity.toDoubleOrNull() ?: 0.0)).toInt()
                holder.quantityText.setText(quantityValue.toInt().toString())
                holder.totalAmount.setText(rate.toString())
                model.totalamount = rate
                adapter.recalculateTotals()
            } else {
                val ret = (model.amount.toDoubleOrNull() ?: 0.0) * (model.quantity.toDoubleOrNull() ?: 0.0)
                model.totalamount = ret.toInt()
                holder.totalAmount.setText(ret.toString())
                adapter.recalculateTotals()
            }
            // The base total just computed is the starting point; with a discount of 0.0 both
            // modes leave it unchanged.
            val total = model.totalamount
            // Discount is either a flat rupee amount or a percentage
            if (holder.unitSpinner.getSelectedItem().toString() == "₹") {
                val discounted = (total - discount).toInt()
                holder.totalAmount.setText(discounted.toString())
                model.totalamount = discounted
                adapter.recalculateTotals()
            } else {
                val pros = total.toDouble()
                // Percentage: a base of 500 at 5 gives 500 - 25 = 475, while "₹" mode would give
                // 495.
                val discounted = (pros - discount * pros / 100).toInt()
                holder.totalAmount.setText(discounted.toString())
                model.totalamount = discounted
                adapter.recalculateTotals()
            }
        }
    }
}
