/*
 * Reacts to a change of discount type in a row's spinner. The chosen label is stored in
 * adapter.filterText and model.discounttype, and the row total is rebuilt from either the sell
 * price or the typed amount times quantity. When the saved model.discount is positive, that
 * discount is reapplied as rupees or as a percent under the new type. Each total written to the
 * row is followed by adapter.recalculateTotals().
 */
package app.purchase

import android.view.View
import android.widget.AdapterView
import com.example.retailapllication.bean.PurchaseprodnameResponce

internal class DiscountTypeListener(
    val holder: PurchaseProductAdapter.ProductViewHolder,
    val adapter: PurchaseProductAdapter,
    val model: PurchaseprodnameResponce
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        // The position indexes adapter.unitOptions, and the nullable cast lets a null entry
        // through. The label is shared through adapter.filterText, which the comparison below
        // reads.
        adapter.filterText = adapter.unitOptions[i] as String?
        model.discounttype = adapter.filterText
        // Uses the stored model.discount instead of the field text, so switching type on a row
        // without a positive saved discount only restores the base total.
        val discount = model.discount.toDoubleOrNull() ?: 0.0
        val quantityView = holder.quantityText
        val rateInput = holder.rateInput
        val totalView = holder.totalAmount
        if (discount > 0.0) {
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            val amountValue = model.amount.toDoubleOrNull() ?: 0.0
            // Sell price applies only when the amount is not positive and the rate field is empty;
            // otherwise the amount times quantity is the base.
            if (!(amountValue > 0.0) && rateInput.getText().length <= 0) {
                val sellPrice = model.sellPrice
                val rate = (sellPrice * (model.quantity.toDoubleOrNull() ?: 0.0)).toInt()
                quantityView.setText(quantityValue.toInt().toString())
                totalView.setText(rate.toString())
                model.totalamount = rate
                adapter.recalculateTotals()
            } else {
                val ret = (model.amount.toDoubleOrNull() ?: 0.0) * (model.quantity.toDoubleOrNull() ?: 0.0)
                model.totalamount = ret.toInt()
                totalView.setText(ret.toString())
                adapter.recalculateTotals()
            }
            val total: Int = model.totalamount
            // Discount is either a flat rupee amount or a percentage
            if (adapter.filterText == "₹") {
                val discounted = (total - discount).toInt()
                totalView.setText(discounted.toString())
                model.totalamount = discounted
                adapter.recalculateTotals()
            } else {
                val pros = total.toDouble()
                val discounted = (pros - discount * pros / 100).toInt()
                totalView.setText(discounted.toString())
                model.totalamount = discounted
                adapter.recalculateTotals()
            }
        } else {
            val quantityValue = model.quantity.toDoubleOrNull() ?: 0.0
            val amountValue = model.amount.toDoubleOrNull() ?: 0.0
            if (!(amountValue > 0.0) && rateInput.getText().length <= 0) {
                val sellPrice = model.sellPrice
                val rate = (sellPrice * (model.quantity.toDoubleOrNull() ?: 0.0)).toInt()
                quantityView.setText(quantityValue.toInt().toString())
                totalView.setText(rate.toString())
                model.totalamount = rate
                adapter.recalculateTotals()
                // Returning skips the amount-based total below, which would otherwise overwrite
                // the sell-price result.
                return
            }
            val ret = (model.amount.toDoubleOrNull() ?: 0.0) * (model.quantity.toDoubleOrNull() ?: 0.0)
            model.totalamount = ret.toInt()
            totalView.setText(ret.toString())
            adapter.recalculateTotals()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
