/*
 * On each edit of the rejected-quantity field, stores the rejected amount on the product. It then
 * sets the accepted amount to quantity minus rejected and shows it in the holder's
 * accepted-quantity view.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.selectprodnamelistadater

class RejectedQtyWatcher(
    val product: selectprodnamelistadater,
    val holder: PurchaseProductAdapter.ProductViewHolder
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val prodrejectedqty = s.toString().toDoubleOrNull()
        product.prodrejectedqty = prodrejectedqty ?: 0.0

        val rejected = product.prodrejectedqty.toInt()
        val quantity = product.quantity?.toIntOrNull() ?: 0

        // Both sides are whole numbers: quantity "10" with rejected "2.5" gives 10 - 2 = 8.0. A
        // quantity that is not an integer string counts as 0.
        product.prodacceptqty = (quantity - rejected).toDouble()
        holder.acceptedQtyText.text = product.prodacceptqty.toString()
    }
}
