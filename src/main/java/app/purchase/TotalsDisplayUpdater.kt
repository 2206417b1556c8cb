/*
 * Writes the product list's quantity and amount totals into two TextViews. Because it is a
 * function type, the adapter calls it directly.
 */
package app.purchase

import android.widget.TextView

class TotalsDisplayUpdater(
    private val quantityView: TextView,
    private val amountView: TextView
) : (Int, Int) -> Unit {
    override fun invoke(totalQuantity: Int, totalAmount: Int) {
        quantityView.text = totalQuantity.toString()
        amountView.text = totalAmount.toString()
    }
}
